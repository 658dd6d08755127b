/*
 * Rebuilds ForegroundOptions from a parcel and supplies null-filled arrays of them.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.push.model.ForegroundDialogConfig
import com.milevo.payapp.push.model.ForegroundOptions

class ForegroundOptionsCreator : Parcelable.Creator<ForegroundOptions> {
    override fun createFromParcel(source: Parcel): ForegroundOptions {
        // A leading zero int means there is no dialog config; any other value means the config's
        // fields follow in the same parcel.
        return ForegroundOptions(if (source.readInt() == 0) null else ForegroundDialogConfig.CREATOR.createFromParcel(source))
    }

    override fun newArray(size: Int): Array<ForegroundOptions?> {
        return arrayOfNulls(size)
    }
}
