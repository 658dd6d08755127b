/*
 * Parcel creator for MealTicketTextBanner. It rebuilds a banner through the banner's own Parcel
 * constructor and makes arrays typed as MealTicketTextBanner. The dispatch method unboxes the
 * Integer size for newArray, so a null size argument throws.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.MealTicketTextBanner;

public class MealTicketTextBannerCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel in) {
		return new MealTicketTextBanner(in);
	}

	@Override
	public Object[] newArray(int size) {
		return new MealTicketTextBanner[size];
	}

	// 선택값에 해당하는 메서드를 호출
	public Object dispatch(int selector, Object... args) {
		switch (selector % (0x586c8949 ^ DispatchKey.value())) {
			case 2250:
				return createFromParcel((Parcel) args[0]);
			case 7491:
				return newArray(((Integer) args[0]).intValue());
			default:
				return null;
		}
	}
}
