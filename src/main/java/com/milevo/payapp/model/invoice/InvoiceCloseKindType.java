/*
 * Holds one closing-kind choice for an invoice: Gson fills code, text and subText from JSON keys
 * of those names, while mSelected is UI state with no annotated key. The same four fields travel
 * through a Parcel, written and read in one fixed order.
 */
package com.milevo.payapp.model.invoice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.InvoiceCloseKindCreator;

public class InvoiceCloseKindType implements Parcelable {
    @SerializedName("code")
    public String mCode;

    @SerializedName("text")
    public String mText;

    @SerializedName("subText")
    public String mSubText;

    /**
     * Not annotated for JSON; it starts false and is changed through setSelected.
     */
    public boolean mSelected;

    public InvoiceCloseKindType() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; reordering either side corrupts
     * every later value.
     */
    public InvoiceCloseKindType(Parcel pIn) {
        mCode = pIn.readString();
        mText = pIn.readString();
        mSubText = pIn.readString();
        // The flag is stored as a single byte: writeToParcel writes 1 or 0, and any nonzero byte
        // reads back as true.
        mSelected = pIn.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel pDest, int pFlags) {
        pDest.writeString(mCode);
        pDest.writeString(mText);
        pDest.writeString(mSubText);
        pDest.writeByte((byte) (mSelected ? 1 : 0));
    }

    public static final Creator<InvoiceCloseKindType> CREATOR = new InvoiceCloseKindCreator();

    public void setCode(String pCode) {
        mCode = pCode;
    }

    public void setText(String pText) {
        mText = pText;
    }

    public void setSubText(String pSubText) {
        mSubText = pSubText;
    }

    public String getSubText() {
        return mSubText;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean pSelected) {
        mSelected = pSelected;
    }

}
