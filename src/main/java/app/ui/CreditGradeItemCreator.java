/*
 * Rebuilds CreditGradeItem objects from a Parcel and allocates typed arrays of them. Both
 * Parcelable.Creator methods pass a fixed command to one private dispatch, and the command picks
 * the branch.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditmanager.CreditGradeItem;

public class CreditGradeItemCreator implements Parcelable.Creator {

    private Object dispatch(int cmd, Object... arguments) {
        Object value;
        // The command is reduced modulo a value built at run time from DispatchKey, and only the
        // remainder picks the branch. A remainder with no case returns null.
        switch (cmd % (0x586c8949 ^ DispatchKey.getInt())) {
            case 2250:
                {
                    Parcel parcel = (Parcel) arguments[0];
                    value = new CreditGradeItem(parcel);
                    break;
                }
            case 7491:
                // Allocates an array of the requested length with every slot null, which callers
                // fill. A negative size throws NegativeArraySizeException.
                value = new CreditGradeItem[((Integer) arguments[0]).intValue()];
                break;
            default:
                return null;
        }
        return value;
    }

    @Override 
    public Object createFromParcel(Parcel in) {
        return (Object) this.dispatch(669400, in);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) this.dispatch(565471, size);
    }

	/**
	 * Gives outside callers the same dispatch, with the command and arguments passed on unchanged.
	 */
	public Object yCQ(int i, Object... arguments) {
		return this.dispatch(i, arguments);
	}
}
