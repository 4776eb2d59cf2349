/*
 * Binds each saved photo file to an item_rv_record_style row: Glide loads the file itself into
 * ivImg and tvTime shows the day the file was last written.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvRecordStyleBinding;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;

import xkh.zhengjianzhao.dongyan.R;

/**
 * Saved photo files: the image and its last-modified date.
 */
public class RecordAdapter extends BaseDBRVAdapter<File, ItemRvRecordStyleBinding> {
    public RecordAdapter() {
        super(R.layout.item_rv_record_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvRecordStyleBinding> holder, File file) {
        super.convert(holder, file);
        ItemRvRecordStyleBinding dataBinding = holder.getDataBinding();
        // Glide loads off the main thread, and on a recycled row it replaces the request the view
        // held before.
        Glide.with(getContext()).load(file).into(dataBinding.ivImg);
        // lastModified is 0 for a missing or unreadable file, which prints the epoch day,
        // 1970-01-01 in a UTC zone.
        dataBinding.tvTime.setText(TimeUtils.millis2String(file.lastModified(), "yyyy-MM-dd"));
    }
}
