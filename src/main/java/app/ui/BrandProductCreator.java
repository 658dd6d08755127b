/*
 * Parcelable creator that rebuilds BrandProduct objects from a Parcel and allocates BrandProduct
 * arrays of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.BrandProduct;

public class BrandProductCreator implements Parcelable.Creator
{

    @Override
	public Object createFromParcel(Parcel in)
	{
        return new BrandProduct(in);
    }
 
	@Override
    public Object[] newArray(int size)
	{
        return new BrandProduct[size];
    }
};
