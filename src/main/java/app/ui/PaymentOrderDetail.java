/*
 * Gson-mapped, Serializable record of one payment order: title, products, amounts, mileage and
 * payment status, seller and membership details, settlement sub-objects and cancel data. Most
 * getters and all three setters call dispatch with a key. dispatch reduces the key by a divisor
 * drawn from MersenneRandom and itself handles the total amounts, trade number and setters. Any
 * other remainder goes to dispatchField, which reduces it again and returns the matching field.
 * Keys with no case give null, and each getter casts the Object it receives.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentOrderDetail implements Serializable {

    public static final long SERIAL_VERSION = -2487992729647296993L;

    /**
     * When Gson finds a no-argument constructor it calls it, so these initializers run and a JSON
     * reply without this key leaves an empty string rather than null.
     */
    @SerializedName("orderTitle")
    public String orderTitle = "";

    /**
     * Same default for the product list: an empty list when the reply has no orderProducts.
     */
    @SerializedName("orderProducts")
    public ArrayList<OrderProduct> orderProducts = new ArrayList<>();

    /**
     * otc has no getter and no dispatch case; it is read as a public field.
     */
    @SerializedName("otc")
    public String otc = "";

    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("tradeNo")
    public String tradeNo;

    /**
     * value collects the string results of the read cases; the three write cases leave it null, so
     * setters return null.
     */
    private Object dispatch(int key, Object... args) {
        String value = null;
        // index is computed once and used both for this switch and as the key passed on to
        // dispatchField.
        final int index = key % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {

            case 52: {
                // Total discount, order and payment amounts come back as the raw JSON strings,
                // with no parsing or formatting.
                value = this.totalDiscountAmt;
                break;
            }

            case 53: {
                value = this.totalOrderAmt;
                break;
            }

            case 54: {
                value = this.totalPaymentAmt;
                break;
            }

            case 55: {
                value = this.tradeNo;
                break;
            }

            case 56: {
                // Write cases cast args[0] directly: an argument of the wrong type throws
                // ClassCastException here, and a call with no argument throws
                // ArrayIndexOutOfBoundsException.
                this.purchaseDecisionAbleYn = (java.lang.String) args[0];
                break;
            }

            case 57: {
                // Storing a new sellerBarcodeInfo only swaps the reference; the previous object is
                // left as it was.
                this.sellerBarcodeInfo = (SellerBarcodeInfo) args[0];
                break;
            }

            case 58: {
                this.tradeNo = (java.lang.String) args[0];
                break;
            }

            default:
                // Every remainder not handled above goes to dispatchField, so this switch and that
                // one together cover the readable fields.
                return dispatchField(index, args);
        }
        return value;
    }

    private Object dispatchField(int key, Object... args) {
        // MersenneRandom.nextInt() is called again here rather than reusing dispatch's divisor,
        // and the remainder of index is taken against it.
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {

            // Read-only table: each case returns one field as stored, so object fields such as
            // chargeInfo, couponSettleInfo and deliveryPlace reach callers as the same instances
            // this order holds.
            case 1: {
                return this.admissionNo;
            }

            case 2: {
                return this.approvalMileageAcmAmt;
            }

            case 3: {
                return this.chargeInfo;
            }

            case 4: {
                return this.couponDiscountAmt;
            }

            case 5: {
                return this.couponSettleInfo;
            }

            case 6: {
                return this.extraValue;
            }

            case 7: {
                return this.deliveryPlace;
            }

            case 8: {
                return this.easyPaymentPgSeq;
            }

            case 9: {
                return this.additionalValue;
            }

            case 10: {
                return this.generalPaymentAmt;
            }

            case 11: {
                return this.generalPaymentMethodName;
            }

            case 12: {
                return this.memberEmail;
            }

            case 13: {
                return this.mileageAcmExpectAmt;
            }

            case 14: {
                return this.mileageAcmExpectYmdt;
            }

            case 15: {
                return this.mileageAcmStatus;
            }

            case 16: {
                return this.mileageAcmStatusName;
            }

            case 17: {
                return this.mileageAmt;
            }

            case 18: {
                return this.mileagePromotionYn;
            }

            case 19: {
                return this.nonBankbookPaymentWaitingYn;
            }

            case 20: {
                return this.supplementalValue;
            }

            case 21: {
                return this.offlineCancelYn;
            }

            case 22: {
                return this.orderMethod;
            }

            case 23: {
                return this.orderNo;
            }

            case 25: {
                return this.orderTitle;
            }

            case 26: {
                return this.orderYmdt;
            }

            case 27: {
                return this.paycoPointDiscountAmt;
            }

            case 28: {
                return this.paymentMode;
            }

            case 29: {
                return this.paymentStatusCode;
            }

            case 30: {
                return this.paymentStatusName;
            }

            case 31: {
                return this.promotionYn;
            }

            case 32: {
                return this.purchaseDecisionAbleYn;
            }

            case 33: {
                return this.sellerAddress;
            }

            case 34: {
                return this.sellerBusinessRegistrationNumber;
            }

            case 35: {
                return this.sellerEmail;
            }

            case 36: {
                return this.sellerInqueryPlaceType;
            }

            case 37: {
                return this.sellerInqueryPlaceValue;
            }

            case 38: {
                return this.sellerInqueryType;
            }

            case 39: {
                return this.sellerInqueryValue;
            }

            case 40: {
                return this.sellerKey;
            }

            case 41: {
                return this.sellerMainMobileUrl;
            }

            case 42: {
                return this.sellerMainUrl;
            }

            case 43: {
                return this.sellerMemberShipCode;
            }

            case 44: {
                return this.sellerMembershipColor;
            }

            case 45: {
                return this.sellerMembershipName;
            }

            case 46: {
                return this.sellerOrderReferenceKey;
            }

            case 47: {
                return this.sellerReceiptUseYn;
            }

            case 48: {
                return this.sellerRepresentativeName;
            }

            case 49: {
                return this.sellerStoreName;
            }

            case 50: {
                return this.sellerTelephoneNumber;
            }

            case 51: {
                return this.sellerTradeName;
            }
        }
        // No case matched: null is returned, and the calling getter's cast of null succeeds, so
        // the getter returns null.
        return null;
    }

    @SerializedName("orderChannel")
    public String orderChannel;

    @SerializedName("defaultPgCode")
    public String defaultPgCode;

    @SerializedName("promotionYn")
    public String promotionYn;

    @SerializedName("easyPaymentPgSeq")
    public String easyPaymentPgSeq;

    @SerializedName("orderMethod")
    public String orderMethod;

    @SerializedName("paymentMode")
    public String paymentMode;

    @SerializedName("sellerKey")
    public String sellerKey;
    /*결제정보*/
    @SerializedName("totalPaymentAmt")
    public String totalPaymentAmt;

    @SerializedName("approvalMileageAcmAmt")
    public String approvalMileageAcmAmt;

    @SerializedName("nonBankbookPaymentWaitingYn")
    public String nonBankbookPaymentWaitingYn;

    @SerializedName("mileageAcmStatus")
    public String mileageAcmStatus;

    @SerializedName("mileageAcmExpectAmt")
    public String mileageAcmExpectAmt;

    /*취소 정보*/
    @SerializedName("cancelTradeInfo")
    public CancelResponse cancelTradeInfo;

    @SerializedName("paymentStatusCode")
    public String paymentStatusCode;

    /**
     * The JSON key ends in YN while the field ends in Yn, as with purchaseDecisionAbleYN and
     * sellerReceiptUseYN; the annotation keeps the mapping, so the field can be renamed but the
     * key string must stay.
     */
    @SerializedName("offlineCancelYN")
    public String offlineCancelYn;

    /**
     * Besides being filled from JSON, this field can be overwritten through
     * setPurchaseDecisionAbleYn.
     */
    @SerializedName("purchaseDecisionAbleYN")
    public String purchaseDecisionAbleYn;

    /**
     * Amount fields arrive as strings; any arithmetic needs the caller to parse them first.
     */
    @SerializedName("totalDiscountAmt")
    public String totalDiscountAmt;

    @SerializedName("couponDiscountAmt")
    public String couponDiscountAmt;

    @SerializedName("mileageAmt")
    public String mileageAmt;

    @SerializedName("paycoPointDiscountAmt")
    public String paycoPointDiscountAmt;

    @SerializedName("totalOrderAmt")
    public String totalOrderAmt;

    @SerializedName("mileagePromotionYn")
    public String mileagePromotionYn;

    @SerializedName("generalPaymentAmt")
    public String generalPaymentAmt;

    @SerializedName("mileageAcmExpectYmdt")
    public String mileageAcmExpectYmdt;

    @SerializedName("mileageAcmStatusName")
    public String mileageAcmStatusName;

    @SerializedName("sellerTradeName")
    public String sellerTradeName;

    @SerializedName("sellerTelephoneNumber")
    public String sellerTelephoneNumber;

    @SerializedName("sellerBusinessRegistrationNumber")
    public String sellerBusinessRegistrationNumber;

    @SerializedName("sellerRepresentativeName")
    public String sellerRepresentativeName;

    @SerializedName("sellerMembershipName")
    public String sellerMembershipName;

    @SerializedName("sellerMemberShipCode")
    public String sellerMemberShipCode;

    @SerializedName("sellerMembershipColor")
    public String sellerMembershipColor;

    @SerializedName("sellerAddress")
    public String sellerAddress;

    @SerializedName("sellerStoreName")
    public String sellerStoreName;

    @SerializedName("sellerEmail")
    public String sellerEmail;

    @SerializedName("sellerReceiptUseYN")
    public String sellerReceiptUseYn;

    /**
     * Date-time values such as orderYmdt and mileageAcmExpectYmdt stay raw strings; nothing here
     * parses them.
     */
    @SerializedName("orderYmdt")
    public String orderYmdt;

    @SerializedName("memberEmail")
    public String memberEmail;

    @SerializedName("paymentStatusName")
    public String paymentStatusName;

    /**
     * generalPaymentYmdt, defaultPgName, defaultPgCode, orderChannel, mainCorporationName and
     * mainPinNo have no getters here and are read directly as public fields.
     */
    @SerializedName("generalPaymentYmdt")
    public String generalPaymentYmdt;

    @SerializedName("generalPaymentMethodName")
    public String generalPaymentMethodName;

    @SerializedName("defaultPgName")
    public String defaultPgName;

    @SerializedName("sellerMainUrl")
    public String sellerMainUrl;

    @SerializedName("sellerMainMobileUrl")
    public String sellerMainMobileUrl;

    @SerializedName("admissionNo")
    public String admissionNo;

    @SerializedName("sellerInqueryType")
    public String sellerInqueryType;

    @SerializedName("sellerInqueryValue")
    public String sellerInqueryValue;

    @SerializedName("sellerInqueryPlaceType")
    public String sellerInqueryPlaceType;

    @SerializedName("sellerInqueryPlaceValue")
    public String sellerInqueryPlaceValue;

    @SerializedName("mainCorporationName")
    public String mainCorporationName;

    @SerializedName("mainPinNo")
    public String mainPinNo;

    @SerializedName("deliveryPlace")
    public DeliveryInfo deliveryPlace;

    @SerializedName("sellerOrderReferenceKey")
    public String sellerOrderReferenceKey;

    /**
     * cardSettleInfo and nonBankbookSettleInfo are nested objects that Gson builds from JSON
     * objects; like cancelTradeInfo, they have no getter and are read directly.
     */
    @SerializedName("cardSettleInfo")
    public CardInfo cardSettleInfo;

    @SerializedName("nonBankbookSettleInfo")
    public BankAccountInfo nonBankbookSettleInfo;

    @SerializedName("couponSettleInfo")
    public CouponInfo7 couponSettleInfo;

    @SerializedName("chargeInfo")
    public ChargeCancelInfo chargeInfo;

    /**
     * sellerBarcodeInfo can be replaced through setSellerBarcodeInfo, but no getter reads it back.
     */
    @SerializedName("sellerBarcodeInfo")
    public SellerBarcodeInfo sellerBarcodeInfo;

    @SerializedName("")
    public String extraValue;

    @SerializedName("")
    public String additionalValue;

    @SerializedName("")
    public String supplementalValue;

    public PaymentOrderDetail() {

    }

    public String getSellerInqueryPlaceValue() {
        return (String) dispatch(509497);
    }

    /**
     * Each getter's cast must match the type of the field its key reaches; a key that reached a
     * field of another type would throw ClassCastException here.
     */
    public ChargeCancelInfo getChargeInfo() {
        return (ChargeCancelInfo) dispatch(145563);
    }

    public String getPaymentStatusName() {
        return (String) dispatch(376060);
    }

    public String getSellerMainUrl() {
        return (String) dispatch(48562);
    }

    public String getSellerInqueryType() {
        return (String) dispatch(400328);
    }

    public String getOrderNo() {
        return (String) dispatch(363923);
    }

    public String getEasyPaymentPgSeq() {
        return (String) dispatch(897628);
    }

    public String getOrderMethod() {
        return (String) dispatch(48542);
    }

    public String getSellerInqueryValue() {
        return (String) dispatch(873399);
    }

    public String getPaycoPointDiscountAmt() {
        return (String) dispatch(48547);
    }

    public String getPurchaseDecisionAbleYn() {
        return (String) dispatch(242632);
    }

    /**
     * The write goes through dispatch's write cases, and the null that comes back is discarded.
     */
    public void setPurchaseDecisionAbleYn(String purchaseDecisionAbleYn) {
        dispatch(533776, purchaseDecisionAbleYn);
    }

    public String getSellerStoreName() {
        return (String) dispatch(642939);
    }

    /**
     * tradeNo has both a read case and a write case in dispatch itself, so it never reaches
     * dispatchField.
     */
    public String getTradeNo() {
        return (String) dispatch(1091755);
    }

    public void setTradeNo(String tradeNo) {
        dispatch(339698, tradeNo);
    }

    public String getSellerKey() {
        return (String) dispatch(230510);
    }

    public String getMileageAcmExpectAmt() {
        return (String) dispatch(812723);
    }

    public String getOfflineCancelYn() {
        return (String) dispatch(570131);
    }

    public String getSellerBusinessRegistrationNumber() {
        return (String) dispatch(533754);
    }

    public String getSellerMainMobileUrl() {
        return (String) dispatch(885531);
    }

    /**
     * The only getter that skips dispatch; it returns the list itself, so changes made by callers
     * change this order.
     */
    public ArrayList<OrderProduct> getOrderProducts() {
        return orderProducts;
    }

    public String getMileageAcmExpectYmdt() {
        return (String) dispatch(812724);
    }

    public String getPaymentMode() {
        return (String) dispatch(970428);
    }

    public String getGeneralPaymentMethodName() {
        return (String) dispatch(206221);
    }

    public String getSellerMembershipColor() {
        return (String) dispatch(12174);
    }

    public String getGeneralPaymentAmt() {
        return (String) dispatch(994670);
    }

    public String getSellerTelephoneNumber() {
        return (String) dispatch(1188790);
    }

    public String getApprovalMileageAcmAmt() {
        return (String) dispatch(509462);
    }

    public String getMileageAcmStatus() {
        return (String) dispatch(145575);
    }

    public String getMileageAcmStatusName() {
        return (String) dispatch(230486);
    }

    public String getSellerMembershipName() {
        return (String) dispatch(824885);
    }

    public DeliveryInfo getDeliveryPlace() {
        return (DeliveryInfo) dispatch(873367);
    }

    public String getSellerEmail() {
        return (String) dispatch(618665);
    }

    public String getSellerAddress() {
        return (String) dispatch(339673);
    }

    public CouponInfo7 getCouponSettleInfo() {
        return (CouponInfo7) dispatch(958275);
    }

    public String getSellerOrderReferenceKey() {
        return (String) dispatch(254776);
    }

    public String getOrderYmdt() {
        return (String) dispatch(897646);
    }

    public String getSellerInqueryPlaceType() {
        return (String) dispatch(849136);
    }

    public String getMemberEmail() {
        return (String) dispatch(861242);
    }

    public String getPaymentStatusCode() {
        return (String) dispatch(921909);
    }

    public String getSellerReceiptUseYn() {
        return (String) dispatch(1079617);
    }

    public void setSellerBarcodeInfo(SellerBarcodeInfo sellerBarcodeInfo) {
        dispatch(545907, sellerBarcodeInfo);
    }

    public String getSellerTradeName() {
        return (String) dispatch(994711);
    }

    public String getCouponDiscountAmt() {
        return (String) dispatch(727804);
    }

    public String getMileageAmt() {
        return (String) dispatch(739947);
    }

    public String getSellerMemberShipCode() {
        return (String) dispatch(533763);
    }

    public String getPromotionYn() {
        return (String) dispatch(12161);
    }

    public String getTotalDiscountAmt() {
        return (String) dispatch(570162);
    }

    public String getMileagePromotionYn() {
        return (String) dispatch(363918);
    }

    public String getOrderTitle() {
        return (String) dispatch(218365);
    }

    public String getTotalOrderAmt() {
        return (String) dispatch(448863);
    }

    public String getTotalPaymentAmt() {
        return (String) dispatch(473124);
    }

    public String getNonBankbookPaymentWaitingYn() {
        return (String) dispatch(1043199);
    }

    public String getSellerRepresentativeName() {
        return (String) dispatch(946188);
    }

    public String getAdmissionNo() {
        return (String) dispatch(1115961);
    }

    public String getExtraValue() {
        return (String) dispatch(691416);
    }

    public String getAdditionalValue() {
        return (String) dispatch(327519);
    }

    public String getSupplementalValue() {
        return (String) dispatch(606520);
    }

    /**
     * Outside code gets the same keyed access here: whatever dispatch or dispatchField returns, or
     * null for unmatched keys.
     */
    public Object dispatchCall(int key, Object... args) {
        return dispatch(key, args);
    }
}
