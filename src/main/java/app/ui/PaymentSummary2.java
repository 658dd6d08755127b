/*
 * Serializable payment summary whose fields Gson fills from the JSON keys named in each
 * SerializedName: card and account lists, single CardEntry values for etcInfo and phoneInfo,
 * banner, point and welfare point info, and a payment count. The setters only replace fields.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.payment.MemberAppWelfarePointInfo;

import java.io.Serializable;
import java.util.List;

public class PaymentSummary2 implements Serializable {
    /**
     * accountList and cardList hold the same entry type; only the JSON key tells them apart.
     */
    @SerializedName("accountList")
    public List<CardEntry> accountList;

    @SerializedName("bannerInfo")
    public BannerInfo3 bannerInfo;

    @SerializedName("etcInfo")
    public CardEntry etcInfo;

    @SerializedName("cardList")
    public List<CardEntry> cardList;

    @SerializedName("paycoPointInfo")
    public CardInfo9 paycoPointInfo;

    /**
     * Stays 0 when the JSON has no paymentCount key, whereas the object fields stay null.
     */
    @SerializedName("paymentCount")
    public int paymentCount;

    @SerializedName("phoneInfo")
    public CardEntry phoneInfo;

    @SerializedName("welfarePointInfo")
    public MemberAppWelfarePointInfo welfarePointInfo;

    public void setEtcInfo(CardEntry etcInfo) {
        this.etcInfo = etcInfo;
    }

    public void setCardList(List<CardEntry> cardList) {
        this.cardList = cardList;
    }

    public void setAccountList(List<CardEntry> accountList) {
        this.accountList = accountList;
    }

    public void setPhoneInfo(CardEntry phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    public void setWelfarePointInfo(MemberAppWelfarePointInfo welfarePointInfo) {
        this.welfarePointInfo = welfarePointInfo;
    }

    public void setBannerInfo(BannerInfo3 bannerInfo) {
        this.bannerInfo = bannerInfo;
    }

    public void setPaycoPointInfo(CardInfo9 paycoPointInfo) {
        this.paycoPointInfo = paycoPointInfo;
    }

    public void setPaymentCount(int count) {
        this.paymentCount = count;
    }
}
