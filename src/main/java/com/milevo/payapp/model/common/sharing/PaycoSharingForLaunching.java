/*
 * Describes a share dialog (dialog title, URL, share title, content, button title) that can be
 * filled from JSON via Gson keys, from a Parcel, or by constructor and setters. A static
 * initializer derives the TAG string once at class load by shifting each code point of its source
 * text. writeToParcel and the Parcel constructor move the five strings in the same order.
 */
package com.milevo.payapp.model.common.sharing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.KeyTable;
import app.ui.PaycoSharingForLaunchingCreator;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

public class PaycoSharingForLaunching implements Parcelable {

    public static final String TAG;

    // TAG is decoded from its encoded form when the class is loaded
    static {
        // The key is a KeyTable value XORed with a constant; it is promoted to int in the shift
        // below, so key + key + index is computed at int width.
        short key = (short) (KeyTable.value() ^ 0xb4e);
        // Sized by the source's char length; only the first index slots are filled and passed to
        // the String constructor.
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(c);
            int value = strategy.toValue(c);
            // The table entry repeats with period ShortTable.values.length; for a table of length
            // 4, index 5 reuses entry 1, XORed with 2 * key + 5.
            int shift = ShortTable.values[index % ShortTable.values.length] ^ (key + key + index);
            // Each code point goes through the strategy chosen for it, so the shift is applied in
            // that strategy's value space and mapped back.
            codePoints[index] = strategy.fromValue(shift + value);
            index++;
        }
        TAG = new String(codePoints, 0, index);
    }

    @SerializedName("dialogTitle") public String mDialogTitle;
    @SerializedName("sharingUrl") public String mSharingUrl;
    @SerializedName("sharingTitle") public String mSharingTitle;
    @SerializedName("sharingContent") public String mSharingContent;
    @SerializedName("buttonTitle") public String mButtonTitle;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDialogTitle);
        dest.writeString(mSharingUrl);
        dest.writeString(mSharingTitle);
        dest.writeString(mSharingContent);
        dest.writeString(mButtonTitle);
    }

    public static final Parcelable.Creator<PaycoSharingForLaunching> CREATOR = new PaycoSharingForLaunchingCreator();

    public PaycoSharingForLaunching() { }

    public PaycoSharingForLaunching(Parcel parcel) {
        mDialogTitle = parcel.readString();
        mSharingUrl = parcel.readString();
        mSharingTitle = parcel.readString();
        mSharingContent = parcel.readString();
        mButtonTitle = parcel.readString();
    }

    public PaycoSharingForLaunching(String dialogTitle, String sharingUrl, String sharingTitle, String sharingContent, String buttonTitle) {
        mDialogTitle = dialogTitle;
        mSharingUrl = sharingUrl;
        mSharingTitle = sharingTitle;
        mSharingContent = sharingContent;
        mButtonTitle = buttonTitle;
    }

    public void setDialogTitle(String dialogTitle) {
        mDialogTitle = dialogTitle;
    }

    public void setSharingUrl(String sharingUrl) {
        mSharingUrl = sharingUrl;
    }

    public void setSharingTitle(String sharingTitle) {
        mSharingTitle = sharingTitle;
    }

    public void setSharingContent(String sharingContent) {
        mSharingContent = sharingContent;
    }

    public void setButtonTitle(String buttonTitle) {
        mButtonTitle = buttonTitle;
    }
}
