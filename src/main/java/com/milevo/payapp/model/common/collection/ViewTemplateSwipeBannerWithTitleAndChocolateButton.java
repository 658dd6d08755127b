/*
 * Home screen template that combines a titled swipe banner list with a row of shortcut buttons,
 * mapped from JSON by Gson and carried through a Parcel. It extends the view template base
 * directly and so keeps its own title field. The listener field is not written to the Parcel, so a
 * copy rebuilt from a Parcel has it null.
 */
package com.milevo.payapp.model.common.collection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;
import com.milevo.payapp.model.home.AppHomeShortcutItem;

import app.ui.HomeViewTypes;
import app.ui.SwipeBannerCreator;
import app.ui.ToggleStatusHandler;

import java.util.List;

public class ViewTemplateSwipeBannerWithTitleAndChocolateButton extends ViewTemplateBase {
    public static final Parcelable.Creator<ViewTemplateSwipeBannerWithTitleAndChocolateButton> CREATOR = new SwipeBannerCreator();
    @SerializedName("title")
    public String mTitle;
    @SerializedName("banners")
    public List<Banner> mBanners;
    @SerializedName("shortcutButtons")
    public List<AppHomeShortcutItem> mShortcutItems;
    public ToggleStatusHandler mAppHomeShortcutWrapperListener;

    public ViewTemplateSwipeBannerWithTitleAndChocolateButton() {
        this.mViewType = HomeViewTypes.VIEW_TYPE.SWIPE_BANNER_WITH_TITLE_AND_CHOCOLATE_BUTTON.name();
    }

    public ToggleStatusHandler getAppHomeShortcutWrapperListener() {
        return this.mAppHomeShortcutWrapperListener;
    }

    /**
     * Checks that the size is greater than zero, so a null list and an empty list both count as
     * having no banners.
     */
    public boolean hasBanners() {
        return this.mBanners != null && this.mBanners.size() > 0;
    }

    public boolean hasShortcutItems() {
        return this.mShortcutItems != null && this.mShortcutItems.size() > 0;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setBanners(List<Banner> banners) {
        this.mBanners = banners;
    }

    public void setShortcutItems(List<AppHomeShortcutItem> mShortcutItems) {
        this.mShortcutItems = mShortcutItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the base fields come the title, both typed lists and the base fields once more;
        // the Parcel constructor reads these back in the same order, using the Banner and shortcut
        // item CREATORs.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mTitle);
        dest.writeTypedList(this.mBanners);
        dest.writeTypedList(this.mShortcutItems);
        dest.writeString(this.mViewType);
        dest.writeString(this.gaCategory);
        dest.writeString(this.gaAction);
        dest.writeString(this.gaLabel);
    }

    public ViewTemplateSwipeBannerWithTitleAndChocolateButton(Parcel in) {
        super(in);
        this.mTitle = in.readString();
        this.mBanners = in.createTypedArrayList(Banner.CREATOR);
        this.mShortcutItems = in.createTypedArrayList(AppHomeShortcutItem.CREATOR);
        this.mViewType = in.readString();
        this.gaCategory = in.readString();
        this.gaAction = in.readString();
        this.gaLabel = in.readString();
    }
}
