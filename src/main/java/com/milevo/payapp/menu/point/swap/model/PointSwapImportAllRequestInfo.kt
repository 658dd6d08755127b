/*
 * Carries a point type code and a requested amount, mapped by Gson from the named JSON keys, and
 * writes both to a Parcel as a string followed by a long.
 */
package com.milevo.payapp.menu.point.swap.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.PointSwapImportAllRequestInfoCreator
import com.google.gson.annotations.SerializedName

data class PointSwapImportAllRequestInfo(
  @SerializedName("partnerPointTypeCode")
  val partnerPointTypeCode: String,
  @SerializedName("requestAmount")
  val requestAmount: Long
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The creator must read the string before the long, matching this write order, or the values
   * come back misread.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(partnerPointTypeCode)
    parcel.writeLong(requestAmount)
  }

  companion object {
    @JvmField
    val CREATOR = PointSwapImportAllRequestInfoCreator()
  }
}
