/*
 * Base screen that sets its content to getLayoutId() during onCreate, then calls initView,
 * loadData and setListener in that order, so views exist before data or listeners touch them.
 */
package com.template.common.base

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

abstract class BaseActivity : FragmentActivity() {
    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun loadData() {}

    open fun setListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
        loadData()
        setListener()
    }
}
