/*
 * Adds a vertical divider between the rows of a RecyclerView, drawn with the given drawable
 * resource.
 */
package com.syrifen.template.ext

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addDivider(context: Context, drawableRes: Int) {
    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    // The !! makes a null drawable fail here with an exception instead of being passed on to
    // setDrawable.
    divider.setDrawable(ContextCompat.getDrawable(context, drawableRes)!!)
    addItemDecoration(divider)
}
