// Stand-in for TableView (com.evrencoskun.tableview), written from the app's call sites.
package com.evrencoskun.tableview.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The table's items (column headers CH, row headers RH, cells C as rows of columns) and the
 * callbacks that make and fill their views.
 */
public abstract class AbstractTableAdapter<CH, RH, C> {
    private List<CH> columnHeaderItems = new ArrayList<>();
    private List<RH> rowHeaderItems = new ArrayList<>();
    private List<List<C>> cellItems = new ArrayList<>();
    private TableView tableView;

    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(AbstractViewHolder holder, C cellItemModel, int columnPosition, int rowPosition);

    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder, CH columnHeaderItemModel, int columnPosition);

    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, RH rowHeaderItemModel, int rowPosition);

    public abstract View onCreateCornerView(ViewGroup parent);

    public abstract int getColumnHeaderItemViewType(int columnPosition);

    public abstract int getRowHeaderItemViewType(int rowPosition);

    public abstract int getCellItemViewType(int columnPosition);

    /** Replaces all items and redraws the table. */
    public void setAllItems(List<CH> columnHeaderItems, List<RH> rowHeaderItems, List<List<C>> cellItems) {
        this.columnHeaderItems = columnHeaderItems != null ? columnHeaderItems : new ArrayList<>();
        this.rowHeaderItems = rowHeaderItems != null ? rowHeaderItems : new ArrayList<>();
        this.cellItems = cellItems != null ? cellItems : new ArrayList<>();
        if (tableView != null) tableView.refresh();
    }

    public void setTableView(TableView tableView) {
        this.tableView = tableView;
    }

    public int getColumnHeaderItemCount() {
        return columnHeaderItems.size();
    }

    public int getRowHeaderItemCount() {
        return rowHeaderItems.size();
    }

    /**
     * An out-of-range position throws IndexOutOfBoundsException here. The TableView library's
     * adapter returns null instead.
     */
    public CH getColumnHeaderItem(int columnPosition) {
        return columnHeaderItems.get(columnPosition);
    }

    /**
     * An out-of-range position throws here, as List.get does. The library's adapter returns null.
     */
    public RH getRowHeaderItem(int rowPosition) {
        return rowHeaderItems.get(rowPosition);
    }

    /** The cell item, or null where the row holds no such column. */
    public C getCellItem(int columnPosition, int rowPosition) {
        if (rowPosition >= cellItems.size()) return null;
        List<C> row = cellItems.get(rowPosition);
        return row != null && columnPosition < row.size() ? row.get(columnPosition) : null;
    }
}
