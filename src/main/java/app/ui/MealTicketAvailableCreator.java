/*
 * Parcelable creator for MealTicketAvailable. Both interface methods go through dispatch, which
 * reduces the code and either reads an instance from the parcel or allocates a typed array of the
 * requested size. Other codes yield null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.MealTicketAvailable;

public class MealTicketAvailableCreator implements Parcelable.Creator {
	public Object dispatch(int code, Object ... args) {
		switch (code % (0x586C8949 ^ MersenneRandom.nextInt())) {
		case 7491: {
			int size = (Integer) args[0];
			return new MealTicketAvailable[size];
		}
		case 2250: {
			Parcel source = (Parcel) args[0];
			return new MealTicketAvailable(source);
		}
		default: {
			return null;
		}
		}
	}

	@Override
	public Object createFromParcel(Parcel source) {
		return dispatch(38640, source);
	}

	@Override
	public Object[] newArray(int size) {
		return (Object[]) dispatch(310741, size);
	}
}
