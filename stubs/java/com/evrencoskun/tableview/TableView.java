// Stand-in for TableView (com.evrencoskun.tableview), written from the app's call sites.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain table: a header line (corner, then the column headers) above a vertical list of rows
 * (row header, then the cells), all scrolling sideways together. Each column takes its header's
 * width, or with no fixed width the widest of its header and cells; the corner and the row headers
 * take the widest of them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TableView extends FrameLayout {
    private final LinearLayout headerRow;
    private final CellRecyclerView cellRecyclerView;
    private AbstractTableAdapter adapter;
    private boolean hasFixedWidth;
    private int[] columnWidths = new int[0];
    private int rowHeaderWidth;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout table = new LinearLayout(context);
        table.setOrientation(LinearLayout.VERTICAL);
        headerRow = new LinearLayout(context);
        table.addView(headerRow, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        cellRecyclerView = new CellRecyclerView(context);
        table.addView(cellRecyclerView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f));
        // The whole table scrolls sideways as one, the corner and row headers included. The
        // TableView library instead keeps the corner and row headers in place while the cells and
        // column headers scroll.
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.addView(table, new HorizontalScrollView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(AbstractTableAdapter tableAdapter) {
        adapter = tableAdapter;
        adapter.setTableView(this);
        refresh();
    }

    public CellRecyclerView getCellRecyclerView() {
        return cellRecyclerView;
    }

    public void setHasFixedWidth(boolean hasFixedWidth) {
        this.hasFixedWidth = hasFixedWidth;
        refresh();
    }

    /** Rebuilds the header line and the rows from the adapter's items. */
    public void refresh() {
        headerRow.removeAllViews();
        if (adapter == null) return;
        View corner = adapter.onCreateCornerView(headerRow);
        headerRow.addView(corner);
        int columns = adapter.getColumnHeaderItemCount();
        int rows = adapter.getRowHeaderItemCount();
        rowHeaderWidth = measuredWidth(corner);
        LinearLayout scratchRow = new LinearLayout(getContext());
        for (int r = 0; r < rows; r++) {
            AbstractViewHolder rowHeader = adapter.onCreateRowHeaderViewHolder(scratchRow, adapter.getRowHeaderItemViewType(r));
            adapter.onBindRowHeaderViewHolder(rowHeader, adapter.getRowHeaderItem(r), r);
            rowHeaderWidth = Math.max(rowHeaderWidth, measuredWidth(rowHeader.itemView));
        }
        corner.getLayoutParams().width = rowHeaderWidth;
        columnWidths = new int[columns];
        for (int c = 0; c < columns; c++) {
            AbstractViewHolder holder = adapter.onCreateColumnHeaderViewHolder(headerRow, adapter.getColumnHeaderItemViewType(c));
            adapter.onBindColumnHeaderViewHolder(holder, adapter.getColumnHeaderItem(c), c);
            headerRow.addView(holder.itemView);
            columnWidths[c] = measuredWidth(holder.itemView);
            if (!hasFixedWidth) {
                AbstractViewHolder cell = adapter.onCreateCellViewHolder(scratchRow, adapter.getCellItemViewType(c));
                for (int r = 0; r < rows; r++) {
                    adapter.onBindCellViewHolder(cell, adapter.getCellItem(c, r), c, r);
                    columnWidths[c] = Math.max(columnWidths[c], measuredWidth(cell.itemView));
                }
            }
            holder.itemView.getLayoutParams().width = columnWidths[c];
        }
        cellRecyclerView.setAdapter(new RowAdapter(adapter, columns));
    }

    private static int measuredWidth(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int spec = params != null && params.width > 0
                ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(spec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    private static class RowHolder extends RecyclerView.ViewHolder {
        final AbstractViewHolder rowHeader;
        final List<AbstractViewHolder> cells = new ArrayList<>();

        RowHolder(LinearLayout row, AbstractViewHolder rowHeader) {
            super(row);
            this.rowHeader = rowHeader;
        }
    }

    /** One item per row: the row header and one cell per column, each as wide as its column. */
    private class RowAdapter extends RecyclerView.Adapter<RowHolder> {
        private final AbstractTableAdapter tableAdapter;
        private final int columns;

        RowAdapter(AbstractTableAdapter tableAdapter, int columns) {
            this.tableAdapter = tableAdapter;
            this.columns = columns;
        }

        @Override
        public int getItemCount() {
            return tableAdapter.getRowHeaderItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return tableAdapter.getRowHeaderItemViewType(position);
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            RowHolder holder = new RowHolder(row, tableAdapter.onCreateRowHeaderViewHolder(row, viewType));
            row.addView(holder.rowHeader.itemView);
            holder.rowHeader.itemView.getLayoutParams().width = rowHeaderWidth;
            for (int c = 0; c < columns; c++) {
                AbstractViewHolder cell = tableAdapter.onCreateCellViewHolder(row, tableAdapter.getCellItemViewType(c));
                row.addView(cell.itemView);
                cell.itemView.getLayoutParams().width = columnWidths[c];
                holder.cells.add(cell);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            tableAdapter.onBindRowHeaderViewHolder(holder.rowHeader, tableAdapter.getRowHeaderItem(position), position);
            for (int c = 0; c < columns; c++) {
                tableAdapter.onBindCellViewHolder(holder.cells.get(c), tableAdapter.getCellItem(c, position), c, position);
            }
        }
    }
}
