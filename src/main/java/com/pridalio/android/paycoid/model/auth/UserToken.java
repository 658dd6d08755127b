/*
 * Carries a user's id, display id, access token, lifetime and refresh token, filled from a JSON
 * response or a Parcel. String values go through getString, which turns a null object or a JSON
 * null into Java null rather than text. expiresIn uses optLong, which yields 0 when the key is
 * missing. writeToParcel and readFromParcel share one order: id, displayId, accessToken,
 * expiresIn, refreshToken.
 */
package com.pridalio.android.paycoid.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class UserToken implements Parcelable {

    public String id = "";
    public String displayId = "";
    public String accessToken = "";
    public long expiresIn = 0;
    public String refreshToken = "";

    public UserToken(Parcel in) {
        readFromParcel(in);
    }

    public UserToken(JSONObject object) {
        readFromJsonObject(object);
    }

    private void readFromJsonObject(JSONObject object) {
        id = getString(object, "id");
        displayId = getString(object, "displayId");
        accessToken = getString(object, "access_token");
        expiresIn = object.optLong("expires_in");
        refreshToken = getString(object, "refresh_token");
    }

    /**
     * Returns null for a null object, or for a key that is missing or JSON null, since isNull is
     * true in both cases; otherwise it returns the value as text. For example, {"id":null} gives
     * null rather than "null", and {"id":5} gives "5".
     */
    public static String getString(JSONObject json, String param) {
        return json == null ? null : json.isNull(param) ? null : json.optString(param);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(displayId);
        dest.writeString(accessToken);
        dest.writeLong(expiresIn);
        dest.writeString(refreshToken);
    }

    private void readFromParcel(Parcel in) {
        id = in.readString();
        displayId = in.readString();
        accessToken = in.readString();
        // The long sits between strings on both sides, so moving it in one method shifts every
        // later read.
        expiresIn = in.readLong();
        refreshToken = in.readString();
    }

    public static final Parcelable.Creator<UserToken> CREATOR = new Parcelable.Creator<UserToken>() {
        public UserToken createFromParcel(Parcel in) {
            return new UserToken(in);
        }

        public UserToken[] newArray(int size) {
            return new UserToken[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getDisplayId() {
        return displayId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

}
