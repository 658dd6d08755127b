/*
 * Models a usage-report notification banner: a background colour string and a description added to
 * Banner's fields, read from JSON and able to travel through a Parcel. Its accessors and
 * Parcelable methods pass fixed keys into a private dispatcher. The dispatcher reduces each key
 * modulo a DispatchSeed-derived divisor and sends unmatched remainders to Banner.dispatch. Unlike
 * the other banner models in this package, it writes and reads only its two new strings after
 * Banner's own data.
 */
package com.milevo.payapp.model.home.finance;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.common.banner.Banner;

import app.ui.AppFinanceUsageReportNotificationCreator;
import app.ui.DispatchSeed;

public class AppFinanceUsageReportNotification extends Banner implements Parcelable {
    /* backgroundColor*/
    @SerializedName("backgroundColor")
    public String mBackgroundColor;

    public String getBackgroundColor() {
        return (String) dispatchUsageReport(522252);
    }

    public int getBackgroundColorValue() {
        return (int) dispatchUsageReport(691211);
    }

    /* description */
    @SerializedName("description")
    public String mDescription;

    /*
     * default(empty) constructor
     */
    public AppFinanceUsageReportNotification() {
    }

    /*
     *  parcel constructor
     */
    public AppFinanceUsageReportNotification(Parcel in) {
        // Banner's data comes first, then background colour and description, matching the order of
        // the write branch.
        super(in);
        mBackgroundColor = in.readString();
        mDescription = in.readString();
    }

    @Override
    public int describeContents() {
        return (int) dispatchUsageReport(762464);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchUsageReport(330071, dest, flags);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchUsageReport(key, args);
    }

    private Object dispatchUsageReport(int key, Object... args) {
        Object result = null;

        // The remainder, not the raw key, selects the case, so a key only reaches a branch when
        // key modulo this seed-derived divisor equals that label.
        int function = key % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (function) {
            case 2144:
                result = 0;
                break;
            case 7511:
                Parcel in = (Parcel) args[0];
                // Parent data is written first, so the Parcel constructor's super(in) reads it
                // back before the two strings.
                super.writeToParcel(in, (int) args[1]);

                in.writeString(mBackgroundColor);
                in.writeString(mDescription);
                break;
            case 11: {
                int backgroundColor;
                try {
                    // Color.parseColor throws on malformed text, and the catch below handles that.
                    backgroundColor = Color.parseColor(mBackgroundColor);
                } catch (Exception error) {
                    // The failure is not logged. A colour resource resolved against the
                    // application instance is used instead, so this branch still yields a colour.
                    backgroundColor = ContextCompat.getColor(PaycoApplication.instance, 2131100242);
                }
                result = backgroundColor;
                break;
            }
            case 12:
                result = mBackgroundColor;
                break;
            default:
                result = super.dispatch(function, args);
                break;
        }

        return result;
    }

    /**
     * Android's Parcelable contract needs a public static CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<AppFinanceUsageReportNotification> CREATOR = new AppFinanceUsageReportNotificationCreator();
}
