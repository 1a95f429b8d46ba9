package com.bm.ltlq.revision.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid of spanCount columns: horizontalSpacing between two
 * columns, verticalSpacing between two rows, none at the outer edges. The span count must be the
 * one the grid's GridLayoutManager uses.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    /**
     * The same spacing between columns and between rows.
     */
    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this(spanCount, spacing, spacing);
    }

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // Each column gives up the same total width: column c keeps c/spanCount of a gap on its left
        // and the rest of its share on its right, so every cell stays as wide as the others.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // Every row but the first has the row gap above it.
        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
