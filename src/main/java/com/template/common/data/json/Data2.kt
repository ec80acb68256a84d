/*
 * Title-and-description item, Parcelable through @Parcelize so Intents can carry it.
 */
package com.template.common.data.json

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Data2(var title: String, var desc: String) : Parcelable
