/*
 * Renders tabs with a title, an icon and a bottom indicator. tabType is compared with three string
 * resources to choose a pair of selector icons, falling back to defaultIcons. The row at
 * selectedPosition has its title and icon selected and its indicator shown.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvTitleTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import xkh.zhengjianzhao.dongyan.R;

public class TabTitleAdapter extends BaseDBRVAdapter<String, ItemRvTitleTabStyleBinding> {
    /**
     * Must be set before any bind: the first comparison calls equals on it, so a null value throws
     * NullPointerException.
     */
    public String tabType;
    public int selectedPosition;

    /**
     * Every icon array holds two entries indexed by adapter position, so any position above 1
     * throws ArrayIndexOutOfBoundsException.
     */
    public int[] photoMadeIcons = {R.drawable.bottom_bg_selector, R.drawable.bottom_clothes_selector};
    public int[] defaultIcons = {R.drawable.bottom_man_selector, R.drawable.bottom_woman_selector};
    public int[] bgColorIcons = {R.drawable.bottom_purple_selector, R.drawable.bottom_bg_selector};
    public int[] splitTextIcons = {R.drawable.border_selector, R.drawable.layout_selector};

    public TabTitleAdapter() {
        super(R.layout.item_rv_title_tab_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvTitleTabStyleBinding> holder, String title) {
        super.convert(holder, title);
        ItemRvTitleTabStyleBinding dataBinding = holder.getDataBinding();
        int pos = holder.getAdapterPosition();
        dataBinding.title.setText(title);
        if (tabType.equals(getContext().getResources().getString(R.string.photo_made_title))) {
            dataBinding.icon.setImageResource(photoMadeIcons[pos]);
        } else if (tabType.equals(getContext().getResources().getString(R.string.change_bg_color_title))) {
            dataBinding.icon.setImageResource(bgColorIcons[pos]);
        } else if (getContext().getString(R.string.split_text).equals(tabType)) {
            dataBinding.icon.setImageResource(splitTextIcons[pos]);
        } else {
            dataBinding.icon.setImageResource(defaultIcons[pos]);
        }

        dataBinding.title.setSelected(selectedPosition == pos);
        dataBinding.icon.setSelected(selectedPosition == pos);
        // INVISIBLE rather than GONE keeps the indicator's space, so unselected tabs keep the same
        // layout size.
        dataBinding.selBottom.setVisibility(selectedPosition == pos ? View.VISIBLE : View.INVISIBLE);
    }
}
