/*
 * Gson-mapped request body holding certseq and password under JSON keys of the same names, read
 * back through the two getters.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class CertificationRequest2 {
    /**
     * Gives Gson a no-argument constructor to create instances with before it fills the fields.
     */
    public CertificationRequest2() {};

    @SerializedName("certseq")
    public long certseq;
    @SerializedName("password")
    public String password;

    public long getCertseq() {
        return certseq;
    }

    public String getPassword() {
        return password;
    }
}
