/*
 * Shows a bottom-anchored sheet with the file name, full path, size and last-modified time of the
 * file at path. Tapping outside cancels it. Callers assign path before the view is built, because
 * initView reads it directly.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import flc.ast.databinding.DialogInfoStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

import xkh.zhengjianzhao.dongyan.R;

public class InfoDialog extends BaseSmartDialog<DialogInfoStyleBinding> {

    public String path;

    public InfoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_info_style;
    }

    @Override
    public void initView(View root) {
        // Selecting these text views lets them scroll long text if the layout uses marquee
        // ellipsizing.
        mDataBinding.tvFileName.setSelected(true);
        mDataBinding.tvLocation.setSelected(true);
        // Only the last path segment is shown as the name, while tvLocation below shows the whole
        // path.
        String fileName = FileUtils.getFileName(path);
        mDataBinding.tvFileName.setText(fileName);
        mDataBinding.tvLocation.setText(path);
        mDataBinding.tvFileSize.setText(FileUtils.getSize(path));
        // The last-modified time in milliseconds is formatted as year-month-day followed by
        // 24-hour hours and minutes.
        mDataBinding.tvDate.setText(TimeUtils.millis2String(FileUtils.getFileLastModified(path), "yyyy-MM-dd HH:mm"));
    }
}
