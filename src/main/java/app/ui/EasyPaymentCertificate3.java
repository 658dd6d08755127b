package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * 간편결제 인증서
 *
 */
public class EasyPaymentCertificate3 {

    /** 인증서 일련번호 */
    @SerializedName("easyPaymentCertificateSeq")
    public long certificateSeq;

    /** 인증서 데이터 */
    @SerializedName("cdata")
    public String certificateData = "";

    /**
     * @param certificateSeq 인증서 일련번호
     */
    public void setCertificateSeq(int certificateSeq) {
        this.certificateSeq = certificateSeq;
    }

    /**
     * @param certificateData 인증서 데이터
     */
    public void setCertificateData(String certificateData) {
        this.certificateData = certificateData;
    }

}
