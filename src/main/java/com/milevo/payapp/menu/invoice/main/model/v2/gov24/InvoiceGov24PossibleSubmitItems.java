/*
 * Gson-mapped model of submittable documents: a document URL, a total count and a list of
 * DocumentInfo entries, each carrying a selection flag. Both classes can also travel between
 * Android components as a Parcel. Each class's writeToParcel writes its fields in a fixed order,
 * and its Parcel constructor reads them back in that same order. The CREATOR objects come from
 * separate creator classes. The list is preceded by a presence byte, and the selection flag is
 * stored as one byte.
 */
package com.milevo.payapp.menu.invoice.main.model.v2.gov24;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.ui.DocumentInfoCreator;
import app.ui.PossibleSubmitItemsCreator;

public class InvoiceGov24PossibleSubmitItems implements Parcelable {
    @SerializedName("docUrl")
    public String docUrl;
    @SerializedName("totalCount")
    public long totalCount;
    @SerializedName("documentList")
    public List<DocumentInfo> documentList;

    public static final Creator<InvoiceGov24PossibleSubmitItems> CREATOR = new PossibleSubmitItemsCreator();

    /**
     * Fields are read as string, long, presence byte, then list, mirroring writeToParcel. A change
     * to one side must be made to the other.
     */
    public InvoiceGov24PossibleSubmitItems(Parcel in) {
        docUrl = in.readString();
        totalCount = in.readLong();

        // After unparceling, documentList is never null. A list written as null (flag 0) comes
        // back as an empty list rather than null.
        documentList = new ArrayList<>();
        if (in.readByte() == 1)
            in.readList(documentList, DocumentInfo.class.getClassLoader());
    }

    public long getTotalCount() {
        return totalCount;
    }

    public static class DocumentInfo implements Parcelable {
        @SerializedName("name")
        public String name;
        @SerializedName("issueDate")
        public String issueDate;
        @SerializedName("documentId")
        public String documentId;
        @SerializedName("custom_is_selected")
        public boolean isSelected;

        public static final Creator<DocumentInfo> CREATOR = new DocumentInfoCreator();

        public DocumentInfo(Parcel in) {
            name = in.readString();
            issueDate = in.readString();
            documentId = in.readString();
            // Any byte other than 1 leaves isSelected at its default of false.
            if (in.readByte() == 1)
                isSelected = true;
        }

        public boolean isSelected() {
            return isSelected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(name);
            parcel.writeString(issueDate);
            parcel.writeString(documentId);
            // Writes 1 for selected and 0 otherwise, which the constructor reads back with its
            // check for 1.
            if (isSelected)
                parcel.writeByte((byte) 1);
            else
                parcel.writeByte((byte) 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(docUrl);
        parcel.writeLong(totalCount);
        // A presence byte of 0 means no list data follows, so the reader skips readList.
        if (documentList == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(documentList);
        }
    }
}
