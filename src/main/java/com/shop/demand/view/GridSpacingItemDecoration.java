/*
 * Gives each item of a RecyclerView grid with spanCount columns an inset. Every column loses the
 * same total width, and neighbouring items end up spacing apart. RecyclerView calls getItemOffsets
 * for each child and reserves outRect around it.
 */
package com.shop.demand.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表等间距：每列宽度相同，列间距为spacing
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    // 为true时最外圈也留spacing的边
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: the columns get left/right 30/10, 20/20 and
            // 10/30. Each column loses 40, and both gaps and both edges are 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // 第一行顶部留边
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Example with spanCount 3 and spacing 30: the columns get left/right 0/20, 10/10 and
            // 20/0. Each column loses 20, and each gap is 20+10 = 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // 第一行以下才留顶部间距
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
