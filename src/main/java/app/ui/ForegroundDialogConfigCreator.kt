/*
 * Rebuilds ForegroundDialogConfig objects from a Parcel and allocates typed arrays for them.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.push.model.ForegroundDialogConfig

class ForegroundDialogConfigCreator : Parcelable.Creator<ForegroundDialogConfig> {
        override fun createFromParcel(source: Parcel): ForegroundDialogConfig? {
            // Reads two strings in sequence, so their order must match the order in which they
            // were written.
            return ForegroundDialogConfig(source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<ForegroundDialogConfig?> {
            return arrayOfNulls(size)
        }
    }
