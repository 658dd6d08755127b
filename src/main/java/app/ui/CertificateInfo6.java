/*
 * Gson-mapped authentication payload carrying the JSON field certificates as a string;
 * setCertificates and dispatch route through handleSet, which stores the first argument only when
 * the reduced code matches its case.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertificateInfo6 extends BaseAuthentication implements Serializable {
    @SerializedName("certificates")
    public String certificates;

    private Object handleSet(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.certificates = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public void setCertificates(String str) {
        handleSet(1079571, str);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleSet(i, objArr);
    }
}
