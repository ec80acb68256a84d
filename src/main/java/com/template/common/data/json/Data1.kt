/*
 * Parcelable record of six strings, which can travel in an Intent or Bundle.
 */
package com.template.common.data.json

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Data1(var title: String, var url: String, var desc: String, var tag: String, var address: String, var phone: String) : Parcelable
