/*
 * Parcelable.Creator for PaycoPointCardIssueCardResult. createFromParcel builds one result from a
 * Parcel and newArray allocates a typed array, both through a single switch dispatcher. The case
 * that runs depends on callId modulo a constant XOR MersenneRandom.nextInt(). An unmatched
 * remainder returns null, and the callers' casts pass that null on.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssueCardResult;

public class CardIssueResultCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return (Object) this.dispatchCreate(851350, source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) this.dispatchCreate(298611, size);
    }

    private Object dispatchCreate(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 2250:
                Parcel in = (Parcel) args[0];
                return new PaycoPointCardIssueCardResult(in);
            case 7491:
                // Unboxing requires args[0] to be an Integer; newArray's int is autoboxed on the
                // way in.
                int i = (Integer) args[0];
                return new PaycoPointCardIssueCardResult[i];
            default:
                return null;
        }
    }


    public Object dispatch(int callId, Object... args) {
        return dispatchCreate(callId, args);
    }
}
