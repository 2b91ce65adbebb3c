/*
 * Shows a list of filter choices in a RecyclerView, either as plain buttons or as a date field,
 * and reports taps to a ViewListener instead of changing any state itself. The host pushes a new
 * list through updateData, which diffs it against the held list so RecyclerView can run partial
 * binds. Those binds carry a Bundle whose keys decide whether only the checked styling or the date
 * text is redrawn. Full binds hand the model and the BaseViewModel to the data-binding layouts,
 * while payload binds restyle views directly through the holders. Each row's type comes from its
 * model's typeItem, matched against the companion constants.
 */
package com.ralvano.dashboard.features.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.common.utils.AppDateUtils
import com.ralvano.dashboard.databinding.ItemFilterButtonBinding
import com.ralvano.dashboard.databinding.ItemFilterEdittextBinding
import com.ralvano.dashboard.features.data.model.FilterModel
import java.util.Date

class FilterAdapter(
    private val viewModel: BaseViewModel,
    private val listener: ViewListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the current items; it is replaced only in updateData and is read by position in binds
     * and click handlers.
     */
    private val list = mutableListOf<FilterModel>()

    override fun getItemViewType(position: Int): Int = list[position].typeItem

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any typeItem other than FILTER_EDIT_TEXT gets the button layout, which matches the else
        // branch in onBindViewHolder, so the holder casts there stay consistent.
        return when (viewType) {
            FILTER_BUTTON -> {
                ButtonViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_filter_button, parent, false)
                )
            }
            FILTER_EDIT_TEXT -> {
                EditTextViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_filter_edittext, parent, false)
                )
            }
            else -> {
                ButtonViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_filter_button, parent, false)
                )
            }
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            FILTER_EDIT_TEXT -> {
                (holder as EditTextViewHolder).bindTo(list[position], viewModel)
                // The click listener reads the holder's current position on each tap. Payload
                // binds leave the listener as it was.
                holder.itemView.setOnClickListener {
                    val pos = holder.adapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    listener.onSelectTime(pos, list[pos].dateFrom, list[pos].dateTo)
                }
            }
            else -> {
                (holder as ButtonViewHolder).bindTo(list[position], viewModel)
                holder.itemView.setOnClickListener {
                    val pos = holder.adapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    // A button whose label is R.string.custom takes the date-selection path like
                    // the date field; every other button only reports the tapped position.
                    if (list[pos].stringResource == R.string.custom) {
                        listener.onSelectTime(pos, list[pos].dateFrom, list[pos].dateTo)
                    } else {
                        listener.onCheckedView(pos)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, super delegates to the two-argument onBindViewHolder, which performs a
        // full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read, and it is cast to Bundle; only the key names matter,
            // because the values come from list at this position.
            val bundle = payloads[0] as Bundle
            for (key: String in bundle.keySet()) {
                // An isChecked key restyles either holder type from the model's current isChecked
                // flag.
                if (key == "isChecked") {
                    when (list[position].typeItem) {
                        FILTER_EDIT_TEXT -> {
                            (holder as EditTextViewHolder).checkedView(list[position].isChecked)
                        }
                        else -> {
                            (holder as ButtonViewHolder).checkedView(list[position].isChecked)
                        }
                    }
                }
                // A dateFrom key redraws the text only on date-field rows; button rows ignore it.
                if (key == "dateFrom") {
                    if (list[position].typeItem == FILTER_EDIT_TEXT) {
                        (holder as EditTextViewHolder).changeTime(list[position])
                    }
                }
            }
        }
    }

    /**
     * The diff is computed against the held list before that list is replaced. What gets stored is
     * each item's clone() result rather than the caller's instances.
     */
    fun updateData(items: List<FilterModel>) {
        val diffCallback = ItemDiffCallback(list, items)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
        list.clear()
        items.mapTo(list) { it.clone() }
    }

    /**
     * Holder for the date-field row; bindTo sets the binding variables and then calls changeTime
     * to fill in the visible text.
     */
    inner class EditTextViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {
        private val binding: ItemFilterEdittextBinding = ItemFilterEdittextBinding.bind(parent)
        fun bindTo(item: FilterModel, viewModel: BaseViewModel) {
            binding.item = item
            binding.viewmodel = viewModel
            binding.adapterPosition = adapterPosition
            changeTime(item)
        }

        /**
         * Restyles the field by hand during payload binds, using the same drawables and colors as
         * FilterBinding's adapters, so the two paths should be kept in step.
         */
        fun checkedView(isChecked: Boolean) {
            if (isChecked) {
                binding.rlSearch.background =
                    itemView.context.getDrawable(R.drawable.bg_edittext_border_checked)
                binding.edtSearch.setTextColor(itemView.context.resources.getColor(R.color.white))
                binding.imgSearch.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.white),
                )
            } else {
                binding.rlSearch.background =
                    itemView.context.getDrawable(R.drawable.bg_edittext_border)
                binding.edtSearch.setTextColor(itemView.context.resources.getColor(R.color.blue_194683))
                binding.imgSearch.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.blue_194683),
                )
            }
        }

        /**
         * If both dates are set and equal to the millisecond, one dd/MM/yyyy date is shown; two
         * different dates fill format_date_to_date with the from date and then the to date. If
         * either date is null, the row shows its stringResource label instead.
         */
        fun changeTime(item: FilterModel) {
            if (item.dateFrom != null && item.dateTo != null) {
                if (item.dateFrom!!.time == item.dateTo!!.time) {
                    binding.edtSearch.setText(
                        AppDateUtils.formatDateToString(
                            item.dateFrom!!,
                            "dd/MM/yyyy"
                        )
                    )
                } else {
                    binding.edtSearch.setText(
                        String.format(
                            itemView.resources.getString(R.string.format_date_to_date),
                            AppDateUtils.formatDateToString(item.dateFrom!!, "dd/MM/yyyy"),
                            AppDateUtils.formatDateToString(item.dateTo!!, "dd/MM/yyyy")
                        )
                    )
                }
            } else {
                binding.edtSearch.setText(itemView.resources.getString(item.stringResource))
            }
        }
    }

    inner class ButtonViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {
        private val binding: ItemFilterButtonBinding = ItemFilterButtonBinding.bind(parent)
        fun bindTo(item: FilterModel, viewModel: BaseViewModel) {
            binding.item = item
            binding.viewmodel = viewModel
            binding.adapterPosition = adapterPosition
        }

        /**
         * Payload-time checked styling for buttons; it changes only the background and title
         * color, with no icon tint.
         */
        fun checkedView(isChecked: Boolean) {
            if (isChecked) {
                binding.rlSearch.background =
                    itemView.context.getDrawable(R.drawable.bg_edittext_border_checked)
                binding.tvTitle.setTextColor(itemView.context.resources.getColor(R.color.white))
            } else {
                binding.rlSearch.background =
                    itemView.context.getDrawable(R.drawable.bg_edittext_border)
                binding.tvTitle.setTextColor(itemView.context.resources.getColor(R.color.blue_194683))
            }
        }
    }

    /**
     * Callbacks receive adapter positions; onSelectTime also gets the row's current dates, and
     * either of them may be null.
     */
    interface ViewListener {
        fun onCheckedView(position: Int)
        fun onSelectTime(position: Int, dateFrom: Date?, dateTo: Date?)
    }

    companion object {
        /**
         * These values are compared with FilterModel.typeItem to choose both the layout and the
         * holder.
         */
        const val FILTER_BUTTON = 0
        const val FILTER_EDIT_TEXT = 1
    }
}
