/*
 * Holds three values mapped by Gson from the named JSON keys and flattens them into a Parcel: two
 * strings, then the list's size, then each element written in turn by its own writeToParcel.
 */
package com.milevo.payapp.menu.point.swap.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.PointSwapImportAllResultCreator
import com.google.gson.annotations.SerializedName

data class PointSwapImportAllRegisterResult(
  @SerializedName("swapRequestPackageNo")
  val swapRequestPackageNo: String,
  @SerializedName("paymentInflowPath")
  val paymentInflowPath: String,
  @SerializedName("pointSwapRequestInfoList")
  val pointSwapRequestInfoList: List<PointSwapRequestInfo>
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(swapRequestPackageNo)
    parcel.writeString(paymentInflowPath)
    // Writing the count before the elements tells the reader how many entries follow; the creator
    // has to read every field in this exact order.
    parcel.writeInt(pointSwapRequestInfoList.size)
    pointSwapRequestInfoList.forEach {
      it.writeToParcel(parcel, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR = PointSwapImportAllResultCreator()
  }

}
