/*
 * Parcelable creator for GiftShopUseHistoryProductInfo whose two methods route through a numeric
 * dispatch. One branch rebuilds an instance from a Parcel and the other allocates an array of the
 * requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.history.GiftShopUseHistoryProductInfo;

public class GiftShopUseHistoryProductInfoCreator implements Parcelable.Creator {
	private Object dispatch(int methodId, Object... args) {
		switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 2250:
				return new GiftShopUseHistoryProductInfo((Parcel) args[0]);
			case 7491:
				// Elements of the new array are all null until the caller fills them.
				return new GiftShopUseHistoryProductInfo[((Integer) args[0]).intValue()];
			default:
				return null;
		}
	}

	@Override
	public Object createFromParcel(Parcel source) {
		return dispatch(596620, source);
	}

	@Override
	public Object[] newArray(int size) {
		return (Object[]) dispatch(298611, Integer.valueOf(size));
	}

	public Object invoke(int id, Object... args) {
		return dispatch(id, args);
	}
}
