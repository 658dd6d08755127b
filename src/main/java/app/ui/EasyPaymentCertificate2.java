/*
 * Gson-mapped certificate record holding a sequence number and a data string. Its getters read the
 * fields through the shared seed-selected dispatcher.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class EasyPaymentCertificate2 {
    @SerializedName("easyPaymentCertificateSeq")
    public long easyPaymentCertificateSeq = 0;
    @SerializedName("cdata")
    public String cdata = "";

    private Object dispatchGet(int key, Object... a) {
        switch (key % (0x586c8949 ^ SecureSeed.randomInt())) {
        case 1:
            return cdata;
        case 2:
            return easyPaymentCertificateSeq;
        default:
            return null;
        }
    }

    public long getEasyPaymentCertificateSeq() {
        // The cast unboxes a Long; a null from an unmatched case throws NullPointerException.
        return (long) dispatchGet(776322);
    }

    public String getCdata() {
        // Returns null if the code does not reach the cdata case.
        return (String) dispatchGet(1006791);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchGet(key, args);
    }
}
