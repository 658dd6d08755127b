/*
 * Carries one banner's fields as final strings, any of which may be null, and makes them
 * Parcelable. writeToParcel writes the nine fields in declaration order. The reader behind CREATOR
 * must read the same nine strings in that same order to rebuild a Banner.
 */
package com.ixdatro.payco.entity.appapi;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.BannerCreator;

public class Banner implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild a Banner from a Parcel.
     */
    public static final Parcelable.Creator<Banner> CREATOR = new BannerCreator();

    private final String bannerNo;
    private final String title;
    private final String description;
    private final String imageUrl;
    private final String iconImageUrl;
    private final String url;
    private final String gaEventName;
    private final String anjinPeg;
    private final String accomplished;

    public Banner(String bannerNo, String title, String description, String imageUrl, String iconImageUrl,
                  String url, String gaEventName, String anjinPeg, String accomplished) {
        this.bannerNo = bannerNo;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.iconImageUrl = iconImageUrl;
        this.url = url;
        this.gaEventName = gaEventName;
        this.anjinPeg = anjinPeg;
        this.accomplished = accomplished;
    }

    public String getBannerNo() {
        return bannerNo;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the same value as getTitle, just as getLinkUrl returns the same value as getUrl.
     */
    public String getTitleText() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getLinkUrl() {
        return url;
    }

    public String getGaEventName() {
        return gaEventName;
    }

    public String getAnjinPeg() {
        return anjinPeg;
    }

    public String getAccomplished() {
        return accomplished;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. Adding, removing or moving a field needs the same change
        // in the reader behind CREATOR, or every later field shifts.
        dest.writeString(bannerNo);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeString(iconImageUrl);
        dest.writeString(url);
        dest.writeString(gaEventName);
        dest.writeString(anjinPeg);
        dest.writeString(accomplished);
    }
}
