/*
 * Parcelable filter entry whose three nullable strings travel in the order key, filterText,
 * filterCount. The companion object is itself named CREATOR, so it compiles to the static CREATOR
 * field that Android's parcel reading looks up, and it hands each parcel to the Parcel
 * constructor.
 */
package com.milevo.payapp.menu.invoice.main.model.v2.received

import android.os.Parcel
import android.os.Parcelable

/**
 * 받은 문서 목록의 필터 하나 (필터 키, 표시 이름, 문서 수).
 */
data class InvoiceReceivedFilter(
        val key: String? = null,
        val filterText: String? = null,
        val filterCount: String? = null
) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them. filterCount stays a String
     * here, so any counting on it needs parsing first.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(filterText)
        dest.writeString(filterCount)
    }

    companion object CREATOR : Parcelable.Creator<InvoiceReceivedFilter> {
        override fun createFromParcel(parcel: Parcel): InvoiceReceivedFilter = InvoiceReceivedFilter(parcel)

        override fun newArray(size: Int): Array<InvoiceReceivedFilter?> = arrayOfNulls(size)
    }
}
