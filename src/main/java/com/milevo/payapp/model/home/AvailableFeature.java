/*
 * Records whether a feature is available as the raw availabilityYn string, along with the GA
 * category, action and label fields inherited from GaEventData. isAvailable compares the stored
 * string against one decoded on each call, rather than against a constant. Getters and the
 * Parcelable methods pass fixed ids to handle, which sends unmatched ids to the parent's dispatch.
 */
package com.milevo.payapp.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.AvailableFeatureCreator;
import app.ui.GaEventData;
import app.ui.SeedSource;
import app.ui.SeedTable;
import app.ui.StringDecoder;

/**
 * AvailableFeature 객체
 * 1. 사용 가능한 기능의 유무 정보를 나타낸다.
 * 2. 사용 가능한 기능의 여부를 알려준다.
 */
public class AvailableFeature extends GaEventData implements Parcelable {

    @SerializedName("availabilityYn")
    public String mAvailabilityYn;

    public AvailableFeature() {
        super();
    }

    /**
     * Reads mAvailabilityYn and then the three GA strings, the same order the write case emits;
     * subclasses that call super(in) depend on exactly these four strings coming first.
     */
    public AvailableFeature(Parcel in) {

        mAvailabilityYn = in.readString();
        gaCategory = in.readString();
        gaAction = in.readString();
        gaLabel = in.readString();
    }

    public boolean isAvailable() {
        return (boolean) handle(460802, new Object[0]);
    }

    public String getAvailabilityYn() {
        return (String) handle(376321, new Object[0]);
    }

    @Override
    public int describeContents() {
        return ((Integer) handle(17504, new Object[0])).intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        handle(22871, dest, Integer.valueOf(flags));
    }

    public static final Parcelable.Creator<AvailableFeature> CREATOR = new AvailableFeatureCreator();

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        // Call ids are reduced by a modulus that is derived at runtime
        int caseId = id % (0xa00ffc5f ^ SeedSource.seed());
        switch (caseId) {
            case 1:
                return this.mAvailabilityYn;
            case 2:
                int seed = SeedTable.get();
                int secondSeed = SeedTable.get();
                // equals is called on the decoded string, so a null mAvailabilityYn yields false
                // rather than an exception. Both keys take the form (s | b) & (~s | ~b), which is
                // s ^ b.
                return Boolean.valueOf(StringDecoder.decodeWithKeys("", (short) ((seed | 0x72b8) & (~seed | ~29368)), (short) ((secondSeed | 0x1e8f) & (~secondSeed | ~7823))).equals(this.mAvailabilityYn));
            case 7511:
                Parcel dest = (Parcel) args[0];
                int flags = ((Integer) args[1]).intValue();
                // Must match the Parcel constructor's order: availability first, then category,
                // action and label.
                dest.writeString(this.mAvailabilityYn);
                dest.writeString(this.gaCategory);
                dest.writeString(this.gaAction);
                dest.writeString(this.gaLabel);
                return null;
            case 2144:
                // Zero tells Parcelable consumers that no file descriptors or other special
                // objects are flattened in.
                return 0;
            default:
                return super.dispatch(caseId, args);
        }
    }
}
