/*
 * Gson data holder whose fields are bound to JSON keys by SerializedName, so renaming a field does
 * not change the JSON it reads. The flag fields are strings, not booleans, so the text in the JSON
 * is stored as received. The setters only assign. If its key is absent, easyPaymentPgSeq keeps the
 * primitive default of 0.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class EasyPaymentProduct {

    @SerializedName("corporationColor")
    public String corporationColor;

    @SerializedName("easyPaymentPgSeq")
    public long easyPaymentPgSeq;

    @SerializedName("issueYn")
    public String issueYn;

    @SerializedName("linkUrl")
    public String linkUrl;

    @SerializedName("pointLinkYn")
    public String pointLinkYn;

    @SerializedName("productName")
    public String productName;

    @SerializedName("registerYn")
    public String registerYn;

    public void setCorporationColor(String corporationColor) {
        this.corporationColor = corporationColor;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setPointLinkYn(String pointLinkYn) {
        this.pointLinkYn = pointLinkYn;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setEasyPaymentPgSeq(long easyPaymentPgSeq) {
        this.easyPaymentPgSeq = easyPaymentPgSeq;
    }

    public void setRegisterYn(String registerYn) {
        this.registerYn = registerYn;
    }

    public void setIssueYn(String issueYn) {
        this.issueYn = issueYn;
    }
}
