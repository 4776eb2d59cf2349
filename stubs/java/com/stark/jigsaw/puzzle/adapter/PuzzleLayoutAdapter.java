// Stand-in for the maker's SDK class com.stark.jigsaw.puzzle.adapter.PuzzleLayoutAdapter: a
// thumbnail strip of collage templates. Each item inflates the given layout, whose root (or a
// descendant) is a PuzzleView that draws the template's outline; a tap hands the template to the
// listener.
package com.stark.jigsaw.puzzle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleView;

import java.util.ArrayList;
import java.util.List;

public class PuzzleLayoutAdapter extends RecyclerView.Adapter<PuzzleLayoutAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(PuzzleLayout puzzleLayout);
    }

    private static final int THUMB_LINE_COLOR = 0xFF9E9E9E;

    private final int mItemLayoutRes;
    private List<PuzzleLayout> mDatas = new ArrayList<>();
    private OnItemClickListener mListener;

    public PuzzleLayoutAdapter(int itemLayoutRes) {
        mItemLayoutRes = itemLayoutRes;
    }

    public void setListDatas(List<PuzzleLayout> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mItemLayoutRes, parent, false);
        Holder holder = new Holder(view);
        view.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (mListener != null && pos != RecyclerView.NO_POSITION) {
                mListener.onItemClick(mDatas.get(pos));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (holder.puzzleView != null) {
            holder.puzzleView.setPuzzleLayout(mDatas.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final PuzzleView puzzleView;

        Holder(View itemView) {
            super(itemView);
            puzzleView = find(itemView);
            if (puzzleView != null) {
                puzzleView.setLineColor(THUMB_LINE_COLOR);
            }
        }

        private static PuzzleView find(View view) {
            if (view instanceof PuzzleView) return (PuzzleView) view;
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    PuzzleView found = find(group.getChildAt(i));
                    if (found != null) return found;
                }
            }
            return null;
        }
    }
}
