/*
 * Opens ZhiShiDetailActivity for one Data2 from the application context. FLAG_ACTIVITY_NEW_TASK is
 * needed because that context is not an Activity, and App.onCreate must have run first.
 */
package com.template.user.utils

import android.content.Intent
import com.syrifen.template.App
import com.syrifen.template.ui.home.ZhiShiDetailActivity
import com.template.common.data.json.Data2

object ARouterUtil {
    fun toZhiShiDetailActivity(bean: Data2) {
        val intent = Intent(App.context, ZhiShiDetailActivity::class.java)
            .putExtra(ZhiShiDetailActivity.BEAN, bean)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        App.context.startActivity(intent)
    }
}
