/*
 * Lists time-filter choices where every row but the last is a text row and the last row is a
 * from/to date range. A text row shows its plain name until it has a dateFrom. After that it shows
 * a formatted label, and the format depends on which preset name the row carries. A tap reports
 * the row position and its view type, so the caller can tell the custom range row from the
 * presets.
 */
package com.ralvano.dashboard.featurescommon.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.databinding.ItemDateFromToBinding
import com.ralvano.dashboard.databinding.ItemTextBinding
import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel

class SelectTimeAdapter(
    private val context: Context,
    private val list: List<FilterTimeModel>,
    private val listener: (position: Int, type: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are view type codes. onBindViewHolder casts the holder by the same rule
     * getItemViewType uses, so the two must stay in step.
     */
    companion object {
        const val ITEM_TEXT = 0
        const val ITEM_DATE = 1
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TEXT)
            TextViewHolder(
                ItemTextBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        else DateViewHolder(
            ItemDateFromToBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (getItemViewType(position) == ITEM_TEXT) {
            val textHolder = holder as TextViewHolder
            // The name is matched against localized strings to choose the format: day uses
            // dd/MM/yyyy, month uses MM/yyyy, the precious entry uses getPreciousByDate plus the
            // year, and any other name falls through to the year format.
            textHolder.binding.text1.text = if (list[position].dateFrom == null) {
                list[position].stringName
            } else if (list[position].stringName == context.getString(R.string.enter_day)) {
                String.format(
                    context.getString(R.string.format_enter_day),
                    AppDateUtils.formatDateToString(list[position].dateFrom!!,  "dd/MM/yyyy"))
            } else if (list[position].stringName == context.getString(R.string.enter_month)) {
                String.format(
                    context.getString(R.string.format_enter_month),
                    AppDateUtils.formatDateToString(list[position].dateFrom!!,  "MM/yyyy"))
            } else if (list[position].stringName == context.getString(R.string.enter_precious)) {
                String.format(
                    context.getString(R.string.format_enter_precious),
                    AppDateUtils.getPreciousByDate(list[position].dateFrom!!),
                    AppDateUtils.formatDateToString(list[position].dateFrom!!,  "yyyy"))
            } else {
                String.format(
                    context.getString(R.string.format_enter_year),
                    AppDateUtils.formatDateToString(list[position].dateFrom!!,  "yyyy"))
            }
        } else {
            val dateHolder = holder as DateViewHolder
            // Either date may be null, and in that case its text view is not set here.
            list[position].dateFrom?.let {
                dateHolder.binding.tvDateFrom.text = AppDateUtils.formatDateToString(it,  "dd/MM/yyyy")
            }
            list[position].dateTo?.let {
                dateHolder.binding.tvDateTo.text = AppDateUtils.formatDateToString(it,  "dd/MM/yyyy")
            }
        }
        holder.itemView.setOnClickListener {
            // The position is read when the row is tapped, so it follows any later moves in the
            // list.
            listener.invoke(holder.adapterPosition, getItemViewType(holder.adapterPosition))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on position: with 5 items, index 4 is the date row and indexes 0
        // to 3 are text rows.
        return if (position == list.size - 1) ITEM_DATE else ITEM_TEXT
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class DateViewHolder(val binding: ItemDateFromToBinding) :
        RecyclerView.ViewHolder(binding.root)

    class TextViewHolder(val binding: ItemTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
