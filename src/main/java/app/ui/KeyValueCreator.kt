/*
 * Parcelable creator that rebuilds each KeyValue through its Parcel constructor and supplies
 * arrays whose slots all start as null.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.menu.fitloan.model.KeyValue

class KeyValueCreator : Parcelable.Creator<KeyValue> {

    override fun createFromParcel(parcel: Parcel): KeyValue {
        return KeyValue(parcel)
    }

    override fun newArray(size: Int): Array<KeyValue?> {
        return arrayOfNulls(size)
    }
}
