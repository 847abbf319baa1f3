// Stand-in for the RecyclerViewDivider library (com.fondesa.recyclerviewdivider): dividers between the
// items of a RecyclerView with a LinearLayoutManager or GridLayoutManager. A divider is a line of
// the given size in a colour or drawable, inset at its two ends, or empty space (asSpace). In a grid
// the cells are also divided across the orientation. After the last row there is a divider only
// with showLastDivider.
package com.fondesa.recyclerviewdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable drawable;
    private final int size;
    private final int insetStart;
    private final int insetEnd;
    private final boolean showLast;

    private DividerDecoration(Builder b) {
        if (b.asSpace) drawable = null;
        else if (b.drawableRes != 0) drawable = ContextCompat.getDrawable(b.context, b.drawableRes);
        else drawable = new ColorDrawable(b.color);
        if (b.size >= 0) size = b.size;
        else if (drawable != null && !(drawable instanceof ColorDrawable)) size = Math.max(0, drawable.getIntrinsicHeight());
        else size = Math.max(1, Math.round(b.context.getResources().getDisplayMetrics().density));
        insetStart = b.insetStart;
        insetEnd = b.insetEnd;
        showLast = b.showLast;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public void addTo(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(this);
    }

    /** Where an item sits: its row (along the orientation), its first span and how many it takes. */
    private static final class Cell {
        int group, groupCount, spanIndex, spanSize, spanCount, orientation;
    }

    private boolean cell(RecyclerView parent, View child, Cell out) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(child);
        if (!(lm instanceof LinearLayoutManager) || adapter == null || position == RecyclerView.NO_POSITION) return false;
        int count = adapter.getItemCount();
        out.orientation = ((LinearLayoutManager) lm).getOrientation();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            GridLayoutManager.SpanSizeLookup lookup = glm.getSpanSizeLookup();
            out.spanCount = glm.getSpanCount();
            out.spanIndex = lookup.getSpanIndex(position, out.spanCount);
            out.spanSize = lookup.getSpanSize(position);
            out.group = lookup.getSpanGroupIndex(position, out.spanCount);
            out.groupCount = lookup.getSpanGroupIndex(count - 1, out.spanCount) + 1;
        } else {
            out.spanCount = 1;
            out.spanIndex = 0;
            out.spanSize = 1;
            out.group = position;
            out.groupCount = count;
        }
        return true;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.setEmpty();
        Cell c = new Cell();
        if (!cell(parent, view, c)) return;
        int after = (c.group < c.groupCount - 1 || showLast) ? size : 0;
        // Across the orientation the spacing is shared so that every cell keeps the same width.
        int before = c.spanIndex * size / c.spanCount;
        int afterCross = size - (c.spanIndex + c.spanSize) * size / c.spanCount;
        if (c.spanCount == 1) {
            before = 0;
            afterCross = 0;
        }
        if (c.orientation == RecyclerView.VERTICAL) outRect.set(before, 0, afterCross, after);
        else outRect.set(0, before, after, afterCross);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (drawable == null || size == 0) return;
        Cell c = new Cell();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!cell(parent, child, c)) continue;
            boolean vertical = c.orientation == RecyclerView.VERTICAL;
            int tx = Math.round(child.getTranslationX());
            int ty = Math.round(child.getTranslationY());
            if (c.group < c.groupCount - 1 || showLast) {
                if (vertical) {
                    // In this stub the start inset always lies on the left (or top) and the end
                    // inset on the right (or bottom), whatever the layout direction, while
                    // RecyclerViewDivider swaps them in right-to-left layouts.
                    drawable.setBounds(child.getLeft() + insetStart + tx, child.getBottom() + ty,
                            child.getRight() - insetEnd + tx, child.getBottom() + size + ty);
                } else {
                    drawable.setBounds(child.getRight() + tx, child.getTop() + insetStart + ty,
                            child.getRight() + size + tx, child.getBottom() - insetEnd + ty);
                }
                drawable.draw(canvas);
            }
            if (c.spanCount > 1 && c.spanIndex + c.spanSize < c.spanCount) {
                if (vertical) {
                    drawable.setBounds(child.getRight() + tx, child.getTop() + ty,
                            child.getRight() + size + tx, child.getBottom() + ty);
                } else {
                    drawable.setBounds(child.getLeft() + tx, child.getBottom() + ty,
                            child.getRight() + tx, child.getBottom() + size + ty);
                }
                drawable.draw(canvas);
            }
        }
    }

    /**
     * This builder has no way to ask for a divider before the first item or dividers on the outer
     * sides, so this stub never draws them; RecyclerViewDivider's builder offers showFirstDivider
     * and showSideDividers for that.
     */
    public static class Builder {
        private final Context context;
        private int color = Color.LTGRAY;
        private int drawableRes;
        private boolean asSpace;
        private int size = -1;
        private int insetStart;
        private int insetEnd;
        private boolean showLast;

        Builder(Context context) {
            this.context = context;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder drawableRes(int drawableRes) {
            this.drawableRes = drawableRes;
            return this;
        }

        /** Leaves the divider's room empty. */
        public Builder asSpace() {
            this.asSpace = true;
            return this;
        }

        /** Thickness in px. */
        public Builder size(int size) {
            this.size = size;
            return this;
        }

        /** Room left free at the start and end of each divider, in px. */
        public Builder insets(int start, int end) {
            this.insetStart = start;
            this.insetEnd = end;
            return this;
        }

        public Builder showLastDivider() {
            this.showLast = true;
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(this);
        }
    }
}
