/*
 * Gson-mapped, serializable holder for a membership merchant's extra info. Each field is bound to
 * the JSON key named in its SerializedName.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 멤버십 가맹점 부가정보
 */
public class MerchantExtraInfo implements Serializable {
    @SerializedName("memo")
    public String memo;
    @SerializedName("customMerchantInfo")
    public String customMerchantInfo; // 가맹점 설명란
    @SerializedName("customMembershipInfo")
    public String customMembershipInfo;
    /**
     * Stored as the raw JSON string; nothing here parses it.
     */
    @SerializedName("offlinePayDisplayYn")
    public String offlinePayDisplayYn;
}
