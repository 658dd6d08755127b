/*
 * Parcelable creator that rebuilds a UserInputStorage by reading a LoanRequestUserInfo, a string
 * and a CertData, in that order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.fitloan.model.LoanRequestUserInfo
import com.milevo.payapp.menu.fitloan.model.UserInputStorage
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo

class UserInputStorageCreator : Parcelable.Creator<UserInputStorage> {
    /**
     * Reads must follow the writer's order exactly. The string and CertData may come back null,
     * and CertData is resolved with UserInputStorage's class loader.
     */
    override fun createFromParcel(parcelIn: Parcel): UserInputStorage? {
        return UserInputStorage(
            LoanRequestUserInfo.CREATOR.createFromParcel(parcelIn),
            parcelIn.readString(),
            parcelIn.readParcelable<NumberKeypadInfo.CertData>(UserInputStorage::class.java.classLoader)
        )
    }

    /**
     * Returns a null-filled array of the requested length.
     */
    override fun newArray(size: Int): Array<UserInputStorage?>? {
        return arrayOfNulls(size)
    }
}
