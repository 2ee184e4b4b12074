/*
 * The span count is fixed from config when the manager is built. Each layout pass recounts the
 * rows from the adapter's item count before the grid lays out. Every layout params object the grid
 * creates passes through withRowHeight, so every cell gets at least the configured height.
 */
package com.alroto.ozo.libozocommon.widget.table;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays a table's cells out row by row, columnCount cells a row (the adapter's items are the cells
 * in reading order). Each row is at least rowHeight tall; the columns share the width. tableSize
 * gives the current column and row counts (TableDividerDecoration reads them). The rows and
 * columns that the config names as fixed scroll with the rest.
 */
public class TableLayoutManager extends GridLayoutManager {

    public static class Config {
        /**
         * Defaults to 1, so a config left untouched gives a single column.
         */
        public int columnCount = 1;
        public int columnWidth;
        public int rowHeight;
        /** Leading rows meant to stay in place (the header). */
        public int fixedRowCount;
        /** Leading columns meant to stay in place. */
        public int fixedColumnCount;
        public boolean fixedHeader;
    }

    public static class TableSize {
        public int columnCount;
        public int rowCount;
    }

    public final Config config;
    public final TableSize tableSize = new TableSize();

    public TableLayoutManager(Config config) {
        // A columnCount of 0 or less would make an invalid span count, so it is raised to 1;
        // tableSize keeps the same clamped value.
        super(null, Math.max(1, config.columnCount));
        this.config = config;
        tableSize.columnCount = Math.max(1, config.columnCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int columns = tableSize.columnCount;
        // Ceiling division: 10 cells in 3 columns give (10+2)/3 = 4 rows, the last one partial,
        // and no items give 0 rows. It is set before super so the count is current for this pass.
        tableSize.rowCount = (state.getItemCount() + columns - 1) / columns;
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return withRowHeight(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams lp) {
        return withRowHeight(super.generateLayoutParams(lp));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(android.content.Context c, android.util.AttributeSet attrs) {
        return withRowHeight(super.generateLayoutParams(c, attrs));
    }

    private RecyclerView.LayoutParams withRowHeight(RecyclerView.LayoutParams lp) {
        // It only ever raises the height. wrap_content (-2) and fixed heights below rowHeight
        // become rowHeight, while MATCH_PARENT and taller heights stay. With rowHeight 48, for
        // example, 30 becomes 48 and 60 stays 60. A rowHeight of 0 turns this off.
        if (config.rowHeight > 0 && lp.height != RecyclerView.LayoutParams.MATCH_PARENT && lp.height < config.rowHeight) {
            lp.height = config.rowHeight;
        }
        return lp;
    }
}
