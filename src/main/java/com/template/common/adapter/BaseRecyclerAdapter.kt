/*
 * Generic RecyclerView adapter base. Subclasses name one row layout and bind a row view from an
 * item, and the base keeps the item list, inflates rows, and forwards row taps. updateData stores
 * a copy of the given list and redraws every row, so later changes to the caller's list are not
 * shown until it is called again.
 */
package com.template.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Shows datas, one getLayoutId() row each; a tap on a row reaches the OnItemClickListener. */
abstract class BaseRecyclerAdapter<T>(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var datas: MutableList<T> = ArrayList()
    private var listener: OnItemClickListener? = null

    abstract fun getLayoutId(): Int

    abstract fun bindData(view: View, data: T, position: Int)

    fun updateData(list: List<T>) {
        datas = ArrayList(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindData(holder.itemView, datas[position], position)
        // The listener is set on every bind, so a recycled view always carries a current one. The
        // position is read from adapterPosition at tap time, not taken from the bound position, so
        // it follows later changes to the list. While no listener is set, taps do nothing.
        holder.itemView.setOnClickListener { listener?.onItemClick(it, holder.adapterPosition) }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
