package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerDbProduct;

public class CouponCollectionBannerDbProductCreator implements Parcelable.Creator {
	private Object dispatchCreate(int methodCode, Object... args) {
		switch (methodCode % (int)(0x586c8949 ^ MersenneRandom.nextInt())) {
			case 2250:
				return new CouponCollectionBannerDbProduct((Parcel)args[0]);

			case 7491:
				return new CouponCollectionBannerDbProduct[((Integer)args[0]).intValue()];

			default:
				return null;
		}
	}

	@Override
	public Object createFromParcel(Parcel source) {
		return dispatchCreate(827090, source);
	}

	@Override
	public Object[] newArray(int size) {
		return (Object[]) dispatchCreate(335001, size);
	}

	public Object dispatch(int methodCode, Object... args) {
		return dispatchCreate(methodCode, args);
	}
}
