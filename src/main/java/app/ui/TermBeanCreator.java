/*
 * Parcelable creator for TermsBottomSheet2.TermBean: one branch rebuilds a bean from a Parcel, and
 * the other allocates a bean array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class TermBeanCreator implements Parcelable.Creator {

	private Object handleCreate(int dispatchKey, Object... args) {
		int id = dispatchKey % (0x586c8949 ^ MersenneRandom.nextInt());
		switch (id) {
			case 2250:
					Parcel source = (Parcel) args[0];
				Object termsBottomSheet2 = new TermsBottomSheet2.TermBean(source);
				return termsBottomSheet2;
			case 7491:
				int size = (Integer) args[0];
				// The array's elements start as null.
				Object termsBottomSheet22 = new TermsBottomSheet2.TermBean[size];
				return termsBottomSheet22;
			default:
				return null;
		}
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return handleCreate(50770, parcel);
	}

	@Override
	public Object[] newArray(int i) {
		// A null result from an unmatched key passes the Object[] cast and reaches the caller as
		// null.
		return (Object[]) handleCreate(808071, i);
	}

	public Object dispatch(int callSite, Object... args) {
		return handleCreate(callSite, args);
	}
}
