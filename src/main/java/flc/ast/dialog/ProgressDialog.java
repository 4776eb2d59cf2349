/*
 * Shows a progress dialog whose seek bar is exposed through sbProgress for callers to update. The
 * dialog ignores dismiss requests until a caller sets hasSuccess to true.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogProgressStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

import xkh.zhengjianzhao.dongyan.R;

public class ProgressDialog extends BaseSmartDialog<DialogProgressStyleBinding> {

    public SeekBar sbProgress;

    public boolean hasSuccess;

    public ProgressDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress_style;
    }

    @Override
    public void initView(View root) {
        sbProgress = mDataBinding.sbProgress;
    }

    /**
     * While hasSuccess is false the call does nothing, so the caller must set it to true before
     * dismiss can close the dialog.
     */
    @Override
    public void dismiss() {
        if (hasSuccess){
            super.dismiss();
        }
    }
}
