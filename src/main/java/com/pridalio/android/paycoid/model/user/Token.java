/*
 * Holds an access token with its lifetime, a refresh token, a terms token and a provision token.
 * The values come from JSON, from a Parcel, or stay at defaults under the no-argument constructor.
 * The JSON path accepts a null object, in which case each string becomes null and expiresIn
 * becomes 0. TokenResponse nests a Token when parsing and parcelling, so both Parcel methods must
 * keep the order accessToken, expiresIn, refreshToken, termsToken, provisionToken.
 */
package com.pridalio.android.paycoid.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class Token implements Parcelable {

    public String accessToken = "";
    public long expiresIn = 0;
    public String refreshToken = "";
    public String termsToken = "";
    public String provisionToken = "";


    /**
     * Keeps the empty-string and 0 defaults, unlike the JSON constructor given null, which sets
     * every string to null.
     */
    public Token() {
    }

    public Token(Parcel in) {
        readFromParcel(in);
    }

    public Token(JSONObject object) {
        readFromJsonObject(object);
    }

    private void readFromJsonObject(JSONObject object) {
        // With a null object, each getString call returns null, so a Token built from a missing
        // "token" key has null strings instead of the empty defaults.
        accessToken = getString(object, "access_token");
        // object may be null when the response carries no token
        expiresIn = object != null ? object.optLong("expires_in") : 0L;
        refreshToken = getString(object, "refresh_token");
        termsToken = getString(object, "termsToken");
        provisionToken = getString(object, "provisionToken");
    }

    /**
     * For example, a missing "termsToken" or {"termsToken":null} gives null, and
     * {"termsToken":"t"} gives "t".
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
        dest.writeString(accessToken);
        // The long stays second in both writeToParcel and readFromParcel; moving it on one side
        // misreads every later value.
        dest.writeLong(expiresIn);
        dest.writeString(refreshToken);
        dest.writeString(termsToken);
        dest.writeString(provisionToken);

    }

    private void readFromParcel(Parcel in) {
        accessToken = in.readString();
        expiresIn = in.readLong();
        refreshToken = in.readString();
        termsToken = in.readString();
        provisionToken = in.readString();
    }

    public static final Parcelable.Creator<Token> CREATOR = new Parcelable.Creator<Token>() {
        public Token createFromParcel( Parcel in ) {
            return new Token( in );
        }

        public Token[] newArray( int size ) {
            return new Token[size];
        }
    };

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTermsToken() {
        return termsToken;
    }

    public String getProvisionToken() {
        return provisionToken;
    }
}
