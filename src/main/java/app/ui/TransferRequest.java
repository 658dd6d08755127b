/*
 * Gson body for a transfer to a receiver. Every field has @Expose and @SerializedName, so a Gson
 * built with excludeFieldsWithoutExposeAnnotation still writes all of them under the listed JSON
 * keys. Renaming a Java field keeps its wire name, but editing an annotation changes the JSON.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferRequest {
    /**
     * A long primitive is never null, so an unset sequence is serialized as 0.
     */
    @SerializedName("easyPaymentSeq")
    @Expose
    public long easyPaymentSeq;
    @SerializedName("receiverAccountNo")
    @Expose
    public String receiverAccountNo;
    @SerializedName("receiverBankCode")
    @Expose
    public String receiverBankCode;
    @SerializedName("receiverBankName")
    @Expose
    public String receiverBankName;
    @SerializedName("receiverCellPhoneNo")
    @Expose
    public String receiverCellPhoneNo;
    @SerializedName("receiverKindCode")
    @Expose
    public String receiverKindCode;
    @SerializedName("receiverName")
    @Expose
    public String receiverName;
    /**
     * The amount is a whole long; no fractional part can be sent, and an unset amount goes out as
     * 0.
     */
    @SerializedName("tradeAmt")
    @Expose
    public long tradeAmt;

    /**
     * Account number, bank code and name have setters but no getters here, yet Gson still writes
     * them because it reads fields directly.
     */
    public void setTradeAmt(long tradeAmt) {
        this.tradeAmt = tradeAmt;
    }

    public void setEasyPaymentSeq(long easyPaymentSeq) {
        this.easyPaymentSeq = easyPaymentSeq;
    }

    public String getReceiverCellPhoneNo() {
        return this.receiverCellPhoneNo;
    }

    public void setReceiverBankName(String receiverBankName) {
        this.receiverBankName = receiverBankName;
    }

    public String getReceiverKindCode() {
        return this.receiverKindCode;
    }

    public String getReceiverBankName() {
        return this.receiverBankName;
    }

    public long getTradeAmt() {
        return this.tradeAmt;
    }

    public void setReceiverKindCode(String receiverKindCode) {
        this.receiverKindCode = receiverKindCode;
    }

    public long getEasyPaymentSeq() {
        return this.easyPaymentSeq;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverCellPhoneNo(String receiverCellPhoneNo) {
        this.receiverCellPhoneNo = receiverCellPhoneNo;
    }

    public void setReceiverAccountNo(String receiverAccountNo) {
        this.receiverAccountNo = receiverAccountNo;
    }

    public void setReceiverBankCode(String receiverBankCode) {
        this.receiverBankCode = receiverBankCode;
    }
}
