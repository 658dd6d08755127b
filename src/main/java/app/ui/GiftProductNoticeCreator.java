/*
 * Recreates GiftProductNotice objects from a Parcel and allocates typed arrays of them, both
 * through one index-driven switch.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftProductNotice;

public class GiftProductNoticeCreator implements Parcelable.Creator {
	
	private Object create(int index, Object... args) {
		Object result;
		switch (index % (0x586c8949 ^ DispatchSeed.get())) {
			case 2250:
				{
					Parcel parcel = (Parcel) args[0];
					result = new GiftProductNotice(parcel);
					break;
				}
			case 7491:
				// The size comes straight from newArray: a negative size throws
				// NegativeArraySizeException, and zero gives an empty array.
				result = new GiftProductNotice[((Integer) args[0]).intValue()];
				break;
			default:
				return null;
		}
		return result;
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return (Object) create(414670, parcel);
	}

	@Override
	public Object[] newArray(int i) {
		return (Object[]) create(225831, i);
	}

	public Object dispatch(int index, Object... args) {
		return create(index, args);
	}
}
