// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportData implements Parcelable {
    public String issuer;
    public String issueID;
    public int networkType;

    public ReportData() {
    }

    protected ReportData(Parcel in) {
        issuer = in.readString();
        issueID = in.readString();
        networkType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(issuer);
        dest.writeString(issueID);
        dest.writeInt(networkType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReportData> CREATOR = new Creator<ReportData>() {
        @Override
        public ReportData createFromParcel(Parcel in) {
            return new ReportData(in);
        }

        @Override
        public ReportData[] newArray(int size) {
            return new ReportData[size];
        }
    };
}
