/*
 * Holds the detail data for one gift shop product and answers the screen's questions about it:
 * formatted prices, whether optional sections have content, and sale, availability, reservation
 * and time-limit conditions. Gson fills the public fields by their JSON keys, and the setters or
 * constructors can replace them. Parceling writes the parent's fields first and then this class's
 * fields in a fixed order, which the Parcel constructor reads back in the same order. dispatch
 * gives a second, integer-keyed route to the same getters, conditions and setters, and passes any
 * key it does not handle to the parent.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.giftshop.extra.GiftShopExtraFeature;

import app.ui.StringUtils2;
import app.ui.AmountFormatter;
import app.ui.OrderType;
import app.ui.SecureSeed;
import app.ui.GiftShopProductDetailCreator;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.ByteUtils4;
import app.ui.RegisterBank;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends RelativeProduct. The product code, name, image and mExtraFeature are assigned through
 * the parent's constructors, and mExtraFeature is read and written here directly. Every parcel
 * path handles the parent's part first, so these fields always follow the parent's data in a
 * Parcel.
 */
public class GiftShopProductDetail extends RelativeProduct {

    /**
     * Kept as the raw JSON string. getProductType maps it to OrderType.PRODUCT_TYPE and never lets
     * a bad value escape as an exception.
     */
    @SerializedName("productType")
    public String mProductType;

    /**
     * isOnSale compares this with the SALE status string by exact equality, so any other value, or
     * null, counts as not on sale.
     */
    @SerializedName("productSaleStat")
    public String mProductSaleStatus;          // 상품 판매 상태

    @SerializedName("brandCode")
    public String mBrandCode;                  // 브랜드 코드

    @SerializedName("brandName")
    public String mBrandName;                  // 브랜드 명

    @SerializedName("biImgUrl")
    public String mBiImgUrl;                   // 브랜드 이미지 URL

    /**
     * Stored as a plain int amount. getSellingPrice and dispatch return it as a string built by
     * AmountFormatter, never as the raw number.
     */
    @SerializedName("price")
    public int mSellingPrice;                  // Seller가 판매하는 가격

    /**
     * Like mSellingPrice, this raw int only leaves through AmountFormatter in getProductionCost
     * and dispatch.
     */
    @SerializedName("listPrice")
    public int mProductionCost;                // 제조사가 제시하는 가격

    /**
     * Read by isDiscountRateExposed, which compares it exactly, without changing case, against a
     * string decoded at runtime.
     */
    @SerializedName("discountRateExpsYn")
    public String mDiscountRateExpsYn;         // 할인률에 대한 노출 여부

    @SerializedName("discountRate")
    public int mDiscountRate;                  // 할인률

    /**
     * Only a positive value counts as a limit in hasLimitPurchaseCount. A missing JSON key leaves
     * the int default 0, which reads as no limit.
     */
    @SerializedName("limitPurchaseCount")
    public int mLimitPurchaseCount;            // 최대 구매가능 개수(n개를초과하여주문 할수없는상품)

    @SerializedName("minimumPurchaseCount")
    public int mMinimumPurchaseCount;          // 최소 구매가능 개수

    /**
     * hasLimitGiftCount applies the same rule: only a value above 0 counts as a gift limit.
     */
    @SerializedName("limitGiftCount")
    public int mLimitGiftCount;                // 최대 선물가능 개수(n개를초과하여선물 할수없는상품)

    @SerializedName("minimumGiftCount")
    public int mMinimumGiftCount;              // 최소 선물가능 개수

    @SerializedName("limitGiftReceiverCount")
    public int mLimitGiftReceiverCount;        // 최대 동시선물(수신자수)

    @SerializedName("chnlType")
    public String mChannelType;                // 상품 채널 타입

    @SerializedName("productIntroText")
    public String mProductIntroText;           // 상품 소개

    @SerializedName("productDetailImgUrl")
    public String mProductDetailImgUrl;        // 상품 상세 이미지 Url

    @SerializedName("informationUseText")
    public String mInformationUseText;         // 이용 안내

    @SerializedName("usableMerchantText")
    public String mUsableMerchantText;         // 사용처 명

    @SerializedName("usableMerchantUrl")
    public String mUsableMerchantUrl;          // 사용처 URL

    @SerializedName("unusableMerchantText")
    public String mUnusableMerchantText;       // 미사용 브랜드/ 상품

    /**
     * Starts as an empty list. The public no-arg constructor runs this initializer, so an absent
     * JSON key leaves it non-null. A JSON null, a setter or a constructor argument can still set
     * it to null, which is why hasCautionList checks for null.
     */
    @SerializedName("cautionList")
    public List<String> mCautionList = new ArrayList<>();          // 구매취소 및 환불 규정,  주의 사항


    @SerializedName("contactUs")
    public String mContactUs;                  // 문의처 명

    @SerializedName("contactUsTel")
    public String mContactUsTel;               // 문의처 전화번호

    /**
     * Parceled as a typed list through GiftProductNotice.CREATOR. The field-by-field constructors
     * replace the initial empty list with their argument, which may be null.
     */
    @SerializedName("noticeList")
    public List<GiftProductNotice> mNoticeList = new ArrayList<>();                // 상품 정보 고시 항목

    /**
     * None of the field-by-field constructors assign this list. It keeps its empty initial list
     * unless Gson, the Parcel constructor or setSellerInfoList replaces it.
     */
    @SerializedName("sellerInfoList")
    public List<SellerInfo> mSellerInfoList = new ArrayList<>();                   // 판매자 항목

    /**
     * Parceled through RelativeProduct.CREATOR, so each element is rebuilt as a RelativeProduct.
     */
    @SerializedName("relativeProductList")
    public List<RelativeProduct> mRelativeProductList = new ArrayList<>();         // 연관 상품

    /**
     * 판매 가능 여부
     */
    @SerializedName("availableYn")
    public String mAvailableYn;

    /**
     * Read only when the extra feature marks the product as a time-limit type, through
     * getTimeLimitText and isTimeLimitVisible. It may be null.
     */
    @SerializedName("timeLimitInfo")
    public TimeLimitInfo mTimeLimitInfo;



    /**
     * hasPersonalInfoProvide depends only on whether this object is present, not on its contents.
     */
    @SerializedName("thirdPartyPrivacyAgree")
    public GiftShopPersonalInfoProvide mPersonalInfoProvide;  //개인정보 제공동의 규정



    /**
     * Android calls this creator to rebuild instances from a Parcel. That Parcel must have been
     * written by writeToParcel in the same field order.
     */
    public static final Parcelable.Creator<GiftShopProductDetail> CREATOR = new GiftShopProductDetailCreator();

    // --------------------------------------------------------------------------------------
    // Getter
    // --------------------------------------------------------------------------------------

    public OrderType.PRODUCT_TYPE getProductType() {
        // valueOf throws NullPointerException for a null string and IllegalArgumentException for a
        // name not in the enum. Both cases are caught below.
        try {
            return OrderType.PRODUCT_TYPE.valueOf(mProductType);
        } catch (Exception e) {
            // For example, a missing productType or an unknown one such as a lower-case spelling
            // returns NONE instead of crashing the caller.
            return OrderType.PRODUCT_TYPE.NONE;
        }
    }

    /**
     * 상품 판매 상태
     *
     * @return - 판매 상태
     */
    public String getProductSaleStatus() {
        return mProductSaleStatus;
    }

    /**
     * 판매자가 판매하는 가격
     *
     * @return - 판매 가격
     */
    public String getSellingPrice() {
        // Formats on every call from the int field, so a later setSellingPrice is reflected in the
        // next call.
        return AmountFormatter.formatObject(mSellingPrice);
    }

    /**
     * 브랜드 명
     *
     * @return - 브랜드 명
     */
    public String getBrandName() {
        return mBrandName;
    }

    /**
     * 상품 채널 타입
     *
     * @return - 채널 타입
     */
    public String getChannelType() {
        return mChannelType;
    }

    /**
     * 할인률에 대한 노출 여부
     *
     * @return - 노출 여부
     */
    public String getDiscountRateExpsYn() {
        return mDiscountRateExpsYn;
    }

    /**
     * 제조사가 제시하는 가격
     *
     * @return - 가격
     */
    public String getProductionCost() {
        return AmountFormatter.formatObject(mProductionCost);
    }

    /**
     * 시간제한 상품일 때의 시간제한 표시 문구
     *
     * @return - 시간제한 상품이 아니거나 정보가 없으면 빈 문자열
     */
    public String getTimeLimitText() {
        // Returns the empty string unless an extra feature exists and marks this as a time-limit
        // product. A product without the flag gets "" even when mTimeLimitInfo has a message.
        if (mExtraFeature == null || !isTimeLimitType()) {
            return "";
        }
        // A time-limit product without mTimeLimitInfo also yields "", so callers never receive
        // null from this method.
        return mTimeLimitInfo != null ? mTimeLimitInfo.getMessage() : "";
    }

    @Override
    public GiftShopExtraFeature getExtraFeature() {
        return this.mExtraFeature;
    }

    // --------------------------------------------------------------------------------------
    // Condition
    // --------------------------------------------------------------------------------------

    public boolean isAvailable() {
        // mAvailableYn must not be null here, because toUpperCase is called on it before any
        // check. The field is upper-cased, so it matches regardless of the case the server sends.
        String availableYn = mAvailableYn.toUpperCase();
        // 비교할 값을 복원
        int key = SecureSeed.nextInt();
        // The bit expression (~a & key | ~key & a) equals key XOR a. Here a is 25667, which is
        // also 0x6443, and the result is narrowed to a short.
        short shift = (short) (~25667 & key | ~key & 0x6443);
        // The buffer has one slot per character of the literal, and index counts how many slots
        // get filled.
        int[] codePoints = new int["\u0012".length()];
        StringCursor cursor = new StringCursor("\u0012");
        int index = 0;
        // Each character is decoded by the ShiftStrategy chosen for it, adjusted, and encoded
        // again by the same strategy.
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forChar(c);
            int value = strategy.decode(c);
            // This XOR-and-carry loop adds carry into sum without using the + operator. Both start
            // at shift, so the loop ends with sum equal to shift + shift.
            int sum = shift;
            int carry = shift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (sum & index) + (sum | index) equals sum + index. For example, at index 0 the
            // subtraction is just 2 * shift, and at index 1 it is 2 * shift + 1.
            codePoints[index] = strategy.encode(value - ((sum & index) + (sum | index)));
            index++;
        }
        // Only the filled slots are used. The test is an exact String.equals against the
        // upper-cased field.
        return availableYn.equals(new String(codePoints, 0, index));
    }

    public boolean hasCautionList() {
        // Returns true only for a non-null list with at least one entry. An empty list counts as
        // absent.
        return mCautionList != null && mCautionList.size() > 0;
    }

    public boolean hasContactUs() {
        // Both the contact name and the phone number must be non-null and non-empty. A name
        // without a number returns false.
        return mContactUs != null && mContactUsTel != null && !mContactUs.isEmpty() && !mContactUsTel.isEmpty();
    }

    public boolean hasInformationUseText() {
        // A whitespace-only string counts as present here, because only null and length 0 are
        // rejected.
        return mInformationUseText != null && !mInformationUseText.isEmpty();
    }

    public boolean hasNoticeList() {
        return mNoticeList != null && mNoticeList.size() > 0;
    }

    public boolean hasProductDetailImgUrl() {
        // Unlike the neighbouring checks, this one uses StringUtils2.isEmpty, so what counts as
        // empty is decided by that helper.
        return !StringUtils2.isEmpty(mProductDetailImgUrl);
    }

    public boolean hasProductIntroText() {
        return mProductIntroText != null && !mProductIntroText.isEmpty();
    }

    public boolean hasRelativeProductList() {
        return mRelativeProductList != null && mRelativeProductList.size() > 0;
    }

    public boolean hasSellerInfoList() {
        return mSellerInfoList != null && mSellerInfoList.size() > 0;
    }

    public boolean isTimeLimitVisible() {
        // This is stricter than isTimeLimitType. It also needs a non-null mTimeLimitInfo with a
        // message that TextUtils.isEmpty accepts as non-empty, so it is true exactly when
        // getTimeLimitText returns a non-empty string.
        return getExtraFeature() != null && getExtraFeature().mTimeLimitType && this.mTimeLimitInfo != null
                && !TextUtils.isEmpty(this.mTimeLimitInfo.getMessage());
    }

    public boolean hasUnusableMerchantText() {
        return mUnusableMerchantText != null && !mUnusableMerchantText.isEmpty();
    }

    public boolean hasUsableMerchantText() {
        return mUsableMerchantText != null && !mUsableMerchantText.isEmpty();
    }

    public boolean hasUsableMerchantUrl() {
        return mUsableMerchantUrl != null && !mUsableMerchantUrl.isEmpty();
    }

    public boolean isDiscountRateExposed() {
        // Seeds the decoding of the comparison string. The seed is mixed with 0x455f by the same
        // XOR pattern as in isAvailable.
        int key = RegisterBank.computeIntHash();
        // The decoded string is the receiver of equals, so a null mDiscountRateExpsYn simply
        // returns false. Unlike isAvailable, the field's case is not changed, so a differently
        // cased value does not match.
        return ByteUtils4.decode("P", (short) (~17759 & key | ~key & 0x455f)).equals(mDiscountRateExpsYn);
    }

    public boolean hasPersonalInfoProvide() {
        return mPersonalInfoProvide != null;
    }

    public boolean isReservationType() {
        // Returns false when there is no extra feature, so reservation handling needs both the
        // feature object and its flag.
        return this.mExtraFeature != null && this.mExtraFeature.mReservationType;
    }

    public boolean isOnSale() {
        // The enum's string is the receiver of equals, so a null sale status gives false instead
        // of throwing.
        return OrderType.PRODUCT_SALE_STATUS.SALE.getProductSaleStatus().equals(mProductSaleStatus);
    }

    public boolean isTimeLimitType() {
        // isTimeLimitType, getTimeLimitText, isTimeLimitVisible and isReservationOrTimeLimitType
        // all depend on this flag.
        return this.mExtraFeature != null && this.mExtraFeature.mTimeLimitType;
    }

    public boolean isReservationOrTimeLimitType() {
        // True when either flag is set on the extra feature, and false whenever mExtraFeature is
        // null.
        return isReservationType() || isTimeLimitType();
    }

    public boolean hasPurchaseAndGiftLimit() {
        // Both limits must be positive. For example, a purchase limit of 5 with a gift limit of 0
        // returns false.
        return hasLimitPurchaseCount() && hasLimitGiftCount();
    }

    public boolean hasLimitGiftCount() {
        return mLimitGiftCount > 0;
    }

    public boolean hasLimitPurchaseCount() {
        return mLimitPurchaseCount > 0;
    }

    // --------------------------------------------------------------------------------------
    // Setter
    // --------------------------------------------------------------------------------------

    public void setProductSaleStatus(String productSaleStatus) {
        // Every setter stores its argument as given, with no validation, copying or null check.
        this.mProductSaleStatus = productSaleStatus;
    }

    public void setBiImgUrl(String biImgUrl) {
        this.mBiImgUrl = biImgUrl;
    }

    public void setSellingPrice(int sellingPrice) {
        this.mSellingPrice = sellingPrice;
    }

    public void setProductionCost(int productionCost) {
        this.mProductionCost = productionCost;
    }

    public void setDiscountRateExpsYn(String discountRateExpsYn) {
        this.mDiscountRateExpsYn = discountRateExpsYn;
    }

    public void setDiscountRate(int discountRate) {
        this.mDiscountRate = discountRate;
    }

    public void setLimitPurchaseCount(int limitPurchaseCount) {
        this.mLimitPurchaseCount = limitPurchaseCount;
    }

    public void setMinimumPurchaseCount(int minimumPurchaseCount) {
        this.mMinimumPurchaseCount = minimumPurchaseCount;
    }

    public void setLimitGiftCount(int limitGiftCount) {
        this.mLimitGiftCount = limitGiftCount;
    }

    public void setMinimumGiftCount(int minimumGiftCount) {
        this.mMinimumGiftCount = minimumGiftCount;
    }

    public void setLimitGiftReceiverCount(int limitGiftReceiverCount) {
        this.mLimitGiftReceiverCount = limitGiftReceiverCount;
    }

    public void setChannelType(String channelType) {
        this.mChannelType = channelType;
    }


    public void setProductIntroText(String productIntroText) {
        this.mProductIntroText = productIntroText;
    }

    public void setProductDetailImgUrl(String productDetailImgUrl) {
        this.mProductDetailImgUrl = productDetailImgUrl;
    }

    public void setInformationUseText(String informationUseText) {
        this.mInformationUseText = informationUseText;
    }

    public void setUsableMerchantText(String usableMerchantText) {
        this.mUsableMerchantText = usableMerchantText;
    }

    public void setUsableMerchantUrl(String usableMerchantUrl) {
        this.mUsableMerchantUrl = usableMerchantUrl;
    }

    public void setUnusableMerchantText(String unusableMerchantText) {
        this.mUnusableMerchantText = unusableMerchantText;
    }

    /**
     * Passing null here makes hasCautionList return false. writeToParcel then hands null to
     * writeStringList.
     */
    public void setCautionList(List<String> cautionList) {
        this.mCautionList = cautionList;
    }


    public void setContactUs(String contactUs) {
        this.mContactUs = contactUs;
    }

    public void setContactUsTel(String contactUsTel) {
        this.mContactUsTel = contactUsTel;
    }

    public void setNoticeList(List<GiftProductNotice> noticeList) {
        this.mNoticeList = noticeList;
    }

    public void setSellerInfoList(List<SellerInfo> sellerInfoList) {
        this.mSellerInfoList = sellerInfoList;
    }

    public void setRelativeProductList(List<RelativeProduct> relativeProductList) {
        this.mRelativeProductList = relativeProductList;
    }


    public void setAvailableYn(String availableYn) {
        this.mAvailableYn = availableYn;
    }


    public void setPersonalInfoProvide(GiftShopPersonalInfoProvide personalInfoProvide) { this.mPersonalInfoProvide = personalInfoProvide; }

    @Override
    public void setExtraFeature(GiftShopExtraFeature extraFeature) {
        // Replaces the inherited feature object, which changes every reservation and time-limit
        // check at once.
        this.mExtraFeature = extraFeature;
    }




    // --------------------------------------------------------------------------------------
    // Parelable
    // --------------------------------------------------------------------------------------

    @Override
    public int describeContents() {
        // Returns 0, so the Parcel never reports file descriptors for this object.
        return 0;
    }

    /**
     * Gson uses this no-arg constructor, so every list field starts as an empty list and every
     * other field starts at its Java default.
     */
    public GiftShopProductDetail() {
        super();
    }

    public GiftShopProductDetail(Parcel source) {
        // The parent reads its own part first. Every read below must stay in the exact order and
        // type of the matching write in writeToParcel, or all later fields get shifted values.
        super(source);
        mProductType = source.readString();
        mProductSaleStatus = source.readString();
        mBrandCode = source.readString();
        mBrandName = source.readString();
        mBiImgUrl = source.readString();
        mSellingPrice = source.readInt();
        mProductionCost = source.readInt();
        mDiscountRateExpsYn = source.readString();
        mDiscountRate = source.readInt();
        mLimitPurchaseCount = source.readInt();
        mMinimumPurchaseCount = source.readInt();
        mLimitGiftCount = source.readInt();
        mMinimumGiftCount = source.readInt();
        mLimitGiftReceiverCount = source.readInt();
        mChannelType = source.readString();
        mAvailableYn = source.readString();

        mProductIntroText = source.readString();
        mProductDetailImgUrl = source.readString();
        mInformationUseText = source.readString();
        mUsableMerchantText = source.readString();
        mUsableMerchantUrl = source.readString();
        mUnusableMerchantText = source.readString();
        // Rebuilds the list written by writeStringList. A null list written there comes back as
        // null.
        mCautionList = source.createStringArrayList();
        mContactUs = source.readString();
        mContactUsTel = source.readString();
        mNoticeList = source.createTypedArrayList(GiftProductNotice.CREATOR);
        mSellerInfoList = source.createTypedArrayList(SellerInfo.CREATOR);
        mRelativeProductList = source.createTypedArrayList(RelativeProduct.CREATOR);
        // Each nested Parcelable is read with its own class's loader. A null written by
        // writeParcelable comes back as null.
        mExtraFeature = source.readParcelable(GiftShopExtraFeature.class.getClassLoader());

        mTimeLimitInfo = source.readParcelable(TimeLimitInfo.class.getClassLoader());

        mPersonalInfoProvide = source.readParcelable(GiftShopPersonalInfoProvide.class.getClassLoader());
    }

    /**
     * Builds the object from values without going through a Parcel. mSellerInfoList is not a
     * parameter and stays the empty initial list. The parent gets only its no-arg constructor, so
     * its own fields start at their defaults before mExtraFeature is set below.
     */
    public GiftShopProductDetail(String productType, String productSaleStatus,
                                 String brandCode, String brandName,
                                 String biImgUrl, int sellingPrice, int productionCost,
                                 String discountRateExpsYn, int discountRate, int limitPurchaseCount, int minimumPurchaseCount,
                                 int limitGiftCount, int minimumGiftCount,
                                 int limitGiftReceiverCount, String channelType, String availableYn,
                                 String productIntroText, String productDetailImgUrl,
                                 String informationUseText, String usableMerchantText,
                                 String usableMerchantUrl, String unusableMerchantText,
                                 List<String> cautionList, String contactUs,
                                 String contactUsTel, List<GiftProductNotice> noticeList,
                                 List<RelativeProduct> relativeProductList,
                                 GiftShopExtraFeature extraFeature, TimeLimitInfo timeLimitInfo,GiftShopPersonalInfoProvide personalInfoProvide) {
        super();
        this.mProductType = productType;
        this.mProductSaleStatus = productSaleStatus;
        this.mBrandCode = brandCode;
        this.mBrandName = brandName;
        this.mBiImgUrl = biImgUrl;
        this.mSellingPrice = sellingPrice;
        this.mProductionCost = productionCost;
        this.mDiscountRateExpsYn = discountRateExpsYn;
        this.mDiscountRate = discountRate;
        this.mLimitPurchaseCount = limitPurchaseCount;
        this.mMinimumPurchaseCount = minimumPurchaseCount;
        this.mLimitGiftCount = limitGiftCount;
        this.mMinimumGiftCount = minimumGiftCount;
        this.mLimitGiftReceiverCount = limitGiftReceiverCount;
        this.mChannelType = channelType;
        this.mAvailableYn = availableYn;

        this.mProductIntroText = productIntroText;
        this.mProductDetailImgUrl = productDetailImgUrl;
        this.mInformationUseText = informationUseText;
        this.mUsableMerchantText = usableMerchantText;
        this.mUsableMerchantUrl = usableMerchantUrl;
        this.mUnusableMerchantText = unusableMerchantText;
        this.mCautionList = cautionList;
        this.mContactUs = contactUs;
        this.mContactUsTel = contactUsTel;
        this.mNoticeList = noticeList;
        this.mRelativeProductList = relativeProductList;

        this.mExtraFeature = extraFeature;

        this.mTimeLimitInfo = timeLimitInfo;

        this.mPersonalInfoProvide = personalInfoProvide;

    }

    /**
     * The parent's part comes from the Parcel, and every field of this class is then set from the
     * arguments rather than read from the Parcel. There is no extraFeature parameter, so
     * mExtraFeature keeps whatever the parent constructor leaves.
     */
    public GiftShopProductDetail(Parcel source, String productType, String productSaleStatus,
                                 String brandCode, String brandName,
                                 String biImgUrl, int sellingPrice, int productionCost,
                                 String discountRateExpsYn, int discountRate, int limitPurchaseCount, int minimumPurchaseCount,
                                 int limitGiftCount, int minimumGiftCount,
                                 int limitGiftReceiverCount, String channelType, String availableYn,
                                 String productIntroText, String productDetailImgUrl,
                                 String informationUseText, String usableMerchantText,
                                 String usableMerchantUrl, String unusableMerchantText,
                                 List<String> cautionList, String contactUs,
                                 String contactUsTel, List<GiftProductNotice> noticeList,
                                 List<RelativeProduct> relativeProductList,
                                 TimeLimitInfo timeLimitInfo,GiftShopPersonalInfoProvide personalInfoProvide) {
        // Only the parent's portion of the Parcel is consumed. Any data for this class that
        // follows in the Parcel is left unread.
        super(source);
        this.mProductType = productType;
        this.mProductSaleStatus = productSaleStatus;
        this.mBrandCode = brandCode;
        this.mBrandName = brandName;
        this.mBiImgUrl = biImgUrl;
        this.mSellingPrice = sellingPrice;
        this.mProductionCost = productionCost;
        this.mDiscountRateExpsYn = discountRateExpsYn;
        this.mDiscountRate = discountRate;
        this.mLimitPurchaseCount = limitPurchaseCount;
        this.mMinimumPurchaseCount = minimumPurchaseCount;
        this.mLimitGiftCount = limitGiftCount;
        this.mMinimumGiftCount = minimumGiftCount;
        this.mLimitGiftReceiverCount = limitGiftReceiverCount;
        this.mChannelType = channelType;
        this.mAvailableYn = availableYn;
        this.mProductIntroText = productIntroText;
        this.mProductDetailImgUrl = productDetailImgUrl;
        this.mInformationUseText = informationUseText;
        this.mUsableMerchantText = usableMerchantText;
        this.mUsableMerchantUrl = usableMerchantUrl;
        this.mUnusableMerchantText = unusableMerchantText;
        this.mCautionList = cautionList;
        this.mContactUs = contactUs;
        this.mContactUsTel = contactUsTel;
        this.mNoticeList = noticeList;
        this.mRelativeProductList = relativeProductList;
        this.mTimeLimitInfo = timeLimitInfo;
        this.mPersonalInfoProvide = personalInfoProvide;
    }


    /**
     * This is the only constructor that hands the product code, name, image URL and extra feature
     * to the parent. As in the others, mSellerInfoList is not set and stays the empty initial
     * list.
     */
    public GiftShopProductDetail(String productType,String productCode, String productName,  String productImgUrl, String productSaleStatus, String brandCode,
                                 String brandName, String biImgUrl, int sellingPrice,
                                 int productionCost, String discountRateExpsYn,
                                 int discountRate, int limitPurchaseCount, int minimumPursaseCount, int limitGiftCount,
                                 int minimumGiftCount, int limitGiftReceiverCount, String channelType,
                                 String availableYn, String productIntroText, String productDetailImgUrl,
                                 String informationUseText, String usableMerchantText,
                                 String usableMerchantUrl, String unusableMerchantText,
                                 List<String> cautionList, String contactUs,
                                 String contactUsTel, List<GiftProductNotice> noticeList,
                                 List<RelativeProduct> relativeProductList, GiftShopExtraFeature extraFeature, TimeLimitInfo timeLimitInfo,GiftShopPersonalInfoProvide personalInfoProvide) {


        // extraFeature goes to the parent constructor, not to a direct assignment, so the parent
        // decides how mExtraFeature is stored.
        super(productCode, productName, productImgUrl, extraFeature);

        this.mProductType = productType;
        this.mProductSaleStatus = productSaleStatus;
        this.mBrandCode = brandCode;
        this.mBrandName = brandName;
        this.mBiImgUrl = biImgUrl;
        this.mSellingPrice = sellingPrice;
        this.mProductionCost = productionCost;
        this.mDiscountRateExpsYn = discountRateExpsYn;
        this.mDiscountRate = discountRate;
        this.mLimitPurchaseCount = limitPurchaseCount;
        // The minimumPursaseCount parameter fills mMinimumPurchaseCount.
        this.mMinimumPurchaseCount = minimumPursaseCount;
        this.mLimitGiftCount = limitGiftCount;
        this.mMinimumGiftCount = minimumGiftCount;
        this.mLimitGiftReceiverCount = limitGiftReceiverCount;
        this.mChannelType = channelType;
        this.mAvailableYn = availableYn;

        this.mProductIntroText = productIntroText;
        this.mProductDetailImgUrl = productDetailImgUrl;
        this.mInformationUseText = informationUseText;
        this.mUsableMerchantText = usableMerchantText;
        this.mUsableMerchantUrl = usableMerchantUrl;
        this.mUnusableMerchantText = unusableMerchantText;
        this.mCautionList = cautionList;
        this.mContactUs = contactUs;
        this.mContactUsTel = contactUsTel;
        this.mNoticeList = noticeList;
        this.mRelativeProductList = relativeProductList;
        this.mTimeLimitInfo = timeLimitInfo;
        this.mPersonalInfoProvide = personalInfoProvide;
    }

    /**
     * 멤버변수를 Parcel에 기록
     *
     * @param dest  기록할 Parcel
     * @param flags --
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first. The Parcel constructor starts with super(source) to match
        // this order.
        super.writeToParcel(dest, flags);
        dest.writeString(mProductType);
        dest.writeString(mProductSaleStatus);
        dest.writeString(mBrandCode);
        dest.writeString(mBrandName);
        dest.writeString(mBiImgUrl);
        dest.writeInt(mSellingPrice);
        dest.writeInt(mProductionCost);
        dest.writeString(mDiscountRateExpsYn);
        dest.writeInt(mDiscountRate);
        dest.writeInt(mLimitPurchaseCount);
        dest.writeInt(mMinimumPurchaseCount);
        dest.writeInt(mLimitGiftCount);
        dest.writeInt(mMinimumGiftCount);
        dest.writeInt(mLimitGiftReceiverCount);
        dest.writeString(mChannelType);
        dest.writeString(mAvailableYn);
        dest.writeString(mProductIntroText);
        dest.writeString(mProductDetailImgUrl);
        dest.writeString(mInformationUseText);
        dest.writeString(mUsableMerchantText);
        dest.writeString(mUsableMerchantUrl);
        dest.writeString(mUnusableMerchantText);
        // The remaining lists and nested objects are written in the order the Parcel constructor
        // reads them back: string list, three typed lists, then three Parcelables.
        dest.writeStringList(mCautionList);
        dest.writeString(mContactUs);
        dest.writeString(mContactUsTel);
        dest.writeTypedList(mNoticeList);
        dest.writeTypedList(mSellerInfoList);
        dest.writeTypedList(mRelativeProductList);
        // writeParcelable also handles null, so products without an extra feature, time-limit info
        // or privacy agreement still round-trip as null.
        dest.writeParcelable(mExtraFeature, flags);

        dest.writeParcelable(mTimeLimitInfo, flags);

        dest.writeParcelable(mPersonalInfoProvide, flags);
    }

    // id로 멤버 접근을 분기하고, 처리하지 않는 id는 부모에게 넘김
    @Override
    public Object dispatch(int id, Object... var) {
        // The divisor comes from a constant combined with MersenneRandom.nextInt(). Java's % keeps
        // the dividend's sign, so a negative id gives a negative idx, which goes to the default
        // branch. For example, if the divisor were 100, id 118 would give 18 and call isAvailable.
        int idx = id % (0x586c8949 ^ MersenneRandom.nextInt());

        // Getter and condition keys return a value. Setter keys store var[0], break, and return
        // null at the end. Keys with no case here, such as 42 or 54, go to the parent.
        switch (idx) {
            case 2:
                // Keys 2 and 6 read and write the inherited mExtraFeature directly, bypassing
                // getExtraFeature and setExtraFeature.
                return this.mExtraFeature;
            case 6:
                this.mExtraFeature = (GiftShopExtraFeature) var[0];
                break;
            case 10:
                return mBrandName;
            case 11:
                return mChannelType;
            case 12:
                return mDiscountRateExpsYn;
            case 13:
                // Returns a formatted string, as getProductionCost does, not the raw int.
                return AmountFormatter.formatObject(mProductionCost);
            case 14:
                return AmountFormatter.formatObject(mSellingPrice);
            case 15:
                return mProductSaleStatus;
            case 16:
                // Keys 16 to 39 forward to the methods above, so the boolean keys return boxed
                // Boolean values.
                return getProductType();
            case 17:
                return getTimeLimitText();
            case 18:
                return isAvailable();
            case 19:
                return hasCautionList();
            case 20:
                return hasContactUs();
            case 21:
                return hasInformationUseText();
            case 22:
                return hasNoticeList();
            case 23:
                return hasProductDetailImgUrl();
            case 24:
                return hasProductIntroText();
            case 25:
                return hasRelativeProductList();
            case 26:
                return hasSellerInfoList();
            case 27:
                return isTimeLimitVisible();
            case 28:
                return hasUnusableMerchantText();
            case 29:
                return hasUsableMerchantText();
            case 30:
                return hasUsableMerchantUrl();
            case 31:
                return isDiscountRateExposed();
            case 32:
                return hasPersonalInfoProvide();
            case 33:
                return isReservationType();
            case 34:
                return isOnSale();
            case 35:
                return isTimeLimitType();
            case 36:
                return isReservationOrTimeLimitType();
            case 37:
                return hasPurchaseAndGiftLimit();
            case 38:
                return hasLimitGiftCount();
            case 39:
                return hasLimitPurchaseCount();
            case 40:
                // Setter keys need at least one argument of the matching type. A missing argument
                // or a wrong type throws before the field changes.
                mAvailableYn = (String) var[0];
                break;
            case 41:
                mBiImgUrl = (String) var[0];
                break;
            case 43:
                mChannelType = (String) var[0];
                break;
            case 44:
                mContactUs = (String) var[0];
                break;
            case 45:
                mContactUsTel = (String) var[0];
                break;
            case 46:
                // The int fields unbox var[0] as an Integer, so passing null throws
                // NullPointerException.
                mDiscountRate = (Integer) var[0];
                break;
            case 47:
                mDiscountRateExpsYn = (String) var[0];
                break;
            case 48:
                mInformationUseText = (String) var[0];
                break;
            case 49:
                mLimitGiftCount = (Integer) var[0];
                break;
            case 50:
                mLimitGiftReceiverCount = (Integer) var[0];
                break;
            case 51:
                mLimitPurchaseCount = (Integer) var[0];
                break;
            case 52:
                mMinimumGiftCount = (Integer) var[0];
                break;
            case 53:
                mMinimumPurchaseCount = (Integer) var[0];
                break;
            case 55:
                mPersonalInfoProvide = (GiftShopPersonalInfoProvide) var[0];
                break;
            case 56:
                mProductDetailImgUrl = (String) var[0];
                break;
            case 57:
                mProductIntroText = (String) var[0];
                break;
            case 58:
                mProductSaleStatus = (String) var[0];
                break;
            case 59:
                mProductionCost = (Integer) var[0];
                break;
            case 62:
                mSellingPrice = (Integer) var[0];
                break;
            case 63:
                mUnusableMerchantText = (String) var[0];
                break;
            case 64:
                mUsableMerchantText = (String) var[0];
                break;
            case 65:
                mUsableMerchantUrl = (String) var[0];
                break;
            case 2465:
                // Key 2465 returns the same 0 as describeContents.
                return 0;
            case 11391:
                // Key 11391 runs writeToParcel with var[0] as the Parcel and var[1] as the Integer
                // flags, so it has the same ordering rules as a direct call.
                writeToParcel((Parcel) var[0], (Integer) var[1]);
                break;
            default:
                // The parent receives the reduced idx, not the original id, so its keys must match
                // idx values.
                return super.dispatch(idx, var);
        }
        // Setter keys, and the parcel-write key, end here and return null.
        return null;
    }


}
