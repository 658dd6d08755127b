/*
 * Holds a parsed reply with a return code, a message and a nested Token. Parsing hands the
 * optional "token" object to Token, which accepts null, so a reply with no token still yields a
 * Token with null strings and expiresIn 0. The Parcel path writes the Token as a nested Parcelable
 * and reads it back with Token's class loader. isSuccess counts only "0" as success.
 */
package com.pridalio.android.paycoid.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class TokenResponse implements Parcelable {

    public String returnCode = "";
    public String returnMessage = "";
    public Token token;


    public TokenResponse( Parcel in ) {
        readFromParcel( in );
    }

    public TokenResponse( JSONObject object ) {
        readFromJsonObject( object );
    }

    private void readFromJsonObject( JSONObject object ) {
        returnCode = object.optString( "returnCode" );
        returnMessage = object.optString( "returnMessage" );
        // optJSONObject returns null when "token" is missing or not an object; Token's JSON
        // constructor handles null, so token is never null after JSON parsing.
        token = new Token( object.optJSONObject( "token" ) );
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( returnCode );
        dest.writeString( returnMessage );
        dest.writeParcelable( token, 0 );
    }

    private void readFromParcel( Parcel in ) {
        returnCode = in.readString();
        returnMessage = in.readString();
        // The class loader lets readParcelable find Token's CREATOR. The read order of code,
        // message, then token must match writeToParcel.
        token = in.readParcelable( Token.class.getClassLoader() );
    }

    public static final Parcelable.Creator<TokenResponse> CREATOR = new Parcelable.Creator<TokenResponse>() {
        public TokenResponse createFromParcel( Parcel in ) {
            return new TokenResponse( in );
        }

        public TokenResponse[] newArray( int size ) {
            return new TokenResponse[size];
        }
    };

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public Token getToken() {
        return token;
    }

    public boolean isSuccess() {
        // For example, "0" gives true, while "" from a missing returnCode, or any other code,
        // gives false.
        return getReturnCode().equals( "0" ) ? true : false;

    }

}
