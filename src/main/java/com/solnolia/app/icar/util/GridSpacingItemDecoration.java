/*
 * Spaces grid cells evenly. Each cell's left and right insets are cut from spacing according to
 * its column, so every column gets the same width, and every row after the first gets spacing
 * above it.
 */
package com.solnolia.app.icar.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的等间距：spanCount 列，列与行之间留 spacing 像素（includeEdge 四周留白未用到，不处理）
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Items that are being removed, or are not yet bound, report a negative adapter position
        // and get no offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;

        // Example with spanCount 3 and spacing 30: column 0 gets left 0 and right 20, column 1
        // gets 10 and 10, and column 2 gets 20 and 0. Each cell loses 20 and every gap between
        // cells is 30.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // Positions below spanCount form the first row, which keeps a top inset of 0.
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
