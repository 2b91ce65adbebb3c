/*
 * Adapts a list of MenuModel entries to a RecyclerView as icon-and-label cells, each an eighth of
 * the screen wide. onCreateViewHolder inflates ItemFunctionBinding and gives the holder the
 * current listener. onBindViewHolder then passes the model at that position to bindData, which
 * sets the label and loads the icon through Glide. A tap animates the cell and reports its adapter
 * position, which the listener turns back into a model with getItem.
 */
package com.ralvano.dashboard.featurescommon.home

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.extension.getScreenWidth
import com.ralvano.dashboard.common.utils.GlideApp
import com.ralvano.dashboard.databinding.ItemFunctionBinding
import com.ralvano.dashboard.featurescommon.data.model.MenuModel

class MenuAdapter(
    context: Context,
    private var mData: ArrayList<MenuModel>,
    listener: ItemClickListener
) : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {
    /**
     * Built once from the constructor's context and reused for every holder inflation.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Declared without a value; the init block at the end of the class assigns the constructor's
     * listener.
     */
    private var mClickListener: ItemClickListener?

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemFunctionBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding, mClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexes mData directly, so position must be below mData.size, which getItemCount
        // reports.
        val item = mData[position]
        holder.bindData(item)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder(
        val binding: ItemFunctionBinding,
        val listener: ItemClickListener?
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(v: View) {
            val animation: Animation = AnimationUtils.loadAnimation(v.context, R.anim.scale_icon_animation)
            v.startAnimation(animation)
            // The listener is called right away, without waiting for the animation to finish;
            // adapterPosition is read at click time.
            listener?.onItemCenterClick(v, adapterPosition)
        }

        fun bindData(menu: MenuModel) {
            binding.tvName.text = itemView.context.getString(menu.resString)
            // A CustomTarget places the loaded drawable into icFunction only once Glide reports it
            // ready.
            GlideApp.with(itemView.context).load(menu.resDrawable).into(object: CustomTarget<Drawable>(){
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.icFunction.setImageDrawable(resource)
                }

                // Nothing is done when the load is cleared, so the last drawable stays in the
                // view.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
        }

        init {
            // each item takes an eighth of the screen width
            val mLayoutParams = binding.itemLayout.layoutParams
            // Integer division; a 1080-pixel-wide screen gives cells of 135 pixels.
            mLayoutParams.width = itemView.context.getScreenWidth() / 8
            binding.itemLayout.layoutParams = mLayoutParams
            // The holder handles clicks for the whole item view, not just the icon.
            itemView.setOnClickListener(this)
        }
    }

    // allows clicks events to be caught
    fun setClickListener(itemClickListener: ItemClickListener?) {
        // Holders capture the listener when they are created, so a new listener only reaches
        // holders created after this call.
        mClickListener = itemClickListener
    }

    // callback for clicks on a menu item
    interface ItemClickListener {
        fun onItemCenterClick(view: View?, position: Int)
    }

    // convenience method for getting data at click position
    fun getItem(pos: Int): MenuModel {
        // ArrayList.get throws IndexOutOfBoundsException for a position outside the list.
        return mData.get(pos)
    }

    init {
        // Runs after the property initializers above, in declaration order, so mClickListener is
        // set before any holder is created.
        mClickListener = listener
    }
}
