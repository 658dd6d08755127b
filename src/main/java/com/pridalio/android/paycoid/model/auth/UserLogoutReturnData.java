/*
 * Holds the single login-status string that comes back inside a logout result. The value is read
 * from the "loginStatus" JSON key or restored from a Parcel, and UserLogout nests this object both
 * when it parses rtn_data and when it parcels itself.
 */
package com.pridalio.android.paycoid.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class UserLogoutReturnData implements Parcelable {

    public String loginStatus = "";


    public UserLogoutReturnData(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Leaves loginStatus at its empty-string default.
     */
    public UserLogoutReturnData() {
    }

    public UserLogoutReturnData(JSONObject object) {
        readFromJsonObject(object);
    }

    private void readFromJsonObject(JSONObject object) {
        loginStatus = object.optString("loginStatus");
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only one value is written, so readFromParcel must read exactly one string back.
        dest.writeString(loginStatus);
    }

    private void readFromParcel(Parcel in) {
        loginStatus = in.readString();
    }

    public static final Parcelable.Creator<UserLogoutReturnData> CREATOR = new Parcelable.Creator<UserLogoutReturnData>() {
        public UserLogoutReturnData createFromParcel(Parcel in) {
            return new UserLogoutReturnData(in);
        }

        public UserLogoutReturnData[] newArray(int size) {
            return new UserLogoutReturnData[size];
        }
    };

    public String getLoginStatus() {
        return loginStatus;
    }


}
