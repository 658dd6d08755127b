package com.milevo.payapp.model.giftshop;

import app.ui.OrderType;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.giftshop.extra.GiftShopExtraFeature;

import app.ui.ActivityStateChecker;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchSeed;
import app.ui.ValidationTarget;
import app.ui.GiftTabs;
import app.ui.GiftViewTypes;
import app.ui.IntAdder;
import app.ui.IntMixer;
import app.ui.KeySeed;
import app.ui.KeyedDecoder;
import app.ui.Logger;
import app.ui.OrderCreator;
import app.ui.ProductNameUtils;
import app.ui.StringDecoder;
import app.ui.StringUtils;
import app.ui.TagSeed;

public class Order implements Parcelable {
    @SerializedName("orderId")      public String mOrderId; // 주문 번호
    @SerializedName("orderStat")    public String mOrderState; // 주문 상태
    @SerializedName("productId")    public String mProductId; // 상품 ID
    @SerializedName("productName")  public String mProductName; // 상품명
    @SerializedName("brandCode")    public String mBrandCode; // 브랜드 코드
    @SerializedName("brandName")    public String mBrandName; // 사용처 이름
    @SerializedName("orderType")    public String mOrderType;
    @SerializedName("productImgUrl") public String mProductImgUrl;
    @SerializedName("repReceiverName") public String mRepReceiverName; //  대표 수신자 이름
    @SerializedName("receiverTelNoAppEnc") public String mReceiverTelNoAppEnc; // 수신자 전화번호 암호화
    @SerializedName("ticketCount") public int mTicketCount;
    @SerializedName("receiverCount") public int mReceiverCount; // 수신자 수
    @SerializedName("orderYmdt") public String mOrderDate;
    @SerializedName("cancelableYn") public String mCancelableYn;
    @SerializedName("displayTelNo") public String mDisplayTelNo;
    @SerializedName("extraFeature") public GiftShopExtraFeature mExtraFeature;
    @SerializedName("reservationInfo") public ReservationInfo mReservationInfo;
    @SerializedName("timeLimitInfo") public TimeLimitInfo mTimeLimitInfo;
    @SerializedName("subscriptionInfo") public SubscriptionInfo mSubscriptionInfo;

    public GiftViewTypes.VIEW_TYPE viewType;

    public Order() {
    }

    public Order(Parcel in) {
        mOrderId = in.readString();
        mOrderState = in.readString();
        mOrderType = in.readString();
        mProductId = in.readString();
        mProductName = in.readString();
        mBrandCode = in.readString();
        mBrandName = in.readString();
        mProductImgUrl = in.readString();
        mRepReceiverName = in.readString();
        mReceiverTelNoAppEnc = in.readString();
        mTicketCount = in.readInt();
        mReceiverCount = in.readInt();
        mOrderDate = in.readString();
        mCancelableYn = in.readString();
        mDisplayTelNo = in.readString();
        mExtraFeature = in.readParcelable(GiftShopExtraFeature.class.getClassLoader());
        mReservationInfo = in.readParcelable(ReservationInfo.class.getClassLoader());
        mTimeLimitInfo = in.readParcelable(TimeLimitInfo.class.getClassLoader());
        mSubscriptionInfo = in.readParcelable(SubscriptionInfo.class.getClassLoader());
    }

    public Order(String orderId, String orderState, String orderType, String productId, String productName,
                 String brandCode, String brandName,
                 String productImgUrl,
                 String repReceiverName,
                 int ticketCount,
                 int receiverCount,
                 String orderYmdt,
                 String cancelableYn, String displayTelNo, GiftShopExtraFeature extraFeature,
                 ReservationInfo reservationTicketInfo,
                 TimeLimitInfo timeLimitInfo,
                 SubscriptionInfo subscriptionInfo) {
        mOrderId = orderId;
        mOrderState = orderState;
        mOrderType = orderType;
        mProductId = productId;
        mProductName = productName;
        mBrandCode = brandCode;
        mBrandName = brandName;
        mProductImgUrl = productImgUrl;
        mRepReceiverName = repReceiverName;
        mTicketCount = ticketCount;
        mReceiverCount = receiverCount;
        mOrderDate = orderYmdt;
        mCancelableYn = cancelableYn;
        mDisplayTelNo = displayTelNo;
        mExtraFeature = extraFeature;
        mReservationInfo = reservationTicketInfo;
        mTimeLimitInfo = timeLimitInfo;
        mSubscriptionInfo = subscriptionInfo;
    }

    public static final Creator<Order> CREATOR = new OrderCreator();

    public long getOrderNumber() {
        if (mOrderId.length() > 18) {
            return Long.parseLong(mOrderId.substring(mOrderId.length() - 18));
        } else {
            return Long.parseLong(mOrderId);
        }
    }

    public String getShortOrderDate() {
        return StringUtils.toShortDate(mOrderDate);
    }

    public String getOrderDate() {
        String returnDate = StringUtils.toDateTime(mOrderDate);
        return returnDate;

    }

    public String getBrandCode() {
        return mBrandCode;
    }

    public String getProductIdValue() {
        return mProductId;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public String getOrderTypeValue() {
        return mOrderType;
    }

    // String resource for the order type label
    public int getOrderTypeTextResId() {
        return getOrderType() == OrderType.ORDER_TYPE.GIFT ? 2131821943 : 2131821944;
    }

    public String getReceiverTelNo() {
        if (!StringUtils.isEmpty(mRepReceiverName)) {
            return mRepReceiverName;
        } else if (!StringUtils.isEmpty(mDisplayTelNo)) {
            return mDisplayTelNo;
        }

        String receiverTelNo = "";
        if (mReceiverTelNoAppEnc != null && !mReceiverTelNoAppEnc.isEmpty()) {
            short base = (short) IntMixer.mix(KeySeed.value(), -1662);
            int[] keyCodePoints = new int["9876543210\u0003z0/.-".length()];
            CodePointIterator keyIterator = new CodePointIterator("9876543210\u0003z0/.-");
            int keyIndex = 0;
            while (keyIterator.hasNext()) {
                int codePoint = keyIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // Bitwise addition of base and keyIndex
                int sum = base;
                int carry = keyIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                keyCodePoints[keyIndex] = codec.encode(IntAdder.add(sum, value));
                keyIndex = StringDecoder.add(keyIndex, 1);
            }
            String key = new String(keyCodePoints, 0, keyIndex);
            try {
                byte[] decodedBytes = ActivityStateChecker.decrypt(key, mReceiverTelNoAppEnc);
                receiverTelNo = StringUtils.formatPhoneNumber(new String(decodedBytes));
            } catch (Exception e) {
                String message = e.getMessage();
                short tagBase = (short) (TagSeed.value() ^ 0x7eca);
                short tagOffset = (short) KeyedDecoder.mix(TagSeed.value(), 15232);
                int[] tagCodePoints = new int["!C44@".length()];
                CodePointIterator tagIterator = new CodePointIterator("!C44@");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    tagCodePoints[tagIndex] = codec.encode(StringDecoder.add(IntMixer.step(tagBase, tagIndex), value) - tagOffset);
                    tagIndex = IntAdder.add(tagIndex, 1);
                }
                Logger.log(new String(tagCodePoints, 0, tagIndex), message);
            }
        }

        return receiverTelNo;
    }

    public boolean isCancelable() {
        int seed = DispatchSeed.value();
        return StringDecoder.decode("\u0002", (short) (~-5725 & seed | ~seed & ~0x165c)).equals(mCancelableYn);
    }

    public GiftTabs.ORDER_STATE getOrderState() {
        return GiftTabs.ORDER_STATE.fromString(mOrderState);
    }

    public OrderType.ORDER_TYPE getOrderType() {
        return OrderType.ORDER_TYPE.fromString(mOrderType);
    }
    public String getProductName() {
        try {
            return ProductNameUtils.buildProductName(mProductName, mExtraFeature);
        } catch (Exception e) {
            return mProductName;
        }
    }

    public boolean hasExtraFeature() {
        return mExtraFeature != null && (mExtraFeature.mReservationType || mExtraFeature.mTimeLimitType);
    }

    public ValidationTarget getFeatureInfo() {
        if (mExtraFeature == null) {
            return null;
        }
        ValidationTarget giftInfo = null;
        if (mExtraFeature.mReservationType && mReservationInfo != null) {
            giftInfo = mReservationInfo;
        } else if (mExtraFeature.mTimeLimitType && mTimeLimitInfo != null) {
            giftInfo = mTimeLimitInfo;
        }

        return giftInfo;
    }

    public String getFeatureInfoCode() {
        if (mExtraFeature == null) {
            return "";
        }
        ValidationTarget giftInfo = null;
        if (mExtraFeature.mReservationType) {
            giftInfo = mReservationInfo;
        } else if (mExtraFeature.mTimeLimitType) {
            giftInfo = mTimeLimitInfo;
        }

        if (giftInfo != null) {
            return giftInfo.getCode();
        } else {
            return "";
        }
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public void setOrderState(String orderState) {
        mOrderState = orderState;
    }

    public void setOrderType(String orderType) {
        mOrderType = orderType;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public void setProductTitle(String productName) {
        mProductName = productName;
    }

    public void setBrandCode(String brandCode) {
        mBrandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        mBrandName = brandName;
    }

    public void setOrderDate(String orderDate) {
        mOrderDate = orderDate;
    }

    public void setProductImgUrl(String productImgUrl) {
        mProductImgUrl = productImgUrl;
    }

    public void setDisplayName(String displayName) {
        this.mDisplayTelNo = displayName;
    }

    public void setCancelableYn(String cancelableYn) {
        this.mCancelableYn = cancelableYn;
    }

    public void setReservationInfo(ReservationInfo reservationInfo) {
        mReservationInfo = reservationInfo;
    }

    public void setExtraFeature(GiftShopExtraFeature mExtraFeature) {
        this.mExtraFeature = mExtraFeature;
    }

    public void setTimeLimitInfo(TimeLimitInfo timeLimitInfo) {
        mTimeLimitInfo = timeLimitInfo;
    }

    public ReservationInfo getReservationInfo() {
        return mReservationInfo;
    }

    public TimeLimitInfo getTimeLimitInfo() {
        return mTimeLimitInfo;
    }

    public void setTicketCount(int ticketCount) {
        this.mTicketCount = ticketCount;
    }

    public void setReceiverTelNo(String receiverTelNo) {
        this.mReceiverTelNoAppEnc = receiverTelNo;
    }

    public void setReceiverCount(int receiverCount) {
        this.mReceiverCount = receiverCount;
    }

    public void setRepReceiverName(String repReceiverName) {
        this.mRepReceiverName = repReceiverName;
    }

    public void setSubscriptionInfo(SubscriptionInfo subscriptionInfo) {
        mSubscriptionInfo = subscriptionInfo;
    }

    public SubscriptionInfo getSubscriptionInfo() {
        return mSubscriptionInfo;
    }

    // Routes a numeric operation id to the matching member
    public Object dispatch(int id, Object... args) {
        switch (id % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                return getShortOrderDate();
            case 2:
                return getOrderDate();
            case 3:
                return getBrandCode();
            case 4:
                return getOrderTypeTextResId();
            case 5:
                return getProductName();
            case 6:
                return getReceiverTelNo();
            case 7:
                return getFeatureInfo();
            case 8:
                return getOrderState();
            case 9:
                return getOrderType();
            case 10:
                return getOrderId();
            case 11:
                return getOrderTypeValue();
            case 12:
                return getProductIdValue();
            case 13:
                return getReservationInfo();
            case 14:
                return getSubscriptionInfo();
            case 15:
                return getTimeLimitInfo();
            case 16:
                return getOrderNumber();
            case 17:
                return getFeatureInfoCode();
            case 18:
                return isCancelable();
            case 19:
                return hasExtraFeature();
            case 20:
                setBrandCode((String) args[0]);
                return null;
            case 21:
                setBrandName((String) args[0]);
                return null;
            case 22:
                setCancelableYn((String) args[0]);
                return null;
            case 23:
                setDisplayName((String) args[0]);
                return null;
            case 24:
                setExtraFeature((GiftShopExtraFeature) args[0]);
                return null;
            case 25:
                setOrderDate((String) args[0]);
                return null;
            case 26:
                setOrderState((String) args[0]);
                return null;
            case 27:
                setOrderType((String) args[0]);
                return null;
            case 28:
                setProductId((String) args[0]);
                return null;
            case 29:
                setProductImgUrl((String) args[0]);
                return null;
            case 30:
                setProductTitle((String) args[0]);
                return null;
            case 31:
                setReceiverCount((Integer) args[0]);
                return null;
            case 32:
                setReceiverTelNo((String) args[0]);
                return null;
            case 33:
                setRepReceiverName((String) args[0]);
                return null;
            case 34:
                setReservationInfo((ReservationInfo) args[0]);
                return null;
            case 35:
                setSubscriptionInfo((SubscriptionInfo) args[0]);
                return null;
            case 36:
                setTicketCount((Integer) args[0]);
                return null;
            case 37:
                setTimeLimitInfo((TimeLimitInfo) args[0]);
                return null;
            case 2144:
                return describeContents();
            case 7511:
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mOrderId);
        dest.writeString(mOrderState);
        dest.writeString(mOrderType);
        dest.writeString(mProductId);
        dest.writeString(mProductName);
        dest.writeString(mBrandCode);
        dest.writeString(mBrandName);
        dest.writeString(mProductImgUrl);
        dest.writeString(mRepReceiverName);
        dest.writeString(mReceiverTelNoAppEnc);
        dest.writeInt(mTicketCount);
        dest.writeInt(mReceiverCount);
        dest.writeString(mOrderDate);
        dest.writeString(mCancelableYn);
        dest.writeString(mDisplayTelNo);
        dest.writeParcelable(mExtraFeature, flags);
        dest.writeParcelable(mReservationInfo, flags);
        dest.writeParcelable(mTimeLimitInfo, flags);
        dest.writeParcelable(mSubscriptionInfo, flags);
    }

}
