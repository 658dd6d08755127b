/*
 * Adds a recommended coupon-ad variant of IntegratedSearchCollectionCouponAdBrand that only
 * changes the collection type and its own parceling entry points. Its dispatchCommand answers the
 * describeContents and writeToParcel codes itself. Every other reduced code goes to the parent's
 * dispatch, so inherited commands keep working through this override.
 */
package com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.BannerKind;
import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.RecommendCouponAdBrandCreator;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.DispatchSeed;
import app.ui.StringDecoder2;

public class IntegratedSearchCollectionRecommendCouponAdBrand extends IntegratedSearchCollectionCouponAdBrand implements Parcelable {
    public static final String TAG;

    public static final Creator<IntegratedSearchCollectionRecommendCouponAdBrand> CREATOR;

    static {
        // TAG and CREATOR are both set in this static block, TAG first, after the decode loop
        // finishes.
        short seed = (short) IntMath.mix(SeedProvider.value(), 30836);
        short offset = (short) IntMath2.mix(SeedProvider.value(), 15613);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toOffset(codePoint);
            // seed + length, added with bit operations
            int sum = seed;
            int carry = length;
            // Example of the carry loop: sum 5 and carry 3 give 6 and 2, then 4 and 4, then 0 and
            // 8, then 8 and 0, so it ends at 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Unlike the default-type decoder in the link class, offset is subtracted here rather
            // than added.
            codePoints[length] = codec.fromOffset(value - sum - offset);
            length = StringDecoder2.add(length, 1);
        }
        TAG = new String(codePoints, 0, length);
        CREATOR = new RecommendCouponAdBrandCreator();
    }

    public IntegratedSearchCollectionRecommendCouponAdBrand() {
        // mCollectionType is inherited. The parent's no-argument constructor runs first, so this
        // assignment is the value the object ends up with.
        this.mCollectionType = BannerKind.COLLECTION.RECOMMEND_COUPONAD;
    }

    public IntegratedSearchCollectionRecommendCouponAdBrand(Parcel parcel) {
        // Reading is left wholly to the parent's Parcel constructor, which matches case 7511
        // writing through the parent too.
        super(parcel);
    }

    // Handles its own command codes and passes the rest to the parent
    private Object dispatchCommand(int i, Object... objArr) {
        // The remainder, not the raw code, is what the default branch forwards to the parent.
        int command = i % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (command) {
            case 2144:
                return Integer.valueOf(0);
            case 7511:
                // This calls the parent's writeToParcel directly. Calling this class's override
                // would come back to this case and recurse without end.
                super.writeToParcel((Parcel) objArr[0], ((Integer) objArr[1]).intValue());
                return null;
            default:
                return super.dispatch(command, objArr);
        }
    }

    @Override
    public int describeContents() {
        return ((Integer) dispatchCommand(462944, new Object[0])).intValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCommand(i, objArr);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        dispatchCommand(652631, parcel, Integer.valueOf(i));
    }
}
