/*
 * Parcelable base for the coupon home collections that holds only a collection type, which
 * subclasses set. Each public accessor passes a numeric code to a private dispatcher. The
 * dispatcher reduces the code modulo a value built from MersenneRandom.nextInt() and a constant,
 * then runs the matching case. Subclasses override dispatch, so any remainders they don't handle
 * come back here. The parcel constructor reads nothing and the write case writes nothing, so the
 * two stay in step.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ByteUtils4;
import app.ui.CouponCollectionCreator;
import app.ui.CouponCollectionType.COUPON_COLLECTION;
import app.ui.MersenneRandom;
import app.ui.SecureSeed;

public class CouponCollection implements Parcelable {
    public static final Creator<CouponCollection> CREATOR = new CouponCollectionCreator();
    public static final int DEFAULT_EXPOSE_BANNER_COUNT = 3;
    /**
     * After the parcel constructor this stays null until a subclass assigns it.
     */
    public COUPON_COLLECTION mCollectionType;

    public CouponCollection() {
        this.mCollectionType = COUPON_COLLECTION.NONE;
    }

    public CouponCollection(Parcel parcel) {
    }

    public CouponCollection(COUPON_COLLECTION collectionType) {
        this.mCollectionType = collectionType;
    }

    // Routes the accessors below by operation code.
    private Object dispatchCollection(int op, Object... args) {
        // The switch key is the remainder, so which case a public code reaches depends on the
        // random value. Codes arriving from subclass dispatchers were already reduced once and are
        // reduced again here.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.mCollectionType;
            case 2:
                this.mCollectionType = (COUPON_COLLECTION) args[0];
                return null;
            case 2465:
                return Integer.valueOf(0);
            case 10768: {
                int seed = SecureSeed.randomInt();
                // The mask expression equals seed XOR 0x30ee. The result appends the type's enum
                // name and a closing brace, and name() throws NullPointerException if the type is
                // null.
                return new StringBuilder(ByteUtils4.decodeText("", (short) ((seed | 0x30ee) & (~seed | ~12526)))).append(this.mCollectionType.name()).append('}').toString();
            }
            case 11391:
                // The base type writes nothing of its own.
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return dispatchCollection(op, args);
    }

    @Override
    public int describeContents() {
        return ((Integer) dispatchCollection(1045645, new Object[0])).intValue();
    }

    public COUPON_COLLECTION getCollectionType() {
        return (COUPON_COLLECTION) dispatchCollection(60651, new Object[0]);
    }

    public void setCollectionType(COUPON_COLLECTION collectionType) {
        dispatchCollection(824842, collectionType);
    }

    @Override
    public String toString() {
        return (String) dispatchCollection(799218, new Object[0]);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchCollection(302511, dest, Integer.valueOf(flags));
    }
}
