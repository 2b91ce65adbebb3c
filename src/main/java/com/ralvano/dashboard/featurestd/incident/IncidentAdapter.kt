/*
 * Fills a TableView grid with stations as column headers, incidents as row headers and Long counts
 * as cells. Every bind reads from the constructor lists by position and ignores the model the
 * library passes in, so the lists must match whatever the table was given. Each kind of view
 * reports view type 0, so each kind has a single holder class. textColor tints text and header
 * borders, and borderColor reaches only the corner view.
 */
package com.ralvano.dashboard.featurestd.incident

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralvano.dashboard.databinding.LayoutCellIncidentBinding
import com.ralvano.dashboard.databinding.LayoutColumnHeaderIncidentBinding
import com.ralvano.dashboard.databinding.LayoutCornerIncidentBinding
import com.ralvano.dashboard.databinding.LayoutRowHeaderIncidentBinding
import com.ralvano.dashboard.featurestd.data.model.Incident
import com.ralvano.dashboard.featurestd.data.model.Station
import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder

/**
 * cell is indexed by row and then by column. It needs rowHeader.size inner lists, each with
 * columnHeader.size entries, or a bind throws IndexOutOfBoundsException.
 */
class IncidentAdapter(
    val textColor: Int,
    val borderColor: Int,
    val inflater: LayoutInflater,
    val columnHeader: List<Station>,
    val rowHeader: List<Incident>,
    val cell: List<List<Long>>
) : AbstractTableAdapter<Station, Incident, Long>() {

    /**
     * Inflates without attaching to parent, because the RecyclerView inside the table attaches the
     * row itself.
     */
    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        return CellIncidentViewHolder(LayoutCellIncidentBinding.inflate(inflater, parent, false))
    }

    class CellIncidentViewHolder(val binding: LayoutCellIncidentBinding) :
        AbstractViewHolder(binding.root)

    /**
     * The value comes from cell[rowPosition][columnPosition]; for example, row 2 and column 0
     * shows cell[2][0]. The cellItemModel argument is not used.
     */
    override fun onBindCellViewHolder(
        holder: AbstractViewHolder,
        cellItemModel: Long?,
        columnPosition: Int,
        rowPosition: Int
    ) {
        (holder as CellIncidentViewHolder).binding.tvNumber.text =
            cell[rowPosition][columnPosition].toString()
        /**
         * The color is set again on every bind, so a recycled holder never keeps a different
         * color.
         */
        holder.binding.tvNumber.setTextColor(textColor)

    }

    override fun onCreateColumnHeaderViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder {
        return ColumnHeaderIncidentViewHolder(
            LayoutColumnHeaderIncidentBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    /**
     * A constant 0 means every column header shares one holder layout.
     */
    override fun getColumnHeaderItemViewType(columnPosition: Int): Int {
        return 0
    }

    class ColumnHeaderIncidentViewHolder(val binding: LayoutColumnHeaderIncidentBinding) :
        AbstractViewHolder(binding.root)

    /**
     * The station name is read from columnHeader, not from columnHeaderItemModel. The top and
     * bottom borders use textColor, not borderColor.
     */
    override fun onBindColumnHeaderViewHolder(
        holder: AbstractViewHolder,
        columnHeaderItemModel: Station?,
        columnPosition: Int
    ) {
        (holder as ColumnHeaderIncidentViewHolder).binding.tvNumber.text =
            columnHeader[columnPosition].stationName
        holder.binding.tvNumber.setTextColor(textColor)
        holder.binding.borderTop.setBackgroundColor(textColor)
        holder.binding.borderBottom.setBackgroundColor(textColor)
    }

    override fun onCreateRowHeaderViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder {
        return RowHeaderIncidentViewHolder(
            LayoutRowHeaderIncidentBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun getRowHeaderItemViewType(rowPosition: Int): Int {
        return 0
    }

    class RowHeaderIncidentViewHolder(val binding: LayoutRowHeaderIncidentBinding) :
        AbstractViewHolder(binding.root)

    /**
     * The incident name comes from rowHeader by position. The left and right borders are tinted
     * with textColor, the same as the text.
     */
    override fun onBindRowHeaderViewHolder(
        holder: AbstractViewHolder,
        rowHeaderItemModel: Incident?,
        rowPosition: Int
    ) {
        (holder as RowHeaderIncidentViewHolder).binding.tvNumber.text =
            rowHeader[rowPosition].name
        holder.binding.tvNumber.setTextColor(textColor)
        holder.binding.borderLeft.setBackgroundColor(textColor)
        holder.binding.borderRight.setBackgroundColor(textColor)
    }

    /**
     * A single cell view type matches the one CellIncidentViewHolder that onCreateCellViewHolder
     * builds.
     */
    override fun getCellItemViewType(columnPosition: Int): Int {
        return 0
    }

    /**
     * The corner view is built directly, with no holder. It is the only place where borderColor is
     * passed on, together with textColor.
     */
    override fun onCreateCornerView(parent: ViewGroup): View {
        val binding = LayoutCornerIncidentBinding.inflate(inflater, parent, false)
        binding.dlv.setColor(textColor, borderColor)
        return binding.root
    }

}
