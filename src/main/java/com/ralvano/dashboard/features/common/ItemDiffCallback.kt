/*
 * Tells RecyclerView's DiffUtil how two FilterModel list snapshots differ. DiffUtil pairs rows
 * through areItemsTheSame, checks each pair with areContentsTheSame, and only for pairs whose
 * contents differ asks getChangePayload for a Bundle of the changed fields.
 */
package com.ralvano.dashboard.features.common

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.ralvano.dashboard.features.data.model.FilterModel
import java.io.Serializable

class ItemDiffCallback(private val oldList: List<FilterModel>, private val newList: List<FilterModel>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Identity is stringResource plus typeItem, so a row whose check state or dates changed still
     * counts as the same row and can be rebound in place.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldList[oldItemPosition].stringResource == newList[newItemPosition].stringResource
                && oldList[oldItemPosition].typeItem == newList[newItemPosition].typeItem)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldList[oldItemPosition].isChecked == newList[newItemPosition].isChecked
                && oldList[oldItemPosition].stringResource == newList[newItemPosition].stringResource
                && oldList[oldItemPosition].typeItem == newList[newItemPosition].typeItem && oldList[oldItemPosition].dateFrom == newList[newItemPosition].dateFrom
                && oldList[oldItemPosition].dateTo == newList[newItemPosition].dateTo)
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val newModel = newList[newItemPosition]
        val oldModel = oldList[oldItemPosition]
        val diff = Bundle()
        if (newModel.isChecked != oldModel.isChecked) {
            diff.putBoolean("isChecked", newModel.isChecked)
        }
        // A change in either date stores the new dateFrom under one key; the cast throws if
        // dateFrom is neither Serializable nor null.
        if (newModel.dateFrom != oldModel.dateFrom || newModel.dateTo != oldModel.dateTo) {
            diff.putSerializable("dateFrom", newModel.dateFrom as Serializable?)
        }
        // Example: if only isChecked goes from false to true, the result is a Bundle holding
        // isChecked=true. An empty Bundle is turned into null, meaning no partial payload.
        return if (diff.size() == 0) {
            null
        } else diff
    }

}
