/*
 * Gson model for an easy payment certificate with three string fields mapped by their serialized
 * names, setters for all three and a getter only for reserveOrderNo; dispatch reaches these
 * accessors by numeric id.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class EasyPaymentCertificate {

    /**
     * Each field starts as an empty string, so an instance built by new or by Gson keeps "" for
     * any key the JSON omits, while an explicit JSON null still sets the field to null.
     */
    @SerializedName("easyPaymentCertificateSeq")
    public String easyPaymentCertificateSeq = "";
    @SerializedName("cdata")
    public String cdata = "";
    @SerializedName("reserveOrderNo")
    public String reserveOrderNo = "";

    public void setEasyPaymentCertificateSeq(String easyPaymentCertificateSeq) {
        this.easyPaymentCertificateSeq = easyPaymentCertificateSeq;
    }

    public void setCdata(String cdata) {
        this.cdata = cdata;
    }

    public String getReserveOrderNo() {
        return this.reserveOrderNo;
    }

    public void setReserveOrderNo(String reserveOrderNo) {
        this.reserveOrderNo = reserveOrderNo;
    }

    // Routes call ids from the generic entry point to the accessors above.
    public Object dispatch(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                return getReserveOrderNo();
            case 2:
                setCdata((String) os[0]);
                return null;
            case 3:
                setEasyPaymentCertificateSeq((String) os[0]);
                return null;
            case 4:
                setReserveOrderNo((String) os[0]);
                return null;
            default:
                return null;
        }
    }
}
