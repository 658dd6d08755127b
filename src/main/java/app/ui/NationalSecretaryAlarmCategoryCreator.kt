/*
 * Rebuilds a NationalSecretaryAlarmCategory from a Parcel by reading in a fixed order: the title
 * string, a presence flag, then a count and that many alarms.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.invoice.main.model.v2.nationalsecretary.NationalSecretaryAlarm
import com.milevo.payapp.menu.invoice.main.model.v2.nationalsecretary.NationalSecretaryAlarmCategory

class NationalSecretaryAlarmCategoryCreator: Parcelable.Creator<NationalSecretaryAlarmCategory> {
    override fun newArray(size: kotlin.Int): Array<NationalSecretaryAlarmCategory?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): NationalSecretaryAlarmCategory {
        // A zero flag gives null items, while a nonzero flag with count 0 gives an empty list.
        return NationalSecretaryAlarmCategory(title = parcel.readString(), items = if (parcel.readInt() == 0) null else {
            val count = parcel.readInt()
            ArrayList<NationalSecretaryAlarm>(count).apply {
                for (i in 0 until count) {
                    add(NationalSecretaryAlarm.CREATOR.createFromParcel(parcel))
                }
            }
        })
    }
}
