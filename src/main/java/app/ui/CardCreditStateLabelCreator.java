/*
 * Parcelable.Creator for CardCreditStateLabel: reads an instance through its Parcel constructor
 * and allocates typed arrays with null elements.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditinfo.home.CardCreditStateLabel;

public class CardCreditStateLabelCreator implements Parcelable.Creator<CardCreditStateLabel> {
    @Override
    public CardCreditStateLabel createFromParcel(Parcel source) {
        return new CardCreditStateLabel(source);
    }

    @Override
    public CardCreditStateLabel[] newArray(int size) {
        return new CardCreditStateLabel[size];
    }
}
