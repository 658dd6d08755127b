/*
 * Holds a full-screen guide's title, detail lines and FeatureBanner link texts, filled by Gson
 * through the serialized names or by either constructor, and passed between Android components as
 * a Parcelable. Most public methods do no work of their own: they pass a fixed id to handle, which
 * picks a case from the remainder of that id against a value computed at run time from
 * MersenneRandom. writeToParcel writes title, details and link texts in the same order the Parcel
 * constructor reads them back, and CREATOR builds instances from that stream.
 */
package com.milevo.payapp.model.common.banner.featurebanner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ixdatro.payco.entity.banner.FeatureBanner;

import app.ui.FullScreenGuideCreator;
import app.ui.MersenneRandom;
import app.ui.StringUtils2;

import java.util.List;

public class FullScreenGuide implements Parcelable {

    // Routes a call by the remainder of its id against the runtime key.
    private Object handle(int id, Object... args) {
        Object result = null;
        // The divisor is recomputed on every call, so the case an id reaches depends on what
        // MersenneRandom.nextInt returns at that moment; a remainder with no case returns null.
        switch(id % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // Gives true only for a non-null list with at least one entry; an empty list gives
                // false, the same as null.
                if(this.mDetails != null && this.mDetails.size() > 0) {
                    result = Boolean.valueOf(true);
                } else {
                    result = Boolean.valueOf(false);
                }

                break;
            }
            case 2: {
                if(this.mLinkTexts != null && this.mLinkTexts.size() > 0) {
                    result = Boolean.valueOf(true);
                } else {
                    result = Boolean.valueOf(false);
                }

                break;
            }
            case 3: {
                result = Boolean.valueOf(!StringUtils2.isEmpty(this.mTitle));
                break;
            }
            case 6: {
                // Setter case: args[0] must be a String, or the cast throws ClassCastException.
                this.mTitle = ((String)args[0]);
                break;
            }
            case 2465: {
                result = Integer.valueOf(0);
                break;
            }
            case 11391: {
                Parcel parcel = (Parcel)args[0];
                ((Integer)args[1]).intValue();
                // This order must match the Parcel constructor, which reads the title, then the
                // string list, then the typed list; reordering either side mixes the fields up.
                parcel.writeString(this.mTitle);
                parcel.writeStringList(this.mDetails);
                parcel.writeTypedList(this.mLinkTexts);
                break;
            }
            default: {
                return null;
            }
        }

        return result;
    }

    /**
     * Assigns the list directly, while setTitle goes through handle.
     */
    public void setLinkTexts(List<FeatureBanner> linkTexts) {
        this.mLinkTexts = linkTexts;
    }

    public boolean hasLinkTexts() {
        return ((Boolean) this.handle(1067441)).booleanValue();
    }

    public boolean hasTitle() {
        return ((Boolean) this.handle(618633)).booleanValue();
    }

    public void setTitle(String title) {
        this.handle(1079576, new Object[]{title});
    }

    @Override
    public int describeContents() {
        return ((Integer) this.handle(815175)).intValue();
    }

    public void setDetails(List<String> details) {
        this.mDetails = details;
    }

    public boolean hasDetails() {
        return ((Boolean) this.handle(642892)).booleanValue();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        this.handle(787711, new Object[]{parcel, Integer.valueOf(flags)});
    }

    /**
     * Public entry to handle, so other code can reach the same cases by id.
     */
    public Object dispatch(int id, Object... args) {
        return this.handle(id, args);
    }

    /**
     * Android looks up this public static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FullScreenGuide> CREATOR;
    @SerializedName(value="details") public List<String> mDetails;
    @SerializedName(value="linkTexts") public List<FeatureBanner> mLinkTexts;
    @SerializedName(value="title") public String mTitle;

    static {
        CREATOR = new FullScreenGuideCreator();
    }

    public FullScreenGuide(String title, List<String> details, List<FeatureBanner> linkTexts) {
        super();
        this.mTitle = title;
        this.mDetails = details;
        this.mLinkTexts = linkTexts;
    }

    public FullScreenGuide(Parcel parcel) {
        super();
        this.mTitle = parcel.readString();
        this.mDetails = parcel.createStringArrayList();
        // Rebuilds each FeatureBanner with that class's own CREATOR, pairing with writeTypedList
        // on the write side.
        this.mLinkTexts = parcel.createTypedArrayList(FeatureBanner.CREATOR);
    }
}
