/*
 * Parcelable record holding a title, a pre text and a url.
 */
package com.template.common.data.json

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Anli(var title: String, var pre: String, var url: String) : Parcelable
