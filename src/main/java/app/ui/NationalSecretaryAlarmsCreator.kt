/*
 * Rebuilds a NationalSecretaryAlarms from a parcel, reading six values in the fixed order in which
 * they must have been written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.invoice.main.model.v2.nationalsecretary.NationalSecretaryAlarmCategory
import com.milevo.payapp.menu.invoice.main.model.v2.nationalsecretary.NationalSecretaryAlarms
import com.milevo.payapp.menu.invoice.main.model.v2.nationalsecretary.NationalSecretaryTermsInfo
import com.milevo.payapp.widget.virtualkeypad.model.BirthdayCertData

class NationalSecretaryAlarmsCreator : Parcelable.Creator<NationalSecretaryAlarms> {
    override fun createFromParcel(parcel: Parcel): NationalSecretaryAlarms {
        return NationalSecretaryAlarms(
            parcel.readString(),
            if (parcel.readInt() == 0) null else mutableListOf<NationalSecretaryAlarmCategory>().apply {
                repeat(parcel.readInt()) {
                    add(NationalSecretaryAlarmCategory.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readParcelable<BirthdayCertData>(NationalSecretaryAlarms::class.java.classLoader),
            if (parcel.readInt() == 0) null else mutableListOf<NationalSecretaryTermsInfo>().apply {
                repeat(parcel.readInt()) {
                    add(NationalSecretaryTermsInfo.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString(),
            parcel.readString()
        )
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<NationalSecretaryAlarms?> = arrayOfNulls(size)
}
