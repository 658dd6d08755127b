/*
 * Carries three strings, the extension data, an operation UUID and sign data, for Gson binding and
 * Android parcelling. Every field is marked @Expose, so the fields are still included when Gson is
 * set to serialize only exposed fields. The Parcel constructor reads the strings in the order
 * writeToParcel writes them, and Android uses the CREATOR field to rebuild instances.
 */
package com.milevo.payapp.model.creditinfo.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.FidoDataParcelCreator;

public class FidoData implements Parcelable {

    @Expose
    @SerializedName("extensionData")
    public String extensionData;

    @Expose
    @SerializedName("encFidoOperationUuid")
    public String encFidoOperationUuid;

    @Expose
    @SerializedName("encSignData")
    public String encSignData;

    public FidoData(){}

    public FidoData(String extensionData, String encFidoOperationUuid, String encSignData) {
        this.extensionData = extensionData;
        this.encFidoOperationUuid = encFidoOperationUuid;
        this.encSignData = encSignData;
    }

    public String getExtensionData() {
        return this.extensionData;
    }

    public void setExtensionData(String extensionData) {
        this.extensionData = extensionData;
    }

    public String getEncFidoOperationUuid() {
        return this.encFidoOperationUuid;
    }

    public void setEncFidoOperationUuid(String encFidoOperationUuid) {
        this.encFidoOperationUuid = encFidoOperationUuid;
    }

    public void setEncSignData(String encSignData) {
        this.encSignData = encSignData;
    }

    /**
     * The read order must match writeToParcel: extension data first, then the operation UUID, then
     * the sign data.
     */
    public FidoData(Parcel in) {
        this.extensionData = in.readString();
        this.encFidoOperationUuid = in.readString();
        this.encSignData = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.extensionData);
        dest.writeString(this.encFidoOperationUuid);
        dest.writeString(this.encSignData);
    }

    public static final Creator<FidoData> CREATOR = new FidoDataParcelCreator();

}
