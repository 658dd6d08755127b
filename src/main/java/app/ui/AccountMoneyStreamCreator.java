/*
 * Serves as the Parcelable creator for AppFinanceInquiryAccountMoneyStream. createFromParcel and
 * newArray hand fixed codes to handleCall, whose switch either builds one object from the parcel
 * or allocates a typed array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.finance.AppFinanceInquiryAccountMoneyStream;

public class AccountMoneyStreamCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return handleCall(463190, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) handleCall(1123451, Integer.valueOf(size));
    }

    private Object handleCall(int code, Object... args) {
        // Codes are reduced modulo 0x586c8949 XOR DispatchKey.getKey(), so the branch taken
        // depends on that key; unmatched values yield null.
        switch (code % (0x586c8949 ^ DispatchKey.getKey())) {
            case 2250:
                return new AppFinanceInquiryAccountMoneyStream((Parcel) args[0]);
            case 7491:
                return new AppFinanceInquiryAccountMoneyStream[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }
}
