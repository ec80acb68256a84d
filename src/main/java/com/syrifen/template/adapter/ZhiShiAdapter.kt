/*
 * Fills each item_zhishi row from one Data2, putting its title and desc into the row's two text
 * views, while row inflation and tap handling come from BaseRecyclerAdapter.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.view.View
import com.syrifen.template.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.data.json.Data2
import kotlinx.android.synthetic.main.item_zhishi.view.*

class ZhiShiAdapter(context: Context) : BaseRecyclerAdapter<Data2>(context) {
    override fun getLayoutId() = R.layout.item_zhishi

    override fun bindData(view: View, data: Data2, position: Int) {
        view.tvTitle.text = data.title
        view.tvDesc.text = data.desc
    }
}
