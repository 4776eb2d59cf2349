/*
 * Shows a bottom sheet describing an ID photo size, with its name, millimetre size and pixel size
 * taken from idPhotosBean, and close, shoot and download icons. onClick routes each tap: close
 * dismisses the dialog, while shoot and download call the matching SizeListener method and then
 * dismiss.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.DialogSizeStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

import xkh.zhengjianzhao.dongyan.R;

public class SizeDialog extends BaseSmartDialog<DialogSizeStyleBinding> implements View.OnClickListener {

    private SizeListener listener;

    public ClassifyBean.IdPhotosBean idPhotosBean;

    public interface SizeListener {
        void onShoot();

        void onDownload();
    }

    public SizeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_size_style;
    }

    @Override
    public void initView(View root) {
        // idPhotosBean must be assigned before the view is built; a null bean throws here.
        mDataBinding.tvTitle.setText(idPhotosBean.getName());
        // With a width of 25 and a height of 35 this shows "25x35mm"; the pixel line below is
        // built the same way, for example "295x413px".
        mDataBinding.tvSize1.setText(idPhotosBean.getCyW() + "x" + idPhotosBean.getCyH() + "mm");
        mDataBinding.tvSize2.setText(idPhotosBean.getPixelW() + "x" + idPhotosBean.getPixelH() + "px");
        mDataBinding.ivDownload.setOnClickListener(this);
        mDataBinding.ivShoot.setOnClickListener(this);
        mDataBinding.ivClose.setOnClickListener(this);
    }

    /**
     * All three icons share this handler, and the clicked view's id selects the action.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivClose) {
            dismiss();
        } else if (id == R.id.ivShoot) {
            // With no listener set, shoot and download taps do nothing and the dialog stays open;
            // otherwise the listener runs before the dialog is dismissed.
            if (listener != null) {
                listener.onShoot();
                dismiss();
            }
        } else if (id == R.id.ivDownload) {
            if (listener != null) {
                listener.onDownload();
                dismiss();
            }
        }
    }

    public void setListener(SizeListener listener) {
        this.listener = listener;
    }
}
