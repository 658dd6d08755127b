/*
 * Acts as the Parcelable.Creator for SendMoneyRequestReceiverList. createFromParcel and newArray
 * pass fixed ids to handle. Case 2250 builds a list from the parcel, and case 7491 allocates a
 * typed array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.sendmoney.request.model.SendMoneyRequestReceiverList;

public class ReceiverListCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel p) {
		return handle(984780, p);
	}

	@Override
	public Object[] newArray(int size) {
		// A SendMoneyRequestReceiverList[] passes this cast because Java arrays are covariant.
		return (Object[]) handle(965761, size);

	}

	// Runs the body selected by an encoded method id.
	private Object handle(int id, Object... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 2250:
			Parcel p = (Parcel) args[0];
			SendMoneyRequestReceiverList list = new SendMoneyRequestReceiverList(p);
			return list;
		case 7491:
			int size = (Integer) args[0];
			// Elements start as null, and a negative size throws NegativeArraySizeException.
			SendMoneyRequestReceiverList[] array = new SendMoneyRequestReceiverList[size];
			return array;
		default:
			return null;
		}
	}

	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}
}
