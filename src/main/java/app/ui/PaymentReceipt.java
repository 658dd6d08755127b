/*
 * Gson-mapped receipt for one payment. It carries the numeric amount alongside display strings for
 * amount text and color, balance, quota, corporation name and trade time, plus a list of key-value
 * detail rows. It is Serializable so it can be passed whole between components.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentReceipt implements Serializable {
    @SerializedName(value = "amount")
    public long amount;
    @SerializedName(value = "amountText")
    public String amountText;
    @SerializedName(value = "balance")
    public String balance;
    @SerializedName(value = "corporationName")
    public String corporationName;
    @SerializedName(value = "quota")
    public String quota;
    @SerializedName(value = "tradeYmdt")
    public String tradeYmdt;
    @SerializedName(value = "amountColor")
    public String amountColor;
    @SerializedName(value = "receiptInfo")
    public List<KeyValuePair> receiptInfo;

}
