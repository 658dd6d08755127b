/*
 * Rebuilds TradeCategory objects from a Parcel for Android's Parcelable machinery.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import app.ui.TradeModel.TradeCategory

class TradeCategoryCreator : Parcelable.Creator<TradeCategory?> {
  override fun createFromParcel(parcel: Parcel): TradeCategory {
    // Reads two strings in a fixed order, which must match the order they were written in; either
    // may be null.
    return TradeCategory(
      parcel.readString(),
      parcel.readString()
    )
  }

  override fun newArray(size: Int): Array<TradeCategory?> {
    // Every one of the size slots starts as null.
    return arrayOfNulls<TradeCategory>(size)
  }

  // Calls the member selected by the given id
  fun dispatch(id: Int, vararg args: Any?): Any? {
    return when (id % (0x586c8949 xor KeyProvider.current())) {
      2250 -> createFromParcel(args[0] as Parcel)
      7491 -> newArray(args[0] as Int)
      else -> null
    }
  }
}
