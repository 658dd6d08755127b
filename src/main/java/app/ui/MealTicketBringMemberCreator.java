/*
 * Parcelable creator for MealTicketBringMember. One case of createMember rebuilds a member from a
 * Parcel, and another allocates an empty array of the given length. createFromParcel and newArray
 * pass fixed op codes, which are reduced modulo a seed-derived value to pick the case. Codes that
 * match no case give null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

public class MealTicketBringMemberCreator implements Parcelable.Creator {

	private Object createMember(int op, Object ... args) {
		Object ret;
		switch (op % (0x586c8949 ^ DispatchSeed.get())) {

			case 2250:
				{
					Parcel in = (Parcel) args[0];
					ret = new MealTicketBringMember(in);
					break;
				}

			case 7491:
				ret = new MealTicketBringMember[((Integer) args[0]).intValue()];
				break;

			default:
				return null;
		}
		return ret;
	}

	@Override
	public Object createFromParcel(Parcel in) {
		return (Object) createMember(681530, in);
	}

	@Override
	public Object[] newArray(int capacity) {
		return (Object[]) createMember(1050671, capacity);
	}

	public Object dispatch(int op, Object ... args) {
		return createMember(op, args);
	}
}
