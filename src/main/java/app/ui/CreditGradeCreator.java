/*
 * Parcelable.Creator for CreditGrade. handle's case 2250 builds an instance from the Parcel, case
 * 7491 allocates a CreditGrade array of the requested length, and any other remainder yields null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditmanager.CreditGrade;

public class CreditGradeCreator implements Parcelable.Creator {
    private Object handle(int b, Object... objArr) {
        Object creditGrade;
        switch (b % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                creditGrade = new CreditGrade((Parcel) objArr[0]);
                break;
            case 7491:
                // A negative length throws NegativeArraySizeException.
                creditGrade = new CreditGrade[((Integer) objArr[0]).intValue()];
                break;
            default:
                return null;
        }
        return creditGrade;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handle(196330, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) handle(662511, Integer.valueOf(i));
    }

    public Object dispatch(int b, Object... objArr) {
        return handle(b, objArr);
    }
}
