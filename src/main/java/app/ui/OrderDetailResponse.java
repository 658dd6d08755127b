/*
 * Serializable Gson model of an order detail response; each field maps to the JSON key named in
 * its @SerializedName. Nine setters write their field through dispatchInternal, passing a code
 * whose remainder modulo a value mixed with MersenneRandom.nextInt() selects the field. The list
 * setters assign their fields directly. Gson fills fields reflectively, so parsing JSON needs no
 * setter.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderDetailResponse implements Serializable {
    @SerializedName("amountInfo")
    public PaymentMethodPair amountInfo;
    /**
     * The class has no setter for this field, so it is filled by Gson or by direct assignment. The
     * same holds for offlineCancelInfo.
     */
    @SerializedName("cancelTextList")
    public List<String> cancelTextList;

    @SerializedName("detailList")
    public List<BoxListResponse> detailList;

    @SerializedName("detailList2")
    public List<BoxListResponse> detailList2;
    @SerializedName("eventButton")
    public AnimatedBanner eventButton;
    @SerializedName("footerBannerInfo")
    public BannerLink footerBannerInfo;
    @SerializedName("link")
    public ExternalLinkInfo link;
    @SerializedName("noticeTextList")
    public List<String> noticeTextList;
    /**
     * The JSON key nonBankbookWating differs from the field name. Gson reads the annotation value,
     * so the key must stay exactly as written to keep matching the payload.
     */
    @SerializedName("nonBankbookWating")
    public AccountInfo3 nonBankbookWaiting;
    @SerializedName("offlineCancel")
    public LayoutSpec offlineCancel;
    @SerializedName("offlineCancelInfo")
    public LayoutSpec offlineCancelInfo;
    @SerializedName("orderNo")
    public String orderNo;
    @SerializedName("payInfoList")
    public List<RewardEventInfo> payInfoList;
    /**
     * The value is kept as a String, not a boolean, so callers must compare its text themselves.
     */
    @SerializedName("purchaseDecisionAbleYN")
    public String purchaseDecisionAbleYN;
    @SerializedName("receiptLinkList")
    public List<BannerItem3> receiptLinkList;
    @SerializedName("stampImageUrl")
    public String stampImageUrl;

    @SerializedName("store")
    public NamedDateItem store;

    /**
     * Each case casts objArr[0] to one field's type, so a value of the wrong type throws
     * ClassCastException. A remainder with no matching case leaves every field unchanged.
     */
    private Object dispatchInternal(int i, Object...objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.amountInfo = (PaymentMethodPair) objArr[0];
                return null;
            case 4:
                this.eventButton = (AnimatedBanner) objArr[0];
                return null;
            case 5:
                this.footerBannerInfo = (BannerLink) objArr[0];
                return null;
            case 6:
                this.link = (ExternalLinkInfo) objArr[0];
                return null;
            case 7:
                this.nonBankbookWaiting = (AccountInfo3) objArr[0];
                return null;
            case 9:
                this.offlineCancel = (LayoutSpec) objArr[0];
                return null;
            case 10:
                this.orderNo = (String) objArr[0];
                return null;
            case 12:
                this.purchaseDecisionAbleYN = (String) objArr[0];
                return null;
            case 14:
                this.store = (NamedDateItem) objArr[0];
                return null;
            default:
                return null;
        }
    }

    /**
     * The list setters store the caller's reference directly, so later changes to that list show
     * through this object.
     */
    public void setDetailList(List<BoxListResponse> list) {
        this.detailList = list;
    }

    public void setLink(ExternalLinkInfo externalLinkInfo) {
        dispatchInternal(194086,externalLinkInfo);
    }

    public void setFooterBannerInfo(BannerLink bannerLink) {
        dispatchInternal(1031055,bannerLink);
    }

    public void setStore(NamedDateItem namedDateItem) {
        dispatchInternal(764204,namedDateItem);
    }

    public void setOfflineCancel(LayoutSpec layoutSpec) {
        dispatchInternal(181959,layoutSpec);
    }

    public void setEventButton(AnimatedBanner animatedBanner) {
        dispatchInternal(230474,animatedBanner);
    }

    public void setNonBankbookWaiting(AccountInfo3 accountInfo3) {
        dispatchInternal(703547,accountInfo3);
    }

    public void setOrderNo(String str) {
        dispatchInternal(691420,str);
    }

    public void setNoticeTextList(List<String> list) {
        this.noticeTextList = list;
    }

    public void setPayInfoList(List<RewardEventInfo> list) {
        this.payInfoList = list;
    }

    public void setAmountInfo(PaymentMethodPair paymentMethodPair) {
        dispatchInternal(133431,paymentMethodPair);
    }

    public void setReceiptLinkList(List<BannerItem3> list) {
        this.receiptLinkList = list;
    }

    public void setPurchaseDecisionAbleYN(String str) {
        dispatchInternal(473082,str);
    }

    public void setDetailList2(List<BoxListResponse> list) {
        this.detailList2 = list;
    }

    public Object dispatch(int i, Object...args) {
        return dispatchInternal(i, args);
    }
}
