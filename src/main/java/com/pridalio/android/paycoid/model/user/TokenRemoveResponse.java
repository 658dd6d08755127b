/*
 * Holds a return code and message, read from the "returnCode" and "returnMessage" JSON keys or
 * restored from a Parcel in the order code, then message. Unlike UserLogout, it carries no nested
 * data, and its keys differ from the rtn_cd and rtn_msg keys UserLogout reads. isSuccess counts
 * only the code "0" as success.
 */
package com.pridalio.android.paycoid.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class TokenRemoveResponse implements Parcelable {

    public String returnCode = "";
    public String returnMsg = "";

    public TokenRemoveResponse( Parcel in ) {
        readFromParcel( in );
    }

    public TokenRemoveResponse( JSONObject object ) {
        readFromJsonObject( object );
    }

    private void readFromJsonObject( JSONObject object ) {
        // optString gives "" for a missing key, so a reply without returnCode still yields a
        // non-null code, and isSuccess returns false.
        returnCode = object.optString( "returnCode" );
        returnMsg = object.optString( "returnMessage" );
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( returnCode );
        dest.writeString( returnMsg );
    }

    private void readFromParcel( Parcel in ) {
        // Must mirror writeToParcel: code first, then message.
        returnCode = in.readString();
        returnMsg = in.readString();
    }

    public static final Creator<TokenRemoveResponse> CREATOR =
            new Creator<TokenRemoveResponse>() {
                public TokenRemoveResponse createFromParcel( Parcel in ) {
                    return new TokenRemoveResponse( in );
                }

                public TokenRemoveResponse[] newArray( int size ) {
                    return new TokenRemoveResponse[size];
                }
            };

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public boolean isSuccess() {
        return getReturnCode().equals( "0" ) ? true : false;
    }
}
