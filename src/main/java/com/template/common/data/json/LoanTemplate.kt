/*
 * Holds one loan template record and makes it Parcelable so it can be passed in a Bundle or
 * Intent. writeToParcel and createFromParcel must handle the five fields in the same order, with
 * ints and strings interleaved.
 */
package com.template.common.data.json

import android.os.Parcel
import android.os.Parcelable

data class LoanTemplate(
    var id : Int,//合同
    var title: String,
    var pfdName: String,
    var count: Int,
    var updateTime: String):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(pfdName)
        parcel.writeInt(count)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoanTemplate> {
        override fun createFromParcel(parcel: Parcel): LoanTemplate {
            // Reads back in write order; a string written as null makes the non-null assertion
            // throw here.
            return LoanTemplate(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LoanTemplate?> {
            return arrayOfNulls(size)
        }
    }

}
