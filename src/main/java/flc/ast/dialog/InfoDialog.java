package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.l0;
import com.blankj.utilcode.util.p;
import com.blankj.utilcode.util.u0;

import flc.ast.databinding.DialogInfoStyleBinding;

import java.io.File;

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
        mDataBinding.fileName.setSelected(true);
        mDataBinding.location.setSelected(true);
        // file name is the part after the last separator, empty for a blank path
        String fileName;
        // A blank path gives an empty file name. A path with no separator is taken whole as the
        // name.
        if (u0.i(path)) {
            fileName = "";
        } else {
            int lastSeparator = path.lastIndexOf(File.separator);
            fileName = lastSeparator != -1 ? path.substring(lastSeparator + 1) : path;
        }
        mDataBinding.fileName.setText(fileName);
        mDataBinding.location.setText(path);
        mDataBinding.fileSize.setText(p.o(path));
        File file = p.k(path);
        // A missing file passes -1 as the timestamp to the formatter.
        mDataBinding.date.setText(l0.b(file == null ? -1L : file.lastModified(), "yyyy-MM-dd HH:mm"));
    }
}
