package com.syrifen.template.ui

import com.syrifen.template.R
import com.template.common.base.BaseActivity

/** The launcher: its layout hosts ZhiShiFragment. */
class MainActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_main

    override fun initView() {}
}
