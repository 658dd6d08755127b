/*
 * Holds one product that Gson fills from JSON: naming and type strings, an image URL, a balance, a
 * serial number, an offline-payment flag, a GiftShopExtraFeature, and optional reservation,
 * time-limit and subscription details. Each accessor passes a call id to dispatch. Dispatch picks
 * a case from that id modulo a divisor computed at call time from MersenneRandom.nextInt(). Each
 * case either assigns one field from args[0] or returns a field or a value derived from several
 * fields. Where the derived cases choose among the detail objects, they read the extraFeature
 * flags and check reservation before time limit.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.giftshop.ReservationInfo;
import com.milevo.payapp.model.giftshop.SubscriptionInfo;
import com.milevo.payapp.model.giftshop.TimeLimitInfo;
import com.milevo.payapp.model.giftshop.extra.GiftShopExtraFeature;

public class ProductInfo {

    @SerializedName("brandName")
    public String brandName; // 브랜드명

    @SerializedName("productName")
    public String productName; // 제품명

    @SerializedName("productType")
    public String productType; // 제품 타입

    @SerializedName("productImgUrl")
    public String productImgUrl; // 제품 이미지 URL

    @SerializedName("balanceAmount")
    public Integer balanceAmount; // 잔액

    @SerializedName("serialNo")
    public String serialNo; // 시리얼번호

    @SerializedName("offlinePaymentYn")
    public String offlinePaymentYn; // 오프라인결제 사용여부

    @SerializedName("extraFeature")
    public GiftShopExtraFeature extraFeature; // 부가기능

    @SerializedName("reservationInfo")
    public ReservationInfo reservationInfo; // 예약 상품 정보

    @SerializedName("timeLimitInfo")
    public TimeLimitInfo timeLimitInfo; // 시간제한 상품 정보

    @SerializedName("subscriptionInfo")
    public SubscriptionInfo subscriptionInfo; // 정기 구독 상품 정보

    @SerializedName("ticketId")
    public String ticketId; // 티켓 아이디

    public void setBrandName(String brandName) {
        dispatch(958281, brandName);
    }

    public void setProductName(String productName) {
        dispatch(412435, productName);
    }

    public String getProductName() {
        return (String) dispatch(84911);
    }

    public OrderType.PRODUCT_TYPE getProductType() {
        return (OrderType.PRODUCT_TYPE) dispatch(533724);
    }

    public void setProductType(String productType) {
        dispatch(145576, productType);
    }

    public void setProductImgUrl(String productImgUrl) {
        dispatch(982544, productImgUrl);
    }

    public void setBalanceAmount(Integer balanceAmount) {
        dispatch(24270, balanceAmount);
    }

    public void setSerialNo(String serialNo) {
        dispatch(97058, serialNo);
    }

    public void setOfflinePaymentYn(String offlinePaymentYn) {
        dispatch(109183, offlinePaymentYn);
    }

    public void setExtraFeature(GiftShopExtraFeature extraFeature) {
        dispatch(958282, extraFeature);
    }

    public GiftShopExtraFeature getExtraFeature() {
        return (GiftShopExtraFeature) dispatch(885492);
    }

    public boolean hasTimeRestriction() {
        return (Boolean) dispatch(1079579);
    }

    public ValidationTarget getActiveTimeInfo() {
        return (ValidationTarget) dispatch(206213);
    }

    public ReservationInfo getReservationInfo() {
        return (ReservationInfo) dispatch(109175);
    }

    public void setReservationInfo(ReservationInfo reservationInfo) {
        dispatch(1140237, reservationInfo);
    }

    public TimeLimitInfo getTimeLimitInfo() {
        return (TimeLimitInfo) dispatch(1006797);
    }

    public void setTimeLimitInfo(TimeLimitInfo timeLimitInfo) {
        dispatch(836991, timeLimitInfo);
    }

    public SubscriptionInfo getSubscriptionInfo() {
        return (SubscriptionInfo) dispatch(557986);
    }

    public void setSubscriptionInfo(SubscriptionInfo subscriptionInfo) {
        dispatch(194099, subscriptionInfo);
    }

    public String getTimeInfoMessage() {
        return (String) dispatch(655028);
    }

    public void setTicketId(String ticketId) {
        // Unlike the other accessors, this one passes the small id 20. The remainder of 20 modulo
        // any divisor whose magnitude exceeds 20 is 20, which is the case that assigns ticketId.
        dispatch(20, ticketId);
    }

    // Selects the accessor from the call id modulo a runtime key.
    private Object dispatch(int id, Object... args) {
        Object result;
        // This named null is returned by the setter cases and by the derived cases that find no
        // active detail.
        Object none = null;
        // A zero divisor would throw ArithmeticException. Every id passed here is positive, so the
        // remainder is never negative; anything outside 1 to 21 goes to default.
        switch(id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // The lookup uses the extraFeature as well as the name. Any exception falls back
                // to the stored productName, which may itself be null.
                try {
                    result = GiftShopProductLookup.resolveProductName(this.productName, this.extraFeature);
                }
                catch(Exception e) {
                    result = this.productName;
                }

                return result;
            }
            case 2: {
                return this.extraFeature;
            }
            // Returns the first detail object whose flag is set and which is non-null, in the
            // order reservation, time limit, subscription. For example, if mReservationType and
            // mTimeLimitType are both true but reservationInfo is null, this returns
            // timeLimitInfo.
            case 3: {
                // Without an extraFeature no detail object counts, even if one was parsed.
                if(this.extraFeature == null) {
                    return none;
                }

                if(this.extraFeature.mReservationType && this.reservationInfo != null) {
                    return this.reservationInfo;
                }

                if(this.extraFeature.mTimeLimitType && this.timeLimitInfo != null) {
                    return this.timeLimitInfo;
                }

                if(this.extraFeature.mSubscriptionType && this.subscriptionInfo != null) {
                    return this.subscriptionInfo;
                }

                return none;
            }
            case 4: {
                try {
                    // The String field is converted here. Any exception from the conversion
                    // becomes PRODUCT_TYPE.NONE instead of propagating.
                    result = OrderType.PRODUCT_TYPE.fromString(this.productType);
                }
                catch(Exception e) {
                    result = OrderType.PRODUCT_TYPE.NONE;
                }

                return result;
            }
            case 5: {
                return this.reservationInfo;
            }
            case 6: {
                return this.subscriptionInfo;
            }
            case 7: {
                return this.timeLimitInfo;
            }
            // Returns the message of the reservation or time-limit detail and never of a
            // subscription. It returns an empty string when extraFeature is missing, when neither
            // flag is set, or when the chosen detail is null. With both flags set and
            // reservationInfo null, the result is empty even if timeLimitInfo exists; case 3 would
            // return timeLimitInfo instead.
            case 8: {
                result = "";
                if(this.extraFeature == null) {
                    return result;
                }

                ValidationTarget timeInfo = null;
                if(this.extraFeature.mReservationType) {
                    timeInfo = this.reservationInfo;
                }
                else if(this.extraFeature.mTimeLimitType) {
                    timeInfo = this.timeLimitInfo;
                }

                if(timeInfo == null) {
                    return result;
                }

                return timeInfo.getMessage();
            }
            case 9: {
                // True when either the reservation or the time-limit flag is set, whether or not
                // the matching detail object is present. The subscription flag plays no part.
                if(this.extraFeature != null && (this.extraFeature.mReservationType || this.extraFeature.mTimeLimitType)) {
                    return Boolean.valueOf(true);
                }

                return Boolean.valueOf(false);
            }
            case 10: {
                // Each setter case casts args[0] to the field's type. A wrong argument type throws
                // ClassCastException, and calling with no argument throws
                // ArrayIndexOutOfBoundsException.
                this.balanceAmount = ((Integer)args[0]);
                return none;
            }
            case 11: {
                this.brandName = ((String)args[0]);
                return none;
            }
            case 12: {
                this.extraFeature = ((GiftShopExtraFeature)args[0]);
                return none;
            }
            case 13: {
                this.offlinePaymentYn = ((String)args[0]);
                return none;
            }
            case 14: {
                this.productImgUrl = ((String)args[0]);
                return none;
            }
            case 15: {
                this.productName = ((String)args[0]);
                return none;
            }
            case 16: {
                this.productType = ((String)args[0]);
                return none;
            }
            case 17: {
                this.reservationInfo = ((ReservationInfo)args[0]);
                return none;
            }
            case 18: {
                this.serialNo = ((String)args[0]);
                return none;
            }
            case 19: {
                this.subscriptionInfo = ((SubscriptionInfo)args[0]);
                return none;
            }
            case 20: {
                this.ticketId = ((String)args[0]);
                return none;
            }
            case 21: {
                this.timeLimitInfo = ((TimeLimitInfo)args[0]);
                return none;
            }
            // An unmatched remainder does nothing and returns null, so a setter then leaves its
            // field unchanged.
            default: {
                return null;
            }
        }
    }

    /**
     * Exposes the same id-based routing to outside callers, with the same dependence on the
     * runtime divisor.
     */
    public Object call(int id, Object... args) {
        return this.dispatch(id, args);
    }
}
