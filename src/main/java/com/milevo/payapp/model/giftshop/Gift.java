/*
 * Holds one gift ticket: Gson fills the fields from JSON keys named in SerializedName, Android
 * passes it between components as a Parcelable, and UI code reads display text, counts and icon
 * resource ids from it. Flags such as expiry and refundability are kept as text, and isExpired and
 * isRefundable compare them with strings built at call time. Ticket state and product type stay as
 * raw strings and become OrderType enums on each call, which drives the icon choice.
 * GiftShopExtraFeature flags decide which of the reservation, time-limit and subscription info
 * objects count as active. A Parcel stores fields by position, so writeToParcel and Gift(Parcel)
 * must keep the same order.
 */
package com.milevo.payapp.model.giftshop;

import app.ui.OrderType;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.giftshop.extra.GiftShopExtraFeature;

import app.ui.CharCodec;
import app.ui.ValidationTarget;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.GiftCreator;
import app.ui.StringUtils2;
import app.ui.IntMath;
import app.ui.KeyProvider2;
import app.ui.GiftShopProductLookup;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.StringDecoder2;
import app.ui.GiftViewTypes;

/**
 * Every field is public and mutable, so code can set fields directly as well as through the
 * setters; several getters convert or unescape the stored text rather than returning it as is.
 */
public class Gift implements Parcelable {

    /**
     * Neither totalCount nor viewType is written to or read from a Parcel, so a copy rebuilt from
     * a Parcel has both null, and getTotalCount and getViewType fall back to their defaults.
     */
    public String totalCount;
    public GiftViewTypes.VIEW_TYPE viewType;

    @SerializedName("ticketId")
    public String mTicketId;

    @SerializedName("ticketStat")
    public String mTicketState;

    @SerializedName("orderType")
    public String mOrderType;

    @SerializedName("productType")
    public String mProductType;

    @SerializedName("productId")
    public String mProductId;

    @SerializedName("productImgUrl")
    public String mProductImgUrl;

    @SerializedName("productName")
    public String mProductName;

    @SerializedName("brandCode")
    public String mBrandCode;

    @SerializedName("brandName")
    public String mBrandName;

    /**
     * Both icon methods read this: a REFUNDING amount ticket gets its own icon only while the
     * balance is above zero, e.g. 500 qualifies and 0 does not.
     */
    @SerializedName("balanceAmount")
    public int mBalanceAmount;

    @SerializedName("validityStartYmdt")
    public String mValidateStartDate;

    @SerializedName("validityEndYmdt")
    public String mValidateEndDate;

    @SerializedName("deadlineYn")
    public String mDeadlineYn;

    @SerializedName("deadlineDay")
    public String mDeadlineDay;

    @SerializedName("removableYn")
    public String mRemovableYn;

    /**
     * Compared whole against the string isExpired builds, so any other value, including null,
     * reads as not expired.
     */
    @SerializedName("expiredYn")
    public String mExpireYn;

    /**
     * Compared whole against the string isRefundable builds, so any other value, including null,
     * reads as not refundable.
     */
    @SerializedName("refundableYn")
    public String mRefundableYn;

    @SerializedName("senderName")
    public String mSenderName;

    /**
     * Its three boolean flags decide which info objects below hasExtraFeature, getActiveInfo and
     * getActiveInfoText consult; an info object whose flag is off is ignored even when present.
     */
    @SerializedName("extraFeature")
    public GiftShopExtraFeature mExtraFeature;

    @SerializedName("reservationInfo")
    public ReservationInfo mReservationInfo;

    @SerializedName("timeLimitInfo")
    public TimeLimitInfo mTimeLimitInfo;

    @SerializedName("subscriptionInfo")
    public SubscriptionInfo mSubscriptionInfo;

    public Gift() {}

    public Gift(String ticketId, String ticketState, String orderType, String productType, String productId, String productImgUrl,
                String productName, String brandCode, String brandName, int balanceAmount, String validateStartDate,
                String validateEndDate, String deadlineYn, String deadlineDay, String removableYn, String expireYn,
                String refundableYn, String senderName, GiftShopExtraFeature extraFeature, ReservationInfo reservationInfo,
                TimeLimitInfo timeLimitInfo, SubscriptionInfo subscriptionInfo) {
        this.mTicketId = ticketId;
        this.mTicketState = ticketState;
        this.mOrderType = orderType;
        this.mProductType = productType;
        this.mProductId = productId;
        this.mProductImgUrl = productImgUrl;
        this.mProductName = productName;
        this.mBrandCode = brandCode;
        this.mBrandName = brandName;
        this.mBalanceAmount = balanceAmount;
        this.mValidateStartDate = validateStartDate;
        this.mValidateEndDate = validateEndDate;
        this.mDeadlineYn = deadlineYn;
        this.mDeadlineDay = deadlineDay;
        this.mRemovableYn = removableYn;
        this.mExpireYn = expireYn;
        this.mRefundableYn = refundableYn;
        this.mSenderName = senderName;
        this.mExtraFeature = extraFeature;
        this.mReservationInfo = reservationInfo;
        this.mTimeLimitInfo = timeLimitInfo;
        this.mSubscriptionInfo = subscriptionInfo;
    }

    /**
     * Android finds a Parcelable's creator through a public static field named CREATOR, so this
     * field's name and modifiers must stay as they are for unparceling to work.
     */
    public static final Parcelable.Creator<Gift> CREATOR = new GiftCreator();

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel is a flat
     * stream without field names; adding, removing or reordering a field in only one of the two
     * methods shifts every later value. Nested types are read with their own class loaders so
     * their creators can be found.
     */
    public Gift(Parcel in) {
        mTicketId = in.readString();
        mTicketState = in.readString();
        mOrderType = in.readString();
        mProductType = in.readString();
        mProductId = in.readString();
        mProductImgUrl = in.readString();
        mProductName = in.readString();
        mBrandCode = in.readString();
        mBrandName = in.readString();
        mBalanceAmount = in.readInt();
        mValidateStartDate = in.readString();
        mValidateEndDate = in.readString();
        mDeadlineYn = in.readString();
        mDeadlineDay = in.readString();
        mRemovableYn = in.readString();
        mExpireYn = in.readString();
        mRefundableYn = in.readString();
        mSenderName = in.readString();
        mExtraFeature = in.readParcelable(GiftShopExtraFeature.class.getClassLoader());
        mReservationInfo = in.readParcelable(ReservationInfo.class.getClassLoader());
        mTimeLimitInfo = in.readParcelable(TimeLimitInfo.class.getClassLoader());
        mSubscriptionInfo = in.readParcelable(SubscriptionInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero flags no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with Gift(Parcel).
        dest.writeString(mTicketId);
        dest.writeString(mTicketState);
        dest.writeString(mOrderType);
        dest.writeString(mProductType);
        dest.writeString(mProductId);
        dest.writeString(mProductImgUrl);
        dest.writeString(mProductName);
        dest.writeString(mBrandCode);
        dest.writeString(mBrandName);
        dest.writeInt(mBalanceAmount);
        dest.writeString(mValidateStartDate);
        dest.writeString(mValidateEndDate);
        dest.writeString(mDeadlineYn);
        dest.writeString(mDeadlineDay);
        dest.writeString(mRemovableYn);
        dest.writeString(mExpireYn);
        dest.writeString(mRefundableYn);
        dest.writeString(mSenderName);
        // writeParcelable accepts null and readParcelable returns it as null, so absent info
        // objects survive the round trip.
        dest.writeParcelable(mExtraFeature, flags);
        dest.writeParcelable(mReservationInfo, flags);
        dest.writeParcelable(mTimeLimitInfo, flags);
        dest.writeParcelable(mSubscriptionInfo, flags);
    }

    public String getTicketId() {
        return mTicketId;
    }

    /**
     * Converts the stored text on every call, so setOrderType takes effect at once; how unknown
     * text maps is up to OrderType.ORDER_TYPE.fromString.
     */
    public OrderType.ORDER_TYPE getOrderTypeValue() {
        return OrderType.ORDER_TYPE.fromString(mOrderType);
    }

    public void setOrderType(String orderType) {
        this.mOrderType = orderType;
    }

    public void setProductType(String productType) {
        this.mProductType = productType;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.mProductImgUrl = productImgUrl;
    }

    public String getProductName() {
        try {
            // GiftShopProductLookup builds the displayed name from the raw name and the extra
            // feature; the fallback returns the stored name raw, not unescaped as
            // getPlainProductName does.
            return GiftShopProductLookup.resolveProductName(mProductName, mExtraFeature);
        } catch (Exception e) {
            // mExtraFeature로 파싱 중 오류가 있다면 그냥 text를 리턴하도록 함.
            return mProductName;
        }

    }

    public String getPlainProductName() {
        // An empty name yields "" so callers can display the result without a null check; any
        // other value is unescaped on each call.
        if (StringUtils2.isEmpty(mProductName)) {
            return "";
        }
        return StringUtils2.unescape(mProductName);
    }

    public void setProductName(String productName) {
        this.mProductName = productName;
    }

    public void setBrandCode(String brandCode) {
        this.mBrandCode = brandCode;
    }

    public String getBrandName() {
        // Same rule as getPlainProductName: empty becomes "", anything else is unescaped on each
        // call, while setBrandName stores its argument raw.
        if (StringUtils2.isEmpty(mBrandName)) {
            return "";
        }
        return StringUtils2.unescape(mBrandName);
    }

    public void setBrandName(String brandName) {
        this.mBrandName = brandName;
    }

    public int getBalanceAmount() {
        return mBalanceAmount;
    }

    public void setBalanceAmount(int balanceAmount) {
        this.mBalanceAmount = balanceAmount;
    }

    public String getValidateStartDate() {
        return mValidateStartDate;
    }

    public void setValidateStartDate(String validateStartDate) {
        this.mValidateStartDate = validateStartDate;
    }

    public String getValidateEndDate() {
        return mValidateEndDate;
    }

    public void setValidateEndDate(String validateEndDate) {
        this.mValidateEndDate = validateEndDate;
    }

    public void setDeadlineDay(String deadlineDay) {
        this.mDeadlineDay = deadlineDay;
    }

    public void setDeadlineYn(String deadlineYn) {
        this.mDeadlineYn = deadlineYn;
    }

    public void setRemovableYn(String removableYn) {
        this.mRemovableYn = removableYn;
    }

    public String getExpireYn() {
        return mExpireYn;
    }

    public void setExpireYn(String expireYn) {
        this.mExpireYn = expireYn;
    }

    public String getRefundableYn() {
        return mRefundableYn;
    }

    public void setRefundableYn(String refundableYn) {
        this.mRefundableYn = refundableYn;
    }

    public String getSenderName() {
        // Same empty-to-"" and unescape rule as getBrandName, applied to the sender name.
        if (StringUtils2.isEmpty(mSenderName)) {
            return "";
        }
        return StringUtils2.unescape(mSenderName);
    }

    public void setSenderName(String senderName) {
        this.mSenderName = senderName;
    }

    public String getTotalCount() {
        // Only an empty totalCount takes the fallback branch; any other value is returned
        // unchanged.
        if (StringUtils2.isEmpty(totalCount)) {
            // decodes the default count text
            int seed = SeedProvider.get();
            // The key is derived from SeedProvider.get() at call time, so the fallback text
            // depends on what that provider returns.
            short key = (short) ((seed | 0xffff9932) & (~seed | ~-26318));
            // One slot per UTF-16 unit of the literal; the loop fills one slot per code point, and
            // the String is built from only the first index slots.
            int[] codePoints = new int["\u0016".length()];
            CodePointIterator iterator = new CodePointIterator("\u0016");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point goes to a value through its CharCodec, is reduced by IntMath.mix
                // of the key and its position, and is mapped back through the same codec.
                codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - IntMath.mix(key, index));
                index = IntMath.add(index, 1);
            }
            return new String(codePoints, 0, index);
        }
        return totalCount;
    }

    public String getRemainingCountText(final Context context, boolean isTextOnly) {
        // Without subscription info there is no count, so null is returned rather than a string.
        if(mSubscriptionInfo == null) {
            return null;
        }
        String text = null;
        if(isTextOnly) {
            // isTextOnly picks one of two format resources; both get mRemainingCount as their
            // single format argument through Context.getString(int, Object...).
            text = context.getString(2131822070, mSubscriptionInfo.mRemainingCount);
        } else {
            text = context.getString(2131822069, mSubscriptionInfo.mRemainingCount);
        }
        return text;
    }

    public String getUsingCountText(final Context context, boolean isTextOnly) {
        // Mirrors getRemainingCountText using the using count: null without subscription info,
        // otherwise one of two format resources chosen by isTextOnly.
        if(mSubscriptionInfo == null) {
            return null;
        }
        String text = null;
        if(isTextOnly) {
            text = context.getString(2131822064, mSubscriptionInfo.mUsingCount);
        } else {
            text = context.getString(2131822063, mSubscriptionInfo.mUsingCount);
        }
        return text;
    }

    public GiftViewTypes.VIEW_TYPE getViewType() {
        // An unset viewType, including after a Parcel round trip, is treated as ITEM.
        if(viewType == null) {
            return GiftViewTypes.VIEW_TYPE.ITEM;
        }
        return this.viewType;
    }

    public long getTicketNumber() {
        // Keeps only the last 18 characters because any 18-digit number fits in a long, while 19
        // digits can exceed Long.MAX_VALUE; e.g. a 20-character id drops its first two characters.
        // mTicketId must be non-null and parse as a long, or this throws.
        if (mTicketId.length() > 18) {
            return Long.parseLong(mTicketId.substring(mTicketId.length() - 18));
        } else {
            return Long.parseLong(mTicketId);
        }
    }

    public OrderType.TICKET_STATE getTicketStatus() {
        // Converts the stored text on every call, so setTicketState takes effect at once.
        return OrderType.TICKET_STATE.fromString(mTicketState);
    }

    public void setTicketState(String ticketState) {
        this.mTicketState = ticketState;
    }

    public void setExtraFeature(GiftShopExtraFeature extraFeature) {
        this.mExtraFeature = extraFeature;
    }

    public boolean hasExtraFeature() {
        // True when any of the three flags is set, even if the matching info object is null, so
        // getActiveInfo can still return null when this is true.
        return mExtraFeature != null && (mExtraFeature.mReservationType || mExtraFeature.mTimeLimitType || mExtraFeature.mSubscriptionType);
    }

    public ReservationInfo getReservationInfo() {
        return mReservationInfo;
    }

    public void setReservationInfo(ReservationInfo reservationInfo) {
        this.mReservationInfo = reservationInfo;
    }

    public TimeLimitInfo getTimeLimitInfo() {
        return mTimeLimitInfo;
    }

    public void setTimeLimitInfo(TimeLimitInfo timeLimitInfo) {
        this.mTimeLimitInfo = timeLimitInfo;
    }

    public SubscriptionInfo getSubscriptionInfo() {
        return mSubscriptionInfo;
    }

    public void setSubscriptionInfo(SubscriptionInfo subscriptionInfo) {
        this.mSubscriptionInfo = subscriptionInfo;
    }

    public boolean isExpired() {
        // Builds a string with as many code points as the one-character literal and returns
        // whether mExpireYn equals it; String.equals(null) is false, so a missing flag means not
        // expired.
        String expireYn = this.mExpireYn;
        // decodes the flag value to compare against
        short key = (short) StringDecoder.mix(KeyProvider2.get(), -7289);
        int[] codePoints = new int["m".length()];
        CodePointIterator iterator = new CodePointIterator("m");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The starting sum comes from StringDecoder2.mix on twice the key and the key.
            int sum = StringDecoder2.mix(key + key, key);
            int addend = index;
            // This loop and the next add index and then the code-point value to sum without the +
            // operator: XOR adds without carry and AND shifted left is the carry, repeated until
            // no carry remains; e.g. sum 5 and addend 3 step through (6,2), (4,4), (0,8), (8,0),
            // so sum ends at 8.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[index] = codec.toCodePoint(sum);
            // (index & 1) + (index | 1) equals index + 1 for any int, since a&b plus a|b equals
            // a+b; e.g. index 0 gives 0 + 1 = 1.
            index = (index & 1) + (index | 1);
        }
        return new String(codePoints, 0, index).equals(expireYn);
    }

    public boolean isRefundable() {
        String refundableYn = this.mRefundableYn;
        // Compares mRefundableYn with a string StringDecoder.decode builds from a one-character
        // literal and two keys derived from SecretKeys.get(); as in isExpired, a null flag gives
        // false.
        return StringDecoder.decode("Q", (short) (SecretKeys.get() ^ 0xffff86bb), (short) StringDecoder.mix(SecretKeys.get(), -28099))
                .equals(refundableYn);
    }

    public int getStateIconResId() {
        // Expiry is checked before ticket state: an expired ISSUED or INUSE ticket takes the first
        // branch whatever the switch would pick.
        final OrderType.TICKET_STATE ticketState = getTicketStatus();
        final boolean isExpireYn = isExpired();

        // Default icon, kept for an expired ISSUED or INUSE ticket that is still refundable and
        // for a REFUNDING ticket that is not an unexpired amount ticket with a balance.
        int stateIconResId = 2131231941;

        if (isExpireYn && (ticketState == OrderType.TICKET_STATE.ISSUED || ticketState == OrderType.TICKET_STATE.INUSE)) {
            /**
             * 티켓 상태가 발권/사용과는 별개로 유효기간이 남지 않은 티켓은 만료된 티켓임을 표시.
             */
            if (!isRefundable()) {
                stateIconResId = 2131231940;
            }
        } else {
            // Reached for every state when the ticket is not expired, and for states other than
            // ISSUED and INUSE when it is; ISSUED lands in default and gets 0, the value
            // getTabIconResId also uses when it has no icon.
            switch (ticketState) {
                case USED:
                    stateIconResId = 2131231985;
                    break;
                case REJECT:
                    stateIconResId = 2131231951;
                    break;
                case REFUNDING:
                    /**
                     * 잔액이 있는 금액권의 경우 아이콘을 상이하게 노출
                     */
                    final OrderType.PRODUCT_TYPE productType = OrderType.PRODUCT_TYPE.fromString(mProductType);
                    // A REFUNDING ticket reaches here even when expired, so this isExpired call
                    // still decides the outcome; e.g. an unexpired AMOUNT ticket with balance 1000
                    // gets the alternate icon, and with balance 0 it keeps the default.
                    if ((productType == OrderType.PRODUCT_TYPE.AMOUNT || productType == OrderType.PRODUCT_TYPE.AMOUNT_PIN)
                            && !isExpired() && mBalanceAmount > 0) {
                        stateIconResId = 2131231939;
                    }
                    break;
                case REFUNDED:
                    stateIconResId = 2131231950;
                    break;
                case INUSE:
                    stateIconResId = 2131231986;
                    break;
                default:
                    stateIconResId = 0;
                    break;
            }
        }
        return stateIconResId;
    }

    public int getTicketIconResId() {
        // Same decision tree as getStateIconResId with a parallel set of icons, so keep the two
        // methods in step when adding states or product types.
        final OrderType.TICKET_STATE ticketState = getTicketStatus();
        final boolean isExpireYn = isExpired();

        int ticketIconResId = 2131231967;

        if (isExpireYn && (ticketState == OrderType.TICKET_STATE.ISSUED || ticketState == OrderType.TICKET_STATE.INUSE)) {
            /**
             * 티켓 상태가 발권/사용과는 별개로 유효기간이 남지 않은 티켓은 만료된 티켓임을 표시.
             */
            if (!isRefundable()) {
                ticketIconResId = 2131231966;
            }
        } else {
            switch (ticketState) {
                case USED:
                    ticketIconResId = 2131231972;
                    break;
                case REJECT:
                    ticketIconResId = 2131231970;
                    break;
                case REFUNDING:
                    /**
                     * 잔액이 있는 금액권의 경우 아이콘을 상이하게 노출
                     */
                    final OrderType.PRODUCT_TYPE productType = OrderType.PRODUCT_TYPE.fromString(mProductType);
                    if ((productType == OrderType.PRODUCT_TYPE.AMOUNT || productType == OrderType.PRODUCT_TYPE.AMOUNT_PIN)
                            && !isExpired() && mBalanceAmount > 0) {
                        ticketIconResId = 2131231971;
                    }
                    break;
                case REFUNDED:
                    ticketIconResId = 2131231969;
                    break;
                case INUSE:
                    ticketIconResId = 2131231968;
                    break;
                default:
                    // Unmatched states, ISSUED among them, return -1 here, not the 0 that
                    // getStateIconResId returns.
                    ticketIconResId = -1;
                    break;
            }
        }
        return ticketIconResId;
    }

    /**
     * @return 탭 아이템의 아이콘 resource id
     */
    public int getTabIconResId(final OrderType.MY_TAB_TYPE type) {
        int iconResId;

        // On the OWN tab the icon follows the active extra feature: SubscriptionInfo gets one
        // icon, reservation or time-limit info the other, and 0 when there is no active info or
        // ValidationTarget.isValid is false; other tabs reuse the state icon.
        if (type == OrderType.MY_TAB_TYPE.OWN) {
            ValidationTarget giftInfo = getActiveInfo();
            iconResId = 0;
            if (giftInfo != null && giftInfo.isValid()) {
                iconResId = giftInfo instanceof SubscriptionInfo ? 2131231983 : 2131231984;
            }
        } else {
            iconResId = getStateIconResId();
        }

        return iconResId;
    }

    // 예약권, 시간제한권, 정기권 순으로 사용 중인 부가 정보를 반환
    public ValidationTarget getActiveInfo() {
        // Flag and object must both be present; a set flag with a null object falls through to the
        // next type, e.g. reservation flag on without reservation info but time-limit flag on with
        // info returns the time-limit info.
        GiftShopExtraFeature extraFeature = mExtraFeature;
        if (extraFeature == null) {
            return null;
        }
        if (extraFeature.mReservationType && mReservationInfo != null) {
            return mReservationInfo;
        }
        if (mExtraFeature.mTimeLimitType && mTimeLimitInfo != null) {
            return mTimeLimitInfo;
        }
        if (mExtraFeature.mSubscriptionType && mSubscriptionInfo != null) {
            return mSubscriptionInfo;
        }
        return null;
    }

    public String getActiveInfoText() {
        GiftShopExtraFeature extraFeature = mExtraFeature;
        if (extraFeature == null) {
            return "";
        }
        ValidationTarget giftInfo = null;
        // Unlike getActiveInfo, the first set flag wins without falling through, and subscription
        // is never consulted; e.g. reservation flag on with null mReservationInfo yields "" even
        // when time-limit info exists.
        if (extraFeature.mReservationType) {
            giftInfo = mReservationInfo;
        } else if (mExtraFeature.mTimeLimitType) {
            giftInfo = mTimeLimitInfo;
        }
        if (giftInfo == null) {
            return "";
        }
        return giftInfo.getMessage();
    }

    // Routes an operation id to the matching accessor.
    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo a value derived from SeedProvider.get() before matching, so the
        // same id can select another case if that value changes; Java's remainder takes the sign
        // of the id, so a negative id gives zero or less and reaches default.
        switch (id % (0xa00ffc5f ^ SeedProvider.get())) {
            case 1:
                return getBalanceAmount();
            case 2:
                return getBrandName();
            case 3:
                return getProductName();
            case 4:
                return getExpireYn();
            case 5:
                return getActiveInfo();
            case 6:
                // Argument cases cast args unchecked: a missing element throws
                // ArrayIndexOutOfBoundsException, a wrong type throws ClassCastException, and a
                // null Boolean or Integer throws NullPointerException when unboxed.
                return getRemainingCountText((Context) args[0], (Boolean) args[1]);
            case 7:
                return getUsingCountText((Context) args[0], (Boolean) args[1]);
            case 8:
                return getOrderTypeValue();
            case 9:
                return getTicketStatus();
            case 10:
                return getProductId();
            case 11:
                return getPlainProductName();
            case 12:
                return getRefundableYn();
            case 13:
                return getReservationInfo();
            case 14:
                return getSenderName();
            case 15:
                return getSubscriptionInfo();
            case 16:
                return getTicketId();
            case 17:
                return getTicketIconResId();
            case 18:
                return getStateIconResId();
            case 19:
                return getTabIconResId((OrderType.MY_TAB_TYPE) args[0]);
            case 20:
                return getTimeLimitInfo();
            case 21:
                return getTotalCount();
            case 22:
                return getTicketNumber();
            case 23:
                return getActiveInfoText();
            case 24:
                return getValidateEndDate();
            case 25:
                return getValidateStartDate();
            case 26:
                return getViewType();
            case 27:
                return isExpired();
            case 28:
                return isRefundable();
            case 29:
                return hasExtraFeature();
            case 30:
                // Setter cases return null, so a null result does not tell a setter apart from an
                // unmatched id.
                setBalanceAmount((Integer) args[0]);
                return null;
            case 31:
                setBrandCode((String) args[0]);
                return null;
            case 32:
                setBrandName((String) args[0]);
                return null;
            case 33:
                setDeadlineDay((String) args[0]);
                return null;
            case 34:
                setDeadlineYn((String) args[0]);
                return null;
            case 35:
                setExpireYn((String) args[0]);
                return null;
            case 36:
                setExtraFeature((GiftShopExtraFeature) args[0]);
                return null;
            case 37:
                setOrderType((String) args[0]);
                return null;
            case 38:
                setProductId((String) args[0]);
                return null;
            case 39:
                setProductImgUrl((String) args[0]);
                return null;
            case 40:
                setProductName((String) args[0]);
                return null;
            case 41:
                setProductType((String) args[0]);
                return null;
            case 42:
                setRefundableYn((String) args[0]);
                return null;
            case 43:
                setRemovableYn((String) args[0]);
                return null;
            case 44:
                setReservationInfo((ReservationInfo) args[0]);
                return null;
            case 45:
                setSenderName((String) args[0]);
                return null;
            case 46:
                setSubscriptionInfo((SubscriptionInfo) args[0]);
                return null;
            case 47:
                setTicketState((String) args[0]);
                return null;
            case 48:
                setTimeLimitInfo((TimeLimitInfo) args[0]);
                return null;
            case 49:
                setValidateEndDate((String) args[0]);
                return null;
            case 50:
                setValidateStartDate((String) args[0]);
                return null;
            // The Parcelable methods sit at ids outside the 1 to 50 range used by the accessors.
            case 2144:
                return describeContents();
            case 7511:
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                return null;
            default:
                // Any other remainder returns null without side effects.
                return null;
        }
    }
}
