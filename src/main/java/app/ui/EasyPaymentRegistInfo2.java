/*
 * Holds easy-payment registration data that Gson fills from JSON, mapping each key named in a
 * SerializedName annotation onto its public field. Every getter passes a fixed selector to one
 * private switch, which picks a field by the selector's remainder. The public invoke method
 * reaches the same switch, so getters and invoke share a single lookup.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class EasyPaymentRegistInfo2 {
    @SerializedName("corporationCode")
    public String corporationCode;

    @SerializedName("corporationRegistNo")
    public String corporationRegistNo;

    @SerializedName("easyPaymentQuickRegistSeq")
    public long quickRegistSeq;

    @SerializedName("easyPaymentCertificateSeq")
    public long certificateSeq;

    @SerializedName("inflowPath")
    public String inflowPath;

    @SerializedName("apiVersion")
    public String apiVersion;

    /**
     * The divisor is recomputed on each call from MersenneRandom.nextInt() XORed with a constant.
     * A selector therefore reaches a field only when its remainder is 1 to 5, and any other
     * remainder returns null.
     */
    private Object dispatchField(int selector, Object... args) {
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return apiVersion;
            case 2:
                return corporationCode;
            case 3:
                return corporationRegistNo;
            case 4:
                return quickRegistSeq;
            case 5:
                return inflowPath;
        }
        return null;
    }

    public String getCorporationRegistNo() {
        return (String) dispatchField(1164483);
    }

    public long getEasyPaymentQuickRegistSeq() {
        // The long field is boxed when the switch returns it as an Object, and this cast unboxes
        // it again.
        return (Long) dispatchField(1115964);
    }

    public String getApiVersion() {
        return (String) dispatchField(485201);
    }

    public String getCorporationCode() {
        return (String) dispatchField(691412);
    }

    public String getInflowPath() {
        return (String) dispatchField(5);
    }

    public Object invoke(int selector, Object... args) {
        return dispatchField(selector, args);
    }
}
