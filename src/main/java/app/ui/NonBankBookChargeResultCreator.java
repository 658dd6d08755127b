/*
 * Recreates charge-result objects from a Parcel through their Parcel constructor, which must read
 * fields in the order they were written, and allocates result arrays of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.point.charge.deposit.model.entity.NonBankBookChargeResult;

public class NonBankBookChargeResultCreator implements Parcelable.Creator<NonBankBookChargeResult> {
    @Override
    public NonBankBookChargeResult createFromParcel(Parcel source) {
        return new NonBankBookChargeResult(source);
    }

    @Override
    public NonBankBookChargeResult[] newArray(int size) {
        return new NonBankBookChargeResult[size];
    }
}
