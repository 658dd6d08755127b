/*
 * Parcelable.Creator for IntegratedSearchCollectionGiftShopBrandBanner. newArray and
 * createFromParcel both go through createBanner, whose cases either allocate a typed array of the
 * requested size or build a banner from the Parcel. The case is chosen from the opcode's remainder
 * against a MersenneRandom-derived mask, and the default yields null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionGiftShopBrandBanner;

public class GiftShopBrandBannerCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int size) {
        // The cast holds because Java array covariance lets a banner array pass as Object[].
        return ((Object[]) createBanner(1050671, size));
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createBanner(147810, parcel);
    }

    public Object dispatch(int opcode, Object... args) {
        return createBanner(opcode, args);
    }

    private Object createBanner(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7491:
                int size = ((Integer) args[0]);
                return new IntegratedSearchCollectionGiftShopBrandBanner[size];
            case 2250:
                Parcel parcel = (Parcel) args[0];
                return new IntegratedSearchCollectionGiftShopBrandBanner(parcel);
            default:
                return null;
        }
    }

}
