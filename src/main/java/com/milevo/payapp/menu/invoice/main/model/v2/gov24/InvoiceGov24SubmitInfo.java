/*
 * Gson-mapped description of one submitted document, with a name, a document ID and an issue date,
 * parcelable as three strings.
 */
package com.milevo.payapp.menu.invoice.main.model.v2.gov24;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.SubmitInfoCreator;

public class InvoiceGov24SubmitInfo implements Parcelable {
    @SerializedName("name")
    public String name;
    @SerializedName("documentId")
    public String documentId;
    @SerializedName("issueDate")
    public String issueDate;

    public static final Creator<InvoiceGov24SubmitInfo> CREATOR = new SubmitInfoCreator();

    public InvoiceGov24SubmitInfo(Parcel in) {
        name = in.readString();
        documentId = in.readString();
        issueDate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(documentId);
        parcel.writeString(issueDate);
    }

    public String getDocumentId() {
        return documentId;
    }
}
