/*
 * Shows one Data2 that arrives in its launch Intent under BEAN. The title goes into the title
 * bar's centre text and desc into tvDesc, and the bar's back button finishes the screen.
 */
package com.syrifen.template.ui.home

import com.syrifen.template.R
import com.template.common.base.BaseActivity
import com.template.common.data.json.Data2
import kotlinx.android.synthetic.main.activity_zhishi_detail.*

class ZhiShiDetailActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_zhishi_detail

    override fun initView() {
        // The !! makes a launch without a BEAN extra fail right here in initView.
        val bean = intent.getParcelableExtra<Data2>(BEAN)!!
        titleBar.centerTextView.text = bean.title
        tvDesc.text = bean.desc
    }

    override fun setListener() {
        titleBar.leftImageButton.setOnClickListener { finish() }
    }

    companion object {
        const val BEAN = "bean"
    }
}
