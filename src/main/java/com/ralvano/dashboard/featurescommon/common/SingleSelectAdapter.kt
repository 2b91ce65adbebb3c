/*
 * Shows filter KPI names as plain text rows and reports each tap through the listener with the
 * row's position. Nothing is marked as selected here, because the adapter keeps no selection
 * state.
 */
package com.ralvano.dashboard.featurescommon.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvano.dashboard.databinding.ItemTextBinding
import com.ralvano.dashboard.featurescommon.data.model.FilterKpiModel

class SingleSelectAdapter(
    private val context: Context,
    private val list: List<FilterKpiModel>,
    private val listener: (position: Int) -> Unit
) :
    RecyclerView.Adapter<SingleSelectAdapter.ViewHolder>() {

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTextBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.text1.text = list[position].name
        // adapterPosition is read at tap time rather than stored at bind time, so it reflects
        // later inserts or removals.
        holder.itemView.setOnClickListener {
            listener.invoke(holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(val binding: ItemTextBinding) : RecyclerView.ViewHolder(binding.root)
}
