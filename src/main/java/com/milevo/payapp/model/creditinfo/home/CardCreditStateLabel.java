/*
 * Adds two price strings and a usage ratio to a parcelable credit-state label, and writes them to
 * a Parcel after the parent's fields. The setters, describeContents and writeToParcel each pass a
 * fixed index and their arguments to the private handle method, which reduces that index and
 * branches on the result. Indexes with no matching case fall through to the parent's dispatch. The
 * Parcel constructor reads the parent's fields first and then the three added fields, in the order
 * the serialization branch writes them.
 */
package com.milevo.payapp.model.creditinfo.home;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.CardCreditStateLabelCreator;
import app.ui.MersenneRandom;

public class CardCreditStateLabel extends CreditStateLabel {

    public static final Parcelable.Creator<CardCreditStateLabel> CREATOR = new CardCreditStateLabelCreator();

    public String mUsePrice;

    public String mLoanPrice;

    public float mUseRatio;

    public CardCreditStateLabel() {
        super();
    }

    /**
     * Read order must mirror the writes in handle's serialization branch: parent fields,
     * mUsePrice, mLoanPrice, then mUseRatio. A mismatch would misalign every later value in the
     * Parcel.
     */
    public CardCreditStateLabel(Parcel in) {
        super(in);
        mUsePrice = in.readString();
        mLoanPrice = in.readString();
        mUseRatio = in.readFloat();
    }

    public CardCreditStateLabel(Parcel baseModel, String usePrice, String loanPrice, float useRatio) {
        super(baseModel);
        mUsePrice = usePrice;
        mLoanPrice = loanPrice;
        mUseRatio = useRatio;
    }

    public CardCreditStateLabel(String baseDateLabel, String totalPriceLabel, String installmentLabel, String usePrice, String loanPrice, float useRatio) {
        super(baseDateLabel, totalPriceLabel, installmentLabel);
        mUsePrice = usePrice;
        mLoanPrice = loanPrice;
        mUseRatio = useRatio;
    }

    public void setUsePrice(String usePrice) {
        handle(1043187, usePrice);
    }

    // Calls are routed by index; the index is reduced modulo a key computed at run time.
    private Object handle(int methodIndex, Object... args) {
        Integer intRet = null;
        // The switch uses this reduced value, not methodIndex itself, and the default case
        // forwards the same reduced value to the parent.
        int index = methodIndex % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 6: mLoanPrice = (String) args[0]; break;
            case 7: mUsePrice = (String) args[0]; break;
            // args[0] arrives boxed: setUseRatio's float is autoboxed to Float and unboxed here.
            case 8: mUseRatio = (float) args[0]; break;
            case 2465: intRet = 0; break;
            case 11391:
                Parcel baseModel = (Parcel) args[0];
                super.writeToParcel(baseModel, (int) args[1]);
                baseModel.writeString(mUsePrice);
                baseModel.writeString(mLoanPrice);
                baseModel.writeFloat(mUseRatio);
                break;
            default: return super.dispatch(index, args);
        }
        return intRet;
    }

    public void setLoanPrice(String loanPrice) {
        handle(412426, loanPrice);
    }

    public void setUseRatio(float useRatio) {
        handle(400298, useRatio);
    }

    @Override
    public int describeContents() {
        return (int) handle(887955);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        handle(241861, dest, flags);
    }

    @Override
    public Object dispatch(int methodIndex, Object... args) {
        return handle(methodIndex, args);
    }
}
