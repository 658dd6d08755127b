/*
 * Holds the amount still available to import, both as a number and as display text, and serves as
 * the nested object inside ImportAvailablePointResult. Gson fills it, or its setters and dispatch
 * set it, and it is copied through a Parcel with the long first and the string second.
 */
package com.milevo.payapp.menu.point.swap.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.SearchCompleteCreator;
import app.ui.SeedProvider;

public class SearchComplete implements Parcelable {
    @Expose
    @SerializedName("availableAmountText")
    public String availableAmountText;
    /**
     * A primitive long, so it reads 0, not null, when the JSON omits the key or no setter has run.
     */
    @Expose
    @SerializedName("availableAmount")
    public long availableAmount;

    public String getAvailableAmountText() {
        return availableAmountText;
    }

    public void setAvailableAmount(long availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setAvailableAmountText(String availableAmountText) {
        this.availableAmountText = availableAmountText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(availableAmount);
        dest.writeString(availableAmountText);
    }

    // Index-based access to the members above; the selector is reduced by a runtime modulus.
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0xa00ffc5f ^ SeedProvider.seed())) {
            case 1:
                return getAvailableAmountText();
            case 2:
                // The argument must be a boxed Long. Passing an Integer, such as 5 instead of 5L,
                // throws ClassCastException before the setter runs.
                setAvailableAmount((Long) args[0]);
                return null;
            case 3:
                setAvailableAmountText((String) args[0]);
                return null;
            case 2144:
                return describeContents();
            case 7511:
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    public SearchComplete() {}

    public SearchComplete(Parcel src) {
        // Reads the long before the string because writeToParcel wrote them in that order.
        this.availableAmount = src.readLong();
        this.availableAmountText = src.readString();
    }

    public static final Creator<SearchComplete> CREATOR = new SearchCompleteCreator();
}
