/*
 * Shows a list of filter items with their checked state, either as checkboxes or, in single-select
 * mode, as a mark beside checked rows. The adapter only reads each item's name and isChecked and
 * never changes them, so a new state appears only after the list is updated and the adapter is
 * told to refresh. Each tap reports the row's current position and whether it came from the
 * checkbox or from the row itself.
 */
package com.ralvano.dashboard.featurescommon.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvano.dashboard.databinding.ItemTextCheckBinding
import com.ralvano.dashboard.featurescommon.data.model.FilterSelection

class MultiSelectAdapter<V : FilterSelection>(
    private val context: Context,
    private val list: List<V>,
    private var isSingleSelect: Boolean = false,
    private val listener: (position: Int, isClickCheckBox: Boolean) -> Unit
) :
    RecyclerView.Adapter<MultiSelectAdapter.ViewHolder>() {

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTextCheckBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.text1.text = list[position].name
        // The old listener is removed first so that setting isChecked on a recycled row does not
        // fire the previous binding's listener and report a change the user never made.
        holder.binding.cbSelect.setOnCheckedChangeListener(null)
        holder.binding.cbSelect.isChecked = list[position].isChecked
        if (isSingleSelect) {
            holder.binding.cbSelect.visibility = View.GONE
            // INVISIBLE keeps the mark's space on unchecked rows, so the row text stays lined up
            // with checked rows.
            if (list[position].isChecked) holder.binding.imgSelected.visibility = View.VISIBLE
            else holder.binding.imgSelected.visibility = View.INVISIBLE
        } else {
            holder.binding.cbSelect.visibility = View.VISIBLE
            holder.binding.imgSelected.visibility = View.GONE
        }

        // A checkbox change reports true and a row tap reports false, so the caller can tell the
        // two apart.
        holder.binding.cbSelect.setOnCheckedChangeListener { _, _ ->
            listener.invoke(holder.adapterPosition, true)
        }
        holder.itemView.setOnClickListener {
            listener.invoke(holder.adapterPosition, false)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(val binding: ItemTextCheckBinding) : RecyclerView.ViewHolder(binding.root)
}
