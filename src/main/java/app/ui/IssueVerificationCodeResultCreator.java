/*
 * Parcelable creator for IssueVerificationCodeResult whose two Android callbacks route through
 * invokeOp. invokeOp builds an instance from the parcel or an array of the requested size, and
 * returns null when the reduced code matches neither case.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.point.atmwithdraw.model.entity.IssueVerificationCodeResult;

public class IssueVerificationCodeResultCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return invokeOp(50770, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) invokeOp(698901, i);
    }

    public Object dispatch(int i, Object... objArr) {
        return invokeOp(i, objArr);
    }

    // Operation codes are reduced modulo a runtime key before being dispatched.
    private Object invokeOp(int i, Object... objArr) {
        Object value;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                value = new IssueVerificationCodeResult((Parcel) objArr[0]);
                break;
            case 7491:
                // newArray's int reaches here boxed as an Integer inside the varargs array.
                value = new IssueVerificationCodeResult[((Integer) objArr[0]).intValue()];
                break;
            default:
                return null;
        }
        return value;
    }
}
