/*
 * Gson-mapped guide text and a show-visa flag string, read back as a Boolean by comparison with a
 * fixed string.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 가이드 문구와 비자 노출 여부(showVisaYn) 정보
 */
public class VisaGuideInfo extends ItemInfo implements Serializable {
    @SerializedName("showVisaYn")
    public String showVisaYn;

    @SerializedName("guide")
    public String guide;

    public VisaGuideInfo() {
    }

    public VisaGuideInfo(String guide, String showVisaYn) {
        // Stores into the inherited key and value, leaving guide and showVisaYn unset.
        this.key = guide;
        this.value = showVisaYn;
    }

    public Boolean isShowVisaYn() {
        int seed = RegisterBank.computeIntHash();
        // True only when showVisaYn equals the table-built string; a null showVisaYn goes to
        // StringUtils2.isEqual as is.
        return StringUtils2.isEqual(PayloadParser.transformStringWithTable("", (short) ((seed | 0x68aa) & (~seed | ~26794))), showVisaYn);
    }
}
