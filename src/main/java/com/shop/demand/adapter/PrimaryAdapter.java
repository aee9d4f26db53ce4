/*
 * Shows top-level selector entries as padded text rows, one per list item, and tracks a single
 * selected row that is drawn light gray while the others are white. A click stores the tapped
 * position, rebinds every row so the highlight moves, then passes the position to the listener if
 * one is set.
 */
package com.shop.demand.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shop.demand.bean.SelectorBean;

import java.util.List;
import java.util.function.Consumer;

public class PrimaryAdapter extends RecyclerView.Adapter<PrimaryAdapter.VH> {
    private final List<SelectorBean.DataBean.ListBean> list;
    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    private int selectedIndex = 0;
    private Consumer<Integer> listener;

    public PrimaryAdapter(List<SelectorBean.DataBean.ListBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(Consumer<Integer> listener) {
        this.listener = listener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setPadding(32, 24, 32, 24);
        return new VH(tv);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        TextView tv = (TextView) holder.itemView;
        tv.setText(list.get(position).getName());
        // 简单高亮当前选中
        tv.setBackgroundColor(position == selectedIndex ? Color.LTGRAY : Color.WHITE);
        tv.setOnClickListener(view -> {
            selectedIndex = position;
            // A full rebind is needed because the previously selected row must also be redrawn
            // white.
            notifyDataSetChanged();
            if (listener != null) listener.accept(position);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    static class VH extends RecyclerView.ViewHolder {
        public VH(View itemView) {
            super(itemView);
        }
    }
}
