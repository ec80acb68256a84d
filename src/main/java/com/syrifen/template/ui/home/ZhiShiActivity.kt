/*
 * Shows a list loaded from JsonDataManager.getData2 in a RecyclerView, under a title bar with back
 * and pull-to-refresh. initView sets up the list and the row click, loadData fetches through load
 * and passes the result to the adapter in then, and setListener wires the back button and refresh
 * gesture. Tapping a row takes the item at that position in adapter.datas and hands it to
 * ARouterUtil.toZhiShiDetailActivity.
 */
package com.syrifen.template.ui.home

import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrifen.template.R
import com.syrifen.template.adapter.ZhiShiAdapter
import com.syrifen.template.ext.addDivider
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseActivity
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.JsonDataManager
import com.template.user.utils.ARouterUtil
import kotlinx.android.synthetic.main.activity_anli.*

class ZhiShiActivity : BaseActivity() {
    // Built lazily on first access in initView, when the activity can already serve as its
    // Context.
    private val adapter by lazy {
        ZhiShiAdapter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_anli
    }

    override fun initView() {
        titleBar.centerTextView.text = "健身房排名"

        mRecyclerView.addDivider(this, R.drawable.shape_divider_1dp)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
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
            JsonDataManager.getData2(this)
        }.then {
            adapter.updateData(it)
        }
    }

    override fun setListener() {
        super.setListener()
        titleBar.leftImageButton.setOnClickListener {
            finish()
        }
        mRefreshLayout.setOnRefreshListener {
            // The refresh gesture only closes the indicator after 500 ms, posted on a Handler
            // bound to the main thread's looper.
            Handler().postDelayed({
                mRefreshLayout.finishRefresh()
            }, 500)
        }
    }
}
