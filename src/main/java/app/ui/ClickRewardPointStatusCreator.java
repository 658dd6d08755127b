/*
 * Recreates ClickRewardPointStatus objects from a Parcel by reading two strings, status and then
 * message, and replacing any null with an empty string. newArray supplies typed arrays for the
 * Parcelable framework.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.targetcoupon.clickreward.ClickRewardPointStatus;

public class ClickRewardPointStatusCreator implements Parcelable.Creator<ClickRewardPointStatus> {

    @Override
    public ClickRewardPointStatus createFromParcel(Parcel parcel) {
        // The reads must follow the order in which the fields were written to the parcel. Swapping
        // them would put the message into status.
        String status = parcel.readString();
        String message = parcel.readString();
        // Null strings become "", so the constructor never receives null. For example, a parcel
        // holding null and "ok" yields status "" and message "ok".
        return new ClickRewardPointStatus(status != null ? status : "", message != null ? message : "");
    }

    @Override
    public ClickRewardPointStatus[] newArray(int size) {
        // Returns an array of the given size with every slot null, for the framework to fill.
        return new ClickRewardPointStatus[size];
    }
}
