package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftShopPersonalInfoProvide;

public class GiftShopPersonalInfoProvideCreator implements Parcelable.Creator {
	private Object dispatchCreate(int methodCode, Object... args) {
		switch (methodCode % (int)(0x586c8949 ^ MersenneRandom.nextInt())) {
			case 2250:
				return new GiftShopPersonalInfoProvide((Parcel)args[0]);

			case 7491:
				return new GiftShopPersonalInfoProvide[((Integer)args[0]).intValue()];

			default:
				return null;
		}
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return dispatchCreate(742180, parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return (Object[]) dispatchCreate(698901, size);
	}

	public Object dispatch(int methodCode, Object... args) {
		return dispatchCreate(methodCode, args);
	}
}
