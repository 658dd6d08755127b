/*
 * Serializable Gson model for PIN authentication data: the raw and formatted PIN, a certification
 * token and nested scraping view info, with setters and a PIN getter.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PinAuthInfo implements Serializable {


    /**
     * The explicit serialized names fix the JSON keys, so renaming a field does not change the
     * wire format.
     */
    @SerializedName("pinNo")
    public String pinNo;

    @SerializedName("formattedPinNo")
    public String formattedPinNo;

    @SerializedName("certificationToken")
    public String certificationToken;

    /**
     * Java serialization of this class throws NotSerializableException if this field is set to an
     * object that is not Serializable.
     */
    @SerializedName("scrapingViewInfo")
    public CorporationInfo3 scrapingViewInfo;

    /**
     * 인증서 토큰
     */
    public void setCertificationToken(String certificationToken) {
        this.certificationToken = certificationToken;
    }

    /**
     * 스크래핑뷰
     */
    public void setScrapingViewInfo(CorporationInfo3 info) {
        this.scrapingViewInfo = info;
    }

    /**
     * 핀번호
     */
    public void setPinNo(String string) {
        this.pinNo = string;
    }

    /**
     * 포맷된 핀번호
     */
    public void setFormattedPinNo(String string) {
        this.formattedPinNo = string;
    }

    public String getPinNo() {
        return pinNo;
    }
}
