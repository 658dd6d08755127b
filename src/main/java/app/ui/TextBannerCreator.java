package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.banner.TextBanner;

public class TextBannerCreator implements Parcelable.Creator {
    /**
     * Create a new instance of the Parcelable class, instantiating it
     * from the given Parcel whose data had previously been written by
     * {@link Parcelable#writeToParcel Parcelable.writeToParcel()}.
     *
     * @param source The Parcel to read the object's data from.
     * @return Returns a new instance of the Parcelable class.
     */
    @Override
    public Object createFromParcel(Parcel source) {
        return handle(75030, source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) handle(832331, size);
    }

    private Object handle(int flags, Object... extras) {
        switch (flags % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel source = (Parcel) extras[0];
                return new TextBanner(source);
            case 7491:
                int size = (Integer) extras[0];
                return new TextBanner[size];
        }
        return null;
    }

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }
}
