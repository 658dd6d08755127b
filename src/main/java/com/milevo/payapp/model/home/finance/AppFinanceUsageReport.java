/*
 * Holds a usage report made of a summary and a notification, filled from the JSON keys "summary"
 * and "notification". Getters, setters, describeContents and writeToParcel route a numeric code
 * through dispatchUsageReport, which switches on the code's remainder modulo a value built from
 * MersenneRandom.value(). Only the notification travels through a Parcel: the write branch writes
 * it and the Parcel constructor reads it, so the summary is null on an unparcelled copy.
 * FinanceUsageReportCreator, set in the static block, is the CREATOR.
 */
package com.milevo.payapp.model.home.finance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.FinanceUsageReportCreator;
import app.ui.MersenneRandom;

public class AppFinanceUsageReport implements Parcelable {
    public static final Parcelable.Creator<AppFinanceUsageReport> CREATOR;

    @SerializedName("summary")
    public AppFinanceUsageReportSummary mSummary;

    @SerializedName("notification")
    public AppFinanceUsageReportNotification mNotification;

    public AppFinanceUsageReport() {
    }

    public AppFinanceUsageReport(Parcel in) {
        // Reads the notification with its own class loader so the nested Parcelable can be
        // instantiated; nothing else is read from the Parcel.
        this.mNotification = (AppFinanceUsageReportNotification) in.readParcelable(AppFinanceUsageReportNotification.class.getClassLoader());
    }

    public AppFinanceUsageReportSummary getSummary() {
        return (AppFinanceUsageReportSummary) dispatchUsageReport(788452);
    }

    public void setSummary(AppFinanceUsageReportSummary summary) {
        dispatchUsageReport(570114, summary);
    }

    public AppFinanceUsageReportNotification getNotification() {
        return (AppFinanceUsageReportNotification) dispatchUsageReport(72781);
    }

    public void setNotification(AppFinanceUsageReportNotification notification) {
        dispatchUsageReport(485203, notification);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatchUsageReport(1179075);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchUsageReport(981791, dest, flags);
    }

    /**
     * Public entry to the same switch, taking a code and arguments directly.
     */
    public Object dispatch(int method, Object... params) {
        return dispatchUsageReport(method, params);
    }

    private Object dispatchUsageReport(int obfuscation, Object... params) {
        Object result;
        switch (obfuscation % (0x586c8949 ^ MersenneRandom.value())) {
            case 1:
                result = this.mNotification;
                break;
            case 2:
                result = this.mSummary;
                break;
            case 3:
                // Setter branches cast params[0], so a value of another type throws
                // ClassCastException.
                this.mNotification = (AppFinanceUsageReportNotification) params[0];
                result = null;
                break;
            case 4:
                this.mSummary = (AppFinanceUsageReportSummary) params[0];
                result = null;
                break;
            case 2465:
                result = 0;
                break;
            // Writes the notification with the caller's flags; params[1] must be a boxed Integer.
            case 11391:
                ((Parcel) params[0]).writeParcelable(this.mNotification, (Integer) params[1]);
                result = null;
                break;
            // Unrecognised remainders yield null instead of throwing.
            default:
                result = null;
                break;
        }
        return result;
    }

    static {
        // Parcel-based construction goes through this creator.
        CREATOR = new FinanceUsageReportCreator();
    }
}
