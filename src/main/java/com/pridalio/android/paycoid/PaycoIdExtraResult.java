/*
 * Holds the tokens and extra key-value data from a login as a plain Serializable bean. Every field
 * is public and is also exposed through a getter and setter.
 */
package com.pridalio.android.paycoid;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Result handed to {@link OnLoginListener#onLogin}: the issued tokens and the service's extra
 * information.
 */
public class PaycoIdExtraResult implements Serializable {

    /**
     * A Hashtable, which rejects null keys and null values, so every entry put into it must be
     * non-null.
     */
    public Hashtable<String, String> extraInfo;
    public String accessToken;
    /**
     * Stays 0 until set, since it is a primitive long.
     */
    public long expiresIn;
    public String refreshToken;

    public Hashtable<String, String> getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Hashtable<String, String> extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
