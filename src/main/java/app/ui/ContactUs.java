/*
 * Parcelable holder of a link and a message; its CREATOR is a ContactUsCreator.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactUs implements Parcelable {
    public String link;
    public String message;

    public ContactUs() {
    }

    public ContactUs(String link, String message) {
        this.link = link;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The link is written first, then the message, and whatever reads the parcel must use that
        // same order.
        dest.writeString(link);
        dest.writeString(message);
    }

    public static final Parcelable.Creator<ContactUs> CREATOR = new ContactUsCreator();
}
