/*
 * Parcelable creator for the member search result event model: createFromParcel passes the Parcel
 * to the model's Parcel constructor to rebuild it, and newArray allocates a typed array of the
 * given size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.tmoney.V2MemberSearchResultTmoneyMainEvent;

public class V2MemberSearchResultTmoneyMainEventCreator implements Parcelable.Creator<V2MemberSearchResultTmoneyMainEvent> {
    @Override
    public V2MemberSearchResultTmoneyMainEvent createFromParcel(Parcel source) {
        return new V2MemberSearchResultTmoneyMainEvent(source);
    }

    @Override
    public V2MemberSearchResultTmoneyMainEvent[] newArray(int size) {
        return new V2MemberSearchResultTmoneyMainEvent[size];
    }
}
