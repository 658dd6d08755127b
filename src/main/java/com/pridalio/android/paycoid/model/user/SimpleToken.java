/*
 * Plain mutable holder for simpleId, simpleToken, termsToken, viewResId and extraInfo, with a
 * getter and setter for each. Being Serializable, it can be stored in a Bundle or Intent extra
 * without a Parcel implementation. The strings start empty and viewResId starts at 0.
 */
package com.pridalio.android.paycoid.model.user;

import java.io.Serializable;

public class SimpleToken implements Serializable {
    public String simpleId = "";
    public String simpleToken = "";
    public String termsToken = "";
    public int viewResId;
    public String extraInfo = "";


    public SimpleToken() {
    }

    public String getSimpleId() {
        return simpleId;
    }

    public void setSimpleId( String simpleId ) {
        this.simpleId = simpleId;
    }

    public String getSimpleToken() {
        return simpleToken;
    }

    public void setSimpleToken( String simpleToken ) {
        this.simpleToken = simpleToken;
    }

    public String getTermsToken() {
        return termsToken;
    }

    public void setTermsToken( String termsToken ) {
        this.termsToken = termsToken;
    }

    public int getViewResId() {
        return viewResId;
    }

    public void setViewResId( int viewResId ) {
        this.viewResId = viewResId;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo( String extraInfo ) {
        this.extraInfo = extraInfo;
    }
}
