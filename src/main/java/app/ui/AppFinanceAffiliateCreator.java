/*
 * Acts as a Parcelable.Creator for AppFinanceAffiliate. createFromParcel and newArray each pass a
 * fixed code and their argument to handleCreate, which builds either one object from a Parcel or
 * an empty typed array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.finance.AppFinanceAffiliate;

public class AppFinanceAffiliateCreator implements Parcelable.Creator {

    public AppFinanceAffiliateCreator() {
    }

    /**
     * The remainder of action against a divisor built from MersenneRandom picks the branch, and
     * unmatched remainders return null.
     */
    private Object handleCreate(int action, Object... args) {
        Object result;

        switch (action % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel source = (Parcel) args[0];
                result = new AppFinanceAffiliate(source);
                return result;
            case 7491:
                int size = (Integer) args[0];
                result = new AppFinanceAffiliate[size];
                return result;
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return handleCreate(814960, source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) handleCreate(165181, size);
    }

    public Object dispatch(int action, Object... args) {
        return handleCreate(action, args);
    }
}
