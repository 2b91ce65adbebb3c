// Stand-in for TableView (com.evrencoskun.tableview), written from the app's call sites.
package com.evrencoskun.tableview.adapter.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The vertical list of the table's rows (each row: its header, then its cells). */
public class CellRecyclerView extends RecyclerView {
    public CellRecyclerView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
