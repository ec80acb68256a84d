/*
 * Fills the fragment's RecyclerView with the list from JsonDataManager.getData2 and routes a
 * tapped row's item to ARouterUtil.toZhiShiDetailActivity. initView sets the layout manager,
 * adapter and click listener, and loadData fetches through load and passes the result to
 * adapter.updateData in then. Both the adapter and the data call use requireContext, so they need
 * the fragment attached.
 */
package com.syrifen.template.ui.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrifen.template.R
import com.syrifen.template.adapter.ZhiShiAdapter
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseFragment
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.JsonDataManager
import com.template.user.utils.ARouterUtil
import kotlinx.android.synthetic.main.fragment_zhishi.*

class ZhiShiFragment : BaseFragment() {
    // Lazy because requireContext throws before the fragment is attached.
    private val adapter by lazy {
        ZhiShiAdapter(requireContext())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_zhishi
    }

    override fun initView(view: View) {
        titleBar.centerTextView.text = "健身房排名"
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mRecyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val bean = adapter.datas[position]
                ARouterUtil.toZhiShiDetailActivity(bean)
            }
        })
    }

    override fun loadData() {
        super.loadData()
        load {
            JsonDataManager.getData2(requireContext())
        }.then {
            adapter.updateData(it)
        }
    }
}
