/*
 * Shows the child entries of a selector category as padded text rows. update swaps in a new child
 * list and redraws every row; a click hands the child item bound to that row to the listener if
 * one is set. Unlike the primary list, it keeps no selection.
 */
package com.shop.demand.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shop.demand.bean.SelectorBean;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class SecondaryAdapter extends RecyclerView.Adapter<SecondaryAdapter.VH> {
    private List<SelectorBean.DataBean.ListBean.ChildrenBean> list = new ArrayList<>();
    private Consumer<SelectorBean.DataBean.ListBean.ChildrenBean> listener;

    public void update(List<SelectorBean.DataBean.ListBean.ChildrenBean> data) {
        // A null argument becomes an empty list, so getItemCount returns 0 instead of failing.
        this.list = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(Consumer<SelectorBean.DataBean.ListBean.ChildrenBean> listener) {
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
        SelectorBean.DataBean.ListBean.ChildrenBean item = list.get(position);
        TextView tv = (TextView) holder.itemView;
        tv.setText(item.getName());
        // The lambda captures the item itself, so the listener receives the bound child object,
        // not an index.
        tv.setOnClickListener(view -> { if (listener != null) listener.accept(item); });
    }

    @Override
    public int getItemCount() { return list.size(); }

    static class VH extends RecyclerView.ViewHolder {
        public VH(View itemView) { super(itemView); }
    }
}
