/*
 * Parcelable creator for PaycoMainShortcut. createFromParcel builds a shortcut from a Parcel and
 * newArray allocates a typed array; both route through a keyed switch that returns null on an
 * unmatched key.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.PaycoMainShortcut;

public class PaycoMainShortcutCreator implements Parcelable.Creator {
    private Object createShortcut(int code, Object... args) {
        switch (code % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2250: {
                Parcel in = (Parcel) args[0];
                return new PaycoMainShortcut(in);
            }

            case 7491: {
                int size = ((Integer) args[0]).intValue();
                // Returns a PaycoMainShortcut[] so the Object[] cast in newArray holds. The size
                // arrives boxed as an Integer.
                return new PaycoMainShortcut[size];
            }

            default: {
                return null;
            }
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createShortcut(766440, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) createShortcut(335001, size);
    }

    public Object dispatch(int fieldId, Object... args) {
        return createShortcut(fieldId, args);
    }
}
