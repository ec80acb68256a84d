// Stand-in for the unserved title bar library view: a back ImageButton at the start and a centred
// TextView, the two members the app calls.
package com.wuhenzhizao.titlebar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.syrifen.template.R

class CommonTitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val leftImageButton = ImageButton(context).apply { setImageResource(R.drawable.ic_back) }
    val centerTextView = TextView(context).apply { textSize = 18f }

    init {
        addView(leftImageButton, LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(centerTextView, LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
    }
}
