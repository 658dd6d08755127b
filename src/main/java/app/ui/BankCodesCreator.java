/*
 * Parcelable.Creator for BankCodes. Each parcel is read through the BankCodes(Parcel) constructor,
 * and newArray allocates a null-filled array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.BankCodes;

public class BankCodesCreator implements Parcelable.Creator<BankCodes> {
    @Override
    public BankCodes createFromParcel(Parcel source) {
        return new BankCodes(source);
    }

    @Override
    public BankCodes[] newArray(int size) {
        return new BankCodes[size];
    }
}
