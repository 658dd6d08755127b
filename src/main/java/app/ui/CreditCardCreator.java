/*
 * Parcelable creator for CreditCard. Both creator methods feed one switch: one branch rebuilds a
 * card from a Parcel through the CreditCard constructor, and the other allocates an empty
 * CreditCard array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.issuancecard.CreditCard;

public class CreditCardCreator implements Parcelable.Creator {
	/**
	 * Case 2250 reads the card from the Parcel and case 7491 allocates the array. Any other
	 * remainder returns null.
	 */
	private Object createCreditCard(int i, Object... args) {
		switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 2250:
				Parcel in = (Parcel) args[0];

				return new CreditCard(in);
			case 7491:
				int size = (int) args[0];

				return new CreditCard[size];
		}
		return null;
	}

	public CreditCardCreator() {
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return createCreditCard(1021170, parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return (Object[]) createCreditCard(201571, size);
	}

	public Object dispatchCreditCardCreator(int i, Object... args) {
		return createCreditCard(i, args);
	}
}
