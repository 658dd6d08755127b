/*
 * Parcelable.Creator for SendMoneySearchAcceptBankCodeResult. createFromParcel and newArray each
 * pass a fixed token and their argument to one dispatcher. Its matching case either builds an
 * object from the Parcel or allocates an array of the requested size, and an unmatched remainder
 * yields null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMoneySearchAcceptBankCodeResult;

/**
 * Parcelable factory for bank code result objects.
 */
public class BankCodeResultCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int size) {
        return (Object[]) runCreatorDispatch(1171971, size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) runCreatorDispatch(341890, parcel);
    }

    private Object runCreatorDispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel parcel = (Parcel) args[0];
                return new SendMoneySearchAcceptBankCodeResult(parcel);
            case 7491:
                // The size arrives boxed as an Integer through the varargs and is unboxed before
                // the array is allocated.
                int size = ((Integer) args[0]).intValue();
                return new SendMoneySearchAcceptBankCodeResult[size];
        }
        return null;
    }

    public Object invokeDispatch(int code, Object... args) {
        return runCreatorDispatch(code, args);
    }
}
