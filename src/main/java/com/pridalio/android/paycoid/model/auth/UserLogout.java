/*
 * Models the result of a logout call. The JSON constructor reads a return code, a message and a
 * nested return-data object. The Parcel constructor restores the same three values so the object
 * can pass between Android components. writeToParcel and readFromParcel must keep one field order,
 * and the nested data travels as its own Parcelable. isSuccess counts only the code "0" as
 * success.
 */
package com.pridalio.android.paycoid.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class UserLogout implements Parcelable {

    public String returnCode = "";
    public String returnMsg = "";
    public UserLogoutReturnData userLogoutReturnData;

    public UserLogout(Parcel in) {
        readFromParcel(in);
    }

    public UserLogout(JSONObject object) {
        readFromJsonObject(object);
    }

    private void readFromJsonObject(JSONObject object) {
        // optString gives an empty string for a missing key, so returnCode is never null on this
        // path and isSuccess can call equals on it directly.
        returnCode = object.optString("rtn_cd");
        returnMsg = object.optString("rtn_msg");
        userLogoutReturnData = new UserLogoutReturnData(object.optJSONObject("rtn_data"));
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(returnCode);
        dest.writeString(returnMsg);
        // The nested data is written as a Parcelable, so readFromParcel has to read it with a
        // class loader that can find UserLogoutReturnData.
        dest.writeParcelable(userLogoutReturnData, 0);
    }

    private void readFromParcel(Parcel in) {
        // Reads back in exactly the order writeToParcel wrote: code, message, then the nested
        // data. Changing the order on one side alone corrupts every value after the change.
        returnCode = in.readString();
        returnMsg = in.readString();
        userLogoutReturnData = in.readParcelable(UserLogoutReturnData.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserLogout> CREATOR = new Parcelable.Creator<UserLogout>() {
        public UserLogout createFromParcel(Parcel in) {
            return new UserLogout(in);
        }

        public UserLogout[] newArray(int size) {
            return new UserLogout[size];
        }
    };

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public UserLogoutReturnData getUserLogoutReturnData() {
        return userLogoutReturnData;
    }

    public boolean isSuccess() {
        // Success means the code is exactly "0". For example, "0" gives true, while "" from a
        // missing rtn_cd, or any other code, gives false.
        return getReturnCode().equals("0") ? true : false;
    }

}
