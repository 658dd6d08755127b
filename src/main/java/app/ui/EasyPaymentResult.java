package app.ui;

/**
 * Data class representing the KCP easy payment authentication result.
 *
 * <p>Field names use {@link com.google.gson.annotations.SerializedName} to map to the
 * JSON keys of the response.</p>
 */
public class EasyPaymentResult {

    /** KCP transaction number. */
    @com.google.gson.annotations.SerializedName("kcpTradeNo")
    public String kcpTradeNo;

    /** Easy payment certificate sequence number. */
    @com.google.gson.annotations.SerializedName("easyPaymentCertificateSeq")
    public String easyPaymentCertificateSeq;
}
