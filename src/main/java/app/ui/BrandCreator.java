package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.Brand;

/**
 * Parcelable creator for Brand. createFromParcel hands the parcel to Brand's parcel constructor,
 * and newArray allocates an array of the requested size with every slot null.
 */
public class BrandCreator implements Parcelable.Creator<Brand> {
    @Override
    public Brand createFromParcel(Parcel source) {
        return new Brand(source);
    }

    @Override
    public Brand[] newArray(int size) {
        return new Brand[size];
    }
}
