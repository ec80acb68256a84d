package com.template.common.data.json

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 贷款资讯
 */
@Parcelize
data class LoanNews(var id: String, var iconUrl: String, var title: String, var desc: String, var linkUrl: String) : Parcelable
