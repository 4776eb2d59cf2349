/*
 * Shows an error dialog whose confirm button closes it and then, if a listener was set, triggers
 * onBackPressed on the activity held by that listener. Callers set the listener through
 * setListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.ErrorBackListener;
import flc.ast.databinding.DialogErrorBinding;

import stark.common.basic.base.BaseSmartDialog;

import xkh.zhengjianzhao.dongyan.R;

public class ErrorDialog extends BaseSmartDialog<DialogErrorBinding> {

    /**
     * Only read in the confirm handler; when it stays null, confirm just closes the dialog.
     */
    private ErrorListener listener;

    public interface ErrorListener {

    }

    public ErrorDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View root) {
        mDataBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener must actually be an ErrorBackListener, or the cast throws
                // ClassCastException.
                if (listener != null) {
                    ((ErrorBackListener) listener).activity.onBackPressed();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_error;
    }

    public void setListener(ErrorListener listener) {
        this.listener = listener;
    }
}
