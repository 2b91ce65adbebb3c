// Stand-in for TableView (com.evrencoskun.tableview), written from the app's call sites.
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holds the view of one corner-free table item: a column header, a row header or a cell. */
public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {
    public AbstractViewHolder(View itemView) {
        super(itemView);
    }
}
