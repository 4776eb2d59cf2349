/*
 * Renders tab titles so that the title at selectedPosition is selected and drawn in the bold app
 * font, and every other title is reset to the default typeface.
 */
package flc.ast.adapter;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvTabRecordClassifyStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import xkh.zhengjianzhao.dongyan.R;

public class RecordTabAdapter extends BaseDBRVAdapter<String, ItemRvTabRecordClassifyStyleBinding> {
    /**
     * Defaults to 0, so the first tab starts highlighted; rows only reflect a change once they are
     * rebound.
     */
    public int selectedPosition;

    public RecordTabAdapter() {
        super(R.layout.item_rv_tab_record_classify_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvTabRecordClassifyStyleBinding> holder, String title) {
        super.convert(holder, title);
        ItemRvTabRecordClassifyStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.title.setText(title);
        int pos = holder.getAdapterPosition();
        dataBinding.title.setSelected(selectedPosition == pos);
        if (selectedPosition == pos) {
            // The font resource is fetched on each bind of the selected row.
            Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.bold);
            dataBinding.title.setTypeface(typeface);
        } else {
            // Resetting to Typeface.DEFAULT is needed because a recycled view keeps whatever
            // typeface it was last given.
            dataBinding.title.setTypeface(Typeface.DEFAULT);
        }
    }
}
