/*
 * Holds a home-screen bottom popup record that Gson fills by the serialized field names and that
 * travels between components as a Parcelable. It can be searched for the button spec that closes
 * or suppresses the popup. Each find method scans mButtons in list order and returns the first
 * matching spec, or null when the list is null, empty or has no match. writeToParcel and the
 * Parcel constructor must keep the same field order: sequence string, image banner, then the typed
 * button list. dispatch maps a reduced integer code onto these same members.
 */
package com.milevo.payapp.model.home.popup;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.dialog.PaycoDialogExposureSpec;
import com.ixdatro.payco.entity.banner.FeatureBanner;

import app.ui.BannerModel;
import app.ui.MersenneRandom;
import app.ui.PaycoMainBottomPopupCreator;

import java.util.List;

public class PaycoMainBottomPopup implements Parcelable {
    @SerializedName("popupSeq")
    public String mPopupSeq;
    @SerializedName("buttons")
    public List<PaycoDialogExposureSpec> mButtons;
    @SerializedName("imageContent")
    public FeatureBanner mImageContent;

    public PaycoMainBottomPopup() {}

    public void setPopupSeq(String popupSeq) {
        mPopupSeq = popupSeq;
    }

    public List<PaycoDialogExposureSpec> getButtons() {
        return mButtons;
    }

    public void setButtons(List<PaycoDialogExposureSpec> buttons) {
        mButtons = buttons;
    }

    public PaycoDialogExposureSpec findCloseSpec() {
        // The lambda compares the button type with == against CLOSE, and findExposureSpec returns
        // the first spec in list order that matches.
        SpecPredicate predicate = spec -> spec.getButtonType() == BannerModel.EXPOSURE_SPEC.CLOSE;
        return findExposureSpec(predicate);
    }

    /**
     * The context argument is never read, so the result is the same as findCloseSpec: the first
     * CLOSE spec, or null.
     */
    public PaycoDialogExposureSpec findCloseSpecFor(Context context) {
        if (mButtons == null || mButtons.isEmpty()) {
            return null;
        }

        for (PaycoDialogExposureSpec spec : mButtons) {
            if (spec.getButtonType() == BannerModel.EXPOSURE_SPEC.CLOSE) {
                return spec;
            }
        }

        return null;
    }

    public PaycoDialogExposureSpec findDisableSpec() {
        if (mButtons == null || mButtons.isEmpty()) {
            return null;
        }

        for (PaycoDialogExposureSpec spec : mButtons) {
            // A spec is returned when its type is NEVER_DISABLE or DATE_DISABLE_EXPOSURE, and any
            // other type is skipped; for buttons [CLOSE, DATE_DISABLE_EXPOSURE] the second entry
            // is returned.
            if (spec.getButtonType() != BannerModel.EXPOSURE_SPEC.NEVER_DISABLE && spec.getButtonType() != BannerModel.EXPOSURE_SPEC.DATE_DISABLE_EXPOSURE) {
                continue;
            } else {
                return spec;
            }
        }

        return null;
    }

    public void setImageContent(FeatureBanner imageContent) {
        mImageContent = imageContent;
    }

    /**
     * This is the shared first-match scan behind findCloseSpec; a null or empty button list
     * returns null before any predicate runs.
     */
    private PaycoDialogExposureSpec findExposureSpec(SpecPredicate predicate) {
        if (mButtons == null || mButtons.isEmpty()) {
            return null;
        }

        for (PaycoDialogExposureSpec spec : mButtons) {
            if (predicate.test(spec)) {
                return spec;
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of sequence, banner and list must match the reads in the Parcel
        // constructor, or the fields are read back into the wrong slots.
        dest.writeString(mPopupSeq);
        dest.writeParcelable(mImageContent, flags);
        dest.writeTypedList(mButtons);
    }

    // Routes an encoded operation code to the matching member.
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a constant XOR MersenneRandom.seed() before matching. A
        // caller's code reaches a member only when that remainder equals a case label, and any
        // other remainder returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.seed())) {
            case 2:
                return findCloseSpec();
            case 3:
                // args[0] must be a Context, or the cast throws ClassCastException.
                return findCloseSpecFor((Context) args[0]);
            case 4:
                return findDisableSpec();
            case 6:
                setImageContent((FeatureBanner) args[0]);
                return null;
            case 7:
                setPopupSeq((String) args[0]);
                return null;
            case 2465:
                return describeContents();
            case 11391:
                // args[1] must be a boxed Integer, which is unboxed into the flags argument.
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them: the banner is read with
     * FeatureBanner's class loader and the list through the spec CREATOR.
     */
    public PaycoMainBottomPopup(Parcel in) {
        mPopupSeq = in.readString();
        mImageContent = in.readParcelable(FeatureBanner.class.getClassLoader());
        mButtons = in.createTypedArrayList(PaycoDialogExposureSpec.CREATOR);
    }

    public static final Parcelable.Creator<PaycoMainBottomPopup> CREATOR = new PaycoMainBottomPopupCreator();

    /**
     * This one-method test lets findExposureSpec serve any button-type match; findCloseSpec is its
     * only user here.
     */
    private interface SpecPredicate {
        boolean test(PaycoDialogExposureSpec spec);
    }
}
