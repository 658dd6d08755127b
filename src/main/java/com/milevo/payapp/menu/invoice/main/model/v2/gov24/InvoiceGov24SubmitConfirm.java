/*
 * Gson-mapped confirmation data holding a recipient name and address plus the list of documents
 * sent, read from the JSON key sendDocList. It is parcelable with its fields in the same order on
 * write and read. The list is preceded by a presence byte.
 */
package com.milevo.payapp.menu.invoice.main.model.v2.gov24;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.ui.SubmitConfirmCreator;

public class InvoiceGov24SubmitConfirm implements Parcelable {
    @SerializedName("recipientName")
    public String recipientName; // 수신처명
    @SerializedName("recipientAddress")
    public String recipientAddress; // 수신처 주소
    @SerializedName("sendDocList")
    public List<InvoiceGov24SubmitInfo> submitInfoList;

    public static final Creator<InvoiceGov24SubmitConfirm> CREATOR = new SubmitConfirmCreator();

    public InvoiceGov24SubmitConfirm(Parcel in) {
        recipientName = in.readString();
        recipientAddress = in.readString();

        // The list is created only when the presence byte is 1. A null list therefore survives a
        // round trip as null, so getSubmitInfoList may return null.
        if (in.readByte() == 1) {
            submitInfoList = new ArrayList<>();
            in.readList(submitInfoList, InvoiceGov24SubmitInfo.class.getClassLoader());
        }
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public List<InvoiceGov24SubmitInfo> getSubmitInfoList() {
        return submitInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(recipientName);
        parcel.writeString(recipientAddress);
        if (submitInfoList == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            // Each element is an InvoiceGov24SubmitInfo, and the constructor reads it back using
            // that class's class loader.
            parcel.writeList(submitInfoList);
        }
    }
}
