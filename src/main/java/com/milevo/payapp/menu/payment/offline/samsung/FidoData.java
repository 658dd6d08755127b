/*
 * Carries three encrypted or extension strings that Gson maps by their @SerializedName names and
 * that Android passes between components as a Parcelable. The Parcel constructor reads the fields
 * in the order extensionData, encFidoOperationUuid, encSignData, and the parcel-writing branch of
 * dispatch writes them in that same order. The public methods all go through dispatch, which picks
 * a branch from the remainder of its int code modulo a value built from DispatchSeed.seed().
 */
package com.milevo.payapp.menu.payment.offline.samsung;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.DispatchSeed;
import app.ui.FidoDataCreator;

public class FidoData
        implements Parcelable {
    /**
     * Android finds this static field by name when it rebuilds a FidoData from a Parcel.
     */
    public static final Parcelable.Creator<FidoData> CREATOR = new FidoDataCreator();
    @Expose
    @SerializedName("extensionData")
    public String extensionData;
    @Expose
    @SerializedName("encFidoOperationUuid")
    public String encFidoOperationUuid;
    @Expose
    @SerializedName("encSignData")
    public String encSignData;

    public FidoData() {
    }

    /**
     * The read order must match the write order in dispatch, or values land in the wrong fields.
     */
    public FidoData(Parcel paramParcel) {
        this.extensionData = paramParcel.readString();
        this.encFidoOperationUuid = paramParcel.readString();
        this.encSignData = paramParcel.readString();
    }

    /**
     * A remainder that matches no case returns null, and case 2144 leaves the switch and returns
     * 0.
     */
    private Object dispatch(int paramInt, Object... paramVarArgs) {
        switch (paramInt % (0xa00ffc5f ^ DispatchSeed.seed())) {
            default:
                return null;
            case 7511:
                Parcel paramParcel = (Parcel) paramVarArgs[0];
                paramInt = (Integer) paramVarArgs[1];
                paramParcel.writeString(this.extensionData);
                paramParcel.writeString(this.encFidoOperationUuid);
                paramParcel.writeString(this.encSignData);
                return null;
            case 1:
                return this.encFidoOperationUuid;
            case 2144:
        }
        return Integer.valueOf(0);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatch(401504, new Object[0]);
    }

    public String getEncFidoOperationUuid() {
        return (String) dispatch(15361, new Object[0]);
    }

    /**
     * Lets callers that hold only an int code reach any branch of dispatch.
     */
    public Object invoke(int paramInt, Object... paramVarArgs) {
        return dispatch(paramInt, paramVarArgs);
    }

    @Override
    public void writeToParcel(Parcel paramParcel, int paramInt) {
        dispatch(45911, new Object[]{paramParcel, Integer.valueOf(paramInt)});
    }
}
