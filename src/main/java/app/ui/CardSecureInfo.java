/*
 * Gson model for card security data: a certificate sequence number, a password and a CVC number,
 * read from certseq, password and cvcNo.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class CardSecureInfo {
    @SerializedName("certseq")
    public long certSeq;

    @SerializedName("password")
    public String password;

    @SerializedName("cvcNo")
    public String cvcNo;

    public long getCertSeq() { return certSeq; }

    public String getPassword() { return password; }

    public String getCvcNo() { return cvcNo; }
}
