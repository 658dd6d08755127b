/*
 * Response model whose data object carries two certificate objects. @Expose marks each field for
 * Gson when only exposed fields are processed, and @SerializedName fixes the JSON keys.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthResponse3 extends PaycoAuthResponse2 {

    @Expose
    @SerializedName("data")
    public Data data;

    public static class Data {

        @Expose
        @SerializedName("easyPaymentCertificate")
        public EasyPaymentCertificateInfo easyPaymentCertificate;

        @Expose
        @SerializedName("easyPayCertificate")
        public EasyPayCertificate2 easyPayCertificate;
    }
}
