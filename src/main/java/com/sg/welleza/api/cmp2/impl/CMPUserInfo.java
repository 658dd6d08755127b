/*
 * Holds the inputs for one CMP request: the message type code, the user's existing certificate,
 * signing and key-management key pairs, and the referNumber, authCode, password and idn strings.
 * Nothing is validated. Fields are public and also reachable through plain getters and setters. A
 * certificate given as bytes is parsed through SGCertificateFactory when set.
 */
package com.sg.welleza.api.cmp2.impl;

import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;

import java.security.KeyPair;

public class CMPUserInfo
{
    /**
     * Codes 0 to 26 follow the order of the CMP message body choices, from ir through pollRep.
     */
    public static final int IR = 0;
    public static final int IP = 1;
    public static final int CR = 2;
    public static final int CP = 3;
    public static final int P10CR = 4;
    public static final int POPDECC = 5;
    public static final int POPDECR = 6;
    public static final int KUR = 7;
    public static final int KUP = 8;
    public static final int KRR = 9;
    public static final int KRP = 10;
    public static final int RR = 11;
    public static final int RP = 12;
    public static final int CCR = 13;
    public static final int CCP = 14;
    public static final int CKUANN = 15;
    public static final int CANN = 16;
    public static final int RANN = 17;
    public static final int CRLANN = 18;
    public static final int PKICONF = 19;
    public static final int NESTED = 20;
    public static final int GENM = 21;
    public static final int GENP = 22;
    public static final int ERROR = 23;
    public static final int CERTCONF = 24;
    public static final int POLLREQ = 25;
    public static final int POLLREP = 26;
    /**
     * Expected to be one of the constants above; the constructor stores it without a range check.
     */
    public int requestType;
    public SGCertificate userCert;
    public KeyPair signKeyPair;
    public KeyPair kmKeyPair;
    public String referNumber;
    public String authCode;
    public String password;
    public String idn;

    public CMPUserInfo(int requestType)
    {
        this.requestType = requestType;
    }

    /**
     * Parses the encoded certificate and then delegates to the object setter. A parse failure
     * propagates as SGCryptoException before any assignment, so the previous certificate stays in
     * place.
     */
    public void setUserCert(byte[] cert)
            throws SGCryptoException
    {
        setUserCert(SGCertificateFactory.getInstance().generateCertificate(cert));
    }

    public void setUserCert(SGCertificate cert)
    {
        this.userCert = cert;
    }

    public SGCertificate getUserCert() {
        return this.userCert;
    }

    public String getReferNumber() {
        return this.referNumber;
    }

    public void setReferNumber(String referNumber) {
        this.referNumber = referNumber;
    }

    public String getAuthCode() {
        return this.authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public KeyPair getSignKeyPair() {
        return this.signKeyPair;
    }

    public void setSignKeyPair(KeyPair signKeyPair) {
        this.signKeyPair = signKeyPair;
    }

    public KeyPair getKmKeyPair() {
        return this.kmKeyPair;
    }

    public void setKmKeyPair(KeyPair kmKeyPair) {
        this.kmKeyPair = kmKeyPair;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getIdn() {
        return this.idn;
    }

    public void setIdn(String idn) {
        this.idn = idn;
    }
}
