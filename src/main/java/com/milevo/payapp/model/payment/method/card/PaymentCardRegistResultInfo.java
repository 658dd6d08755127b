/*
 * Holds the result of registering a payment card, filled by Gson from the JSON keys named in the
 * annotations or rebuilt from a Parcel. Every public getter and setter, describeContents and
 * writeToParcel passes a fixed integer code to dispatchInternal. dispatchInternal takes the code
 * modulo a divisor drawn at runtime and handles setters and parcel writing itself. Any other
 * remainder goes to dispatchFields, which holds the getters, the first setters, the conversion to
 * CardInfo6 and the describeContents value. The Parcel constructor must read values in exactly the
 * order that the writeToParcel case writes them.
 */
package com.milevo.payapp.model.payment.method.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;

import app.ui.MersenneRandom;
import app.ui.MileageSummary3;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PaymentCardRegistResultInfoCreator;
import cq.CardInfo6;
import app.ui.RandomGenerator;
import app.ui.SecureSeed;

public class PaymentCardRegistResultInfo implements Parcelable {

    /**
     * Gson fills each annotated field from the key named in its annotation, so a Java name may
     * differ from its key, as with ableFidoYn, eventUrl, offlineYn and viewLogoImageUrl below. A
     * key absent from the JSON leaves the field at the value the constructor gave it.
     */
    @SerializedName("memberPaymentMethodSeq")
    public String memberPaymentMethodSeq;

    @SerializedName("easyPaymentPgSeq")
    public String easyPaymentPgSeq;

    @SerializedName("pgCode")
    public String pgCode;

    @SerializedName("pgName")
    public String pgName;

    @SerializedName("corporationCode")
    public String corporationCode;

    @SerializedName("corporationName")
    public String corporationName;

    @SerializedName("pinNo")
    public String pinNo;

    @SerializedName("formatPinNo")
    public String formatPinNo;

    @SerializedName("lastPaymentTradeYmdt")
    public String lastPaymentTradeYmdt;

    @SerializedName("registYmdt")
    public String registYmdt;

    @SerializedName("accountHolder")
    public String accountHolder;

    @SerializedName("alias")
    public String alias;

    @SerializedName("mainYN")
    public String mainYN;

    @SerializedName("accountCertificationRequiredYN")
    public String accountCertificationRequiredYN;

    @SerializedName("usingStatus")
    public String usingStatus;

    @SerializedName("safetyLockYN")
    public String safetyLockYN;

    /**
     * The JSON key ends in YN while the field ends in Yn. Renaming the field is harmless, but
     * editing the annotation string changes which key is read.
     */
    @SerializedName("ableFidoYN")
    public String ableFidoYn;

    /**
     * Starts as the empty string instead of null when either constructor runs. A parcel holding
     * null still sets it to null, because the Parcel constructor overwrites it.
     */
    @SerializedName("offlinePaymentNoticeMessage")
    public String offlinePaymentNoticeMessage = "";

    /**
     * Read from the JSON key event; toPaymentMethod copies it into CardInfo6's event field.
     */
    @SerializedName("event")
    public String eventUrl;

    @SerializedName("eventMessage")
    public String eventMessage;

    /**
     * Primitive, so it stays 0 when the key is missing. It crosses a Parcel through writeInt and
     * readInt, not as a string.
     */
    @SerializedName("chargeMinAmt")
    public int chargeMinAmt;

    @SerializedName("chargeMinAmtText")
    public String chargeMinAmtText;

    @SerializedName("payableSamsungPayYN")
    public String payableSamsungPayYN;

    @SerializedName("noticeMessage")
    public String noticeMessage;

    @SerializedName("viewType")
    public String viewType;

    @SerializedName("viewData")
    public String viewData;

    @SerializedName("viewWidgetData")
    public String viewWidgetData;

    @SerializedName("viewBiType")
    public String viewBiType;

    @SerializedName("viewTextType")
    public String viewTextType;

    /**
     * Fed by the key ableOfflineYN; its CardInfo6 counterpart is ableOfflineYn.
     */
    @SerializedName("ableOfflineYN")
    public String offlineYn;

    @SerializedName("arsConfirmNeedYn")
    public String arsConfirmNeedYn;

    /**
     * Fed by the key viewLogo; both constructors first set it to the empty string.
     */
    @SerializedName("viewLogo")
    public String viewLogoImageUrl;

    @SerializedName("feeAmt")
    public int feeAmt;

    @SerializedName("eventImageUrl")
    public String eventImageUrl;

    /**
     * Both constructors install a new MileageSummary3 first, so a new instance never starts with
     * null here. Across a Parcel it travels through writeSerializable, so the reading side gets a
     * deserialized copy, not the same object.
     */
    @SerializedName("mileageInfo")
    public MileageSummary3 mileageInfo;

    /**
     * The only field written with writeParcelable; reading it back uses Banner's own class loader.
     */
    @SerializedName("appCardBanner")
    public Banner appCardBanner;

    @SerializedName("cardImageUrl")
    public String cardImageUrl;

    @SerializedName("badgeImageUrl")
    public String badgeImageUrl;

    @SerializedName("name")
    public String name;

    /**
     * Sets arsConfirmNeedYn from PayloadParser, using a short derived from a fresh RandomGenerator
     * key. It also gives viewLogoImageUrl the empty string and mileageInfo a new object. All other
     * reference fields except offlinePaymentNoticeMessage stay null, and both ints stay 0, until
     * something sets them.
     */
    public PaymentCardRegistResultInfo() {
        int key = RandomGenerator.nextInt();
        arsConfirmNeedYn = PayloadParser.getString("z", (short) ((key | 0xfffffbe5) & (~key | ~-1051)));
        viewLogoImageUrl = "";
        mileageInfo = new MileageSummary3();
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. A Parcel keeps no field names,
     * so these 39 reads must mirror the writes one for one. A single shifted read assigns every
     * later value to the wrong field or reads int data as a string.
     */
    public PaymentCardRegistResultInfo(Parcel in) {
        int key = SecureSeed.value();
        // These three starting values are overwritten by reads further down, so the finished
        // object holds exactly what the parcel carried, nulls included.
        arsConfirmNeedYn = PayloadCodec.decodeString("[", (short) (~29393 & key | ~key & 0x72d1));
        viewLogoImageUrl = "";
        mileageInfo = new MileageSummary3();

        memberPaymentMethodSeq = in.readString();
        easyPaymentPgSeq = in.readString();
        pgCode = in.readString();
        pgName = in.readString();
        corporationCode = in.readString();
        corporationName = in.readString();
        pinNo = in.readString();
        formatPinNo = in.readString();
        lastPaymentTradeYmdt = in.readString();
        registYmdt = in.readString();
        accountHolder = in.readString();
        alias = in.readString();
        mainYN = in.readString();
        accountCertificationRequiredYN = in.readString();
        usingStatus = in.readString();
        safetyLockYN = in.readString();
        ableFidoYn = in.readString();
        offlinePaymentNoticeMessage = in.readString();
        eventUrl = in.readString();
        eventMessage = in.readString();
        // The 21st value, written with writeInt; reading it as a string here would throw every
        // later field out of step.
        chargeMinAmt = in.readInt();
        chargeMinAmtText = in.readString();
        payableSamsungPayYN = in.readString();
        noticeMessage = in.readString();
        viewType = in.readString();
        viewData = in.readString();
        viewWidgetData = in.readString();
        viewBiType = in.readString();
        viewTextType = in.readString();
        offlineYn = in.readString();
        arsConfirmNeedYn = in.readString();
        viewLogoImageUrl = in.readString();
        feeAmt = in.readInt();
        // Casts the deserialized object, so a parcel holding another Serializable type at this
        // slot throws ClassCastException.
        mileageInfo = (MileageSummary3) in.readSerializable();
        eventImageUrl = in.readString();
        appCardBanner = in.readParcelable(Banner.class.getClassLoader());
        cardImageUrl = in.readString();
        badgeImageUrl = in.readString();
        name = in.readString();
    }

    // Getters (1-40), first setters (41-49) and describeContents (2465), selected by code modulo a runtime key
    private Object dispatchFields(int i, Object... objArr) {
        // The divisor is recomputed on every call as a constant XOR MersenneRandom.nextInt(), and
        // the remainder picks the case. Java's % keeps the dividend's sign, so a negative code
        // gives a negative remainder that falls to default. A divisor of zero throws
        // ArithmeticException.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.ableFidoYn;
            case 2:
                return this.accountCertificationRequiredYN;
            case 3:
                return this.accountHolder;
            case 4:
                return this.alias;
            case 5:
                return this.appCardBanner;
            case 6:
                return this.arsConfirmNeedYn;
            case 7:
                return this.badgeImageUrl;
            case 8:
                return this.cardImageUrl;
            case 9:
                // The int is boxed to Integer here. If a call lands on default instead, its null
                // makes the caller's unboxing throw NullPointerException.
                return this.chargeMinAmt;
            case 10:
                return this.chargeMinAmtText;
            case 11:
                return this.corporationCode;
            case 12:
                return this.corporationName;
            case 13:
                return this.easyPaymentPgSeq;
            case 14:
                return this.eventImageUrl;
            case 15:
                return this.eventMessage;
            case 16:
                return this.eventUrl;
            case 17:
                return this.feeAmt;
            case 18:
                return this.formatPinNo;
            case 19:
                return this.lastPaymentTradeYmdt;
            case 20:
                return this.mainYN;
            case 21:
                return this.memberPaymentMethodSeq;
            case 22:
                return this.mileageInfo;
            case 23:
                return this.name;
            case 24:
                return this.noticeMessage;
            case 25:
                return this.offlinePaymentNoticeMessage;
            case 26:
                return this.offlineYn;
            case 27:
                return this.payableSamsungPayYN;
            // Builds a new CardInfo6 on each call. appCardBanner, cardImageUrl,
            // badgeImageUrl and name are not copied into it. mileageInfo is assigned by reference,
            // so both objects share one MileageSummary3, and changes made through either are seen
            // by both.
            case 28: {
                // Names are mapped where the two types differ: mainYN to mainYn, eventUrl to
                // event, offlineYn to ableOfflineYn and viewLogoImageUrl to viewLogo, with the
                // other YN suffixes becoming Yn. Sharing the string references is harmless because
                // strings are immutable.
                CardInfo6 paymentMethodV2 = new CardInfo6();
                paymentMethodV2.memberPaymentMethodSeq = this.memberPaymentMethodSeq;
                paymentMethodV2.easyPaymentPgSeq = this.easyPaymentPgSeq;
                paymentMethodV2.pgCode = this.pgCode;
                paymentMethodV2.pgName = this.pgName;
                paymentMethodV2.corporationCode = this.corporationCode;
                paymentMethodV2.corporationName = this.corporationName;
                paymentMethodV2.pinNo = this.pinNo;
                paymentMethodV2.formatPinNo = this.formatPinNo;
                paymentMethodV2.lastPaymentTradeYmdt = this.lastPaymentTradeYmdt;
                paymentMethodV2.registYmdt = this.registYmdt;
                paymentMethodV2.accountHolder = this.accountHolder;
                paymentMethodV2.alias = this.alias;
                paymentMethodV2.mainYn = this.mainYN;
                paymentMethodV2.accountCertificationRequiredYn = this.accountCertificationRequiredYN;
                paymentMethodV2.usingStatus = this.usingStatus;
                paymentMethodV2.safetyLockYn = this.safetyLockYN;
                paymentMethodV2.ableFidoYn = this.ableFidoYn;
                paymentMethodV2.offlinePaymentNoticeMessage = this.offlinePaymentNoticeMessage;
                paymentMethodV2.event = this.eventUrl;
                paymentMethodV2.eventMessage = this.eventMessage;
                paymentMethodV2.chargeMinAmt = this.chargeMinAmt;
                paymentMethodV2.chargeMinAmtText = this.chargeMinAmtText;
                paymentMethodV2.payableSamsungPayYn = this.payableSamsungPayYN;
                paymentMethodV2.noticeMessage = this.noticeMessage;
                paymentMethodV2.viewType = this.viewType;
                paymentMethodV2.viewData = this.viewData;
                paymentMethodV2.viewWidgetData = this.viewWidgetData;
                paymentMethodV2.viewBiType = this.viewBiType;
                paymentMethodV2.viewTextType = this.viewTextType;
                paymentMethodV2.ableOfflineYn = this.offlineYn;
                paymentMethodV2.arsConfirmNeedYn = this.arsConfirmNeedYn;
                paymentMethodV2.viewLogo = this.viewLogoImageUrl;
                paymentMethodV2.feeAmt = this.feeAmt;
                paymentMethodV2.mileageInfo = this.mileageInfo;
                paymentMethodV2.eventImageUrl = this.eventImageUrl;
                return paymentMethodV2;
            }
            case 29:
                return this.pgCode;
            case 30:
                return this.pgName;
            case 31:
                return this.pinNo;
            case 32:
                return this.registYmdt;
            case 33:
                return this.safetyLockYN;
            case 34:
                return this.usingStatus;
            case 35:
                return this.viewBiType;
            case 36:
                return this.viewData;
            case 37:
                return this.viewLogoImageUrl;
            case 38:
                return this.viewTextType;
            case 39:
                return this.viewType;
            case 40:
                return this.viewWidgetData;
            case 41:
                // Each setter case casts objArr[0] and returns null. A missing argument throws
                // ArrayIndexOutOfBoundsException and a value of another type throws
                // ClassCastException, in both cases before the field changes.
                this.ableFidoYn = (String) objArr[0];
                return null;
            case 42:
                this.accountCertificationRequiredYN = (String) objArr[0];
                return null;
            case 43:
                this.accountHolder = (String) objArr[0];
                return null;
            case 44:
                this.alias = (String) objArr[0];
                return null;
            case 45:
                this.appCardBanner = (Banner) objArr[0];
                return null;
            case 46:
                this.arsConfirmNeedYn = (String) objArr[0];
                return null;
            case 47:
                this.badgeImageUrl = (String) objArr[0];
                return null;
            case 48:
                this.cardImageUrl = (String) objArr[0];
                return null;
            case 49:
                // Unboxing a null argument throws NullPointerException, so chargeMinAmt cannot be
                // cleared through this path.
                this.chargeMinAmt = (Integer) objArr[0];
                return null;
            // The describeContents value: 0 tells Parcel that no file descriptors are among the
            // contents.
            case 2465:
                return 0;
            // An unmatched remainder changes nothing and returns null, so a getter receives null
            // and a setter's value is silently dropped.
            default:
                return null;
        }
    }

    // Remaining setters (50-79) and writeToParcel (11391); other codes fall through to dispatchFields
    private Object dispatchInternal(int i, Object... objArr) {
        // The reduced code is kept so the default branch can pass it on. dispatchFields then
        // reduces it again against a freshly drawn divisor.
        int code = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 50:
                this.chargeMinAmtText = (String) objArr[0];
                return null;
            case 51:
                this.corporationCode = (String) objArr[0];
                return null;
            case 52:
                this.corporationName = (String) objArr[0];
                return null;
            case 53:
                this.easyPaymentPgSeq = (String) objArr[0];
                return null;
            case 54:
                this.eventImageUrl = (String) objArr[0];
                return null;
            case 55:
                this.eventMessage = (String) objArr[0];
                return null;
            case 56:
                this.eventUrl = (String) objArr[0];
                return null;
            case 57:
                // Same unboxing rule as the other int setter: a null argument throws
                // NullPointerException.
                this.feeAmt = (Integer) objArr[0];
                return null;
            case 58:
                this.formatPinNo = (String) objArr[0];
                return null;
            case 59:
                this.lastPaymentTradeYmdt = (String) objArr[0];
                return null;
            case 60:
                this.mainYN = (String) objArr[0];
                return null;
            case 61:
                this.memberPaymentMethodSeq = (String) objArr[0];
                return null;
            case 62:
                // Replaces the reference outright, so a CardInfo6 built earlier by toPaymentMethod
                // keeps the previous MileageSummary3.
                this.mileageInfo = (MileageSummary3) objArr[0];
                return null;
            case 63:
                this.name = (String) objArr[0];
                return null;
            case 64:
                this.noticeMessage = (String) objArr[0];
                return null;
            case 65:
                this.offlinePaymentNoticeMessage = (String) objArr[0];
                return null;
            case 66:
                this.offlineYn = (String) objArr[0];
                return null;
            case 67:
                this.payableSamsungPayYN = (String) objArr[0];
                return null;
            case 68:
                this.pgCode = (String) objArr[0];
                return null;
            case 69:
                this.pgName = (String) objArr[0];
                return null;
            case 70:
                this.pinNo = (String) objArr[0];
                return null;
            case 71:
                this.registYmdt = (String) objArr[0];
                return null;
            case 72:
                this.safetyLockYN = (String) objArr[0];
                return null;
            case 73:
                this.usingStatus = (String) objArr[0];
                return null;
            case 74:
                this.viewBiType = (String) objArr[0];
                return null;
            case 75:
                this.viewData = (String) objArr[0];
                return null;
            case 76:
                this.viewLogoImageUrl = (String) objArr[0];
                return null;
            case 77:
                this.viewTextType = (String) objArr[0];
                return null;
            case 78:
                this.viewType = (String) objArr[0];
                return null;
            case 79:
                this.viewWidgetData = (String) objArr[0];
                return null;
            case 11391: {
                // objArr[0] is the target Parcel and objArr[1] the boxed flags from writeToParcel.
                // The flags are used only when writing the banner.
                Parcel parcel = (Parcel) objArr[0];
                int intValue = (Integer) objArr[1];
                // This order is the wire format the Parcel constructor reads back: 39 values, with
                // ints at positions 21 and 33, mileageInfo at 34 and the banner at 36. A new field
                // must go into the same position on both sides.
                parcel.writeString(this.memberPaymentMethodSeq);
                parcel.writeString(this.easyPaymentPgSeq);
                parcel.writeString(this.pgCode);
                parcel.writeString(this.pgName);
                parcel.writeString(this.corporationCode);
                parcel.writeString(this.corporationName);
                parcel.writeString(this.pinNo);
                parcel.writeString(this.formatPinNo);
                parcel.writeString(this.lastPaymentTradeYmdt);
                parcel.writeString(this.registYmdt);
                parcel.writeString(this.accountHolder);
                parcel.writeString(this.alias);
                parcel.writeString(this.mainYN);
                parcel.writeString(this.accountCertificationRequiredYN);
                parcel.writeString(this.usingStatus);
                parcel.writeString(this.safetyLockYN);
                parcel.writeString(this.ableFidoYn);
                parcel.writeString(this.offlinePaymentNoticeMessage);
                parcel.writeString(this.eventUrl);
                parcel.writeString(this.eventMessage);
                parcel.writeInt(this.chargeMinAmt);
                parcel.writeString(this.chargeMinAmtText);
                parcel.writeString(this.payableSamsungPayYN);
                parcel.writeString(this.noticeMessage);
                parcel.writeString(this.viewType);
                parcel.writeString(this.viewData);
                parcel.writeString(this.viewWidgetData);
                parcel.writeString(this.viewBiType);
                parcel.writeString(this.viewTextType);
                parcel.writeString(this.offlineYn);
                parcel.writeString(this.arsConfirmNeedYn);
                parcel.writeString(this.viewLogoImageUrl);
                parcel.writeInt(this.feeAmt);
                // A null mileageInfo is accepted here, and the reading side then gets null back.
                parcel.writeSerializable(this.mileageInfo);
                parcel.writeString(this.eventImageUrl);
                parcel.writeParcelable(this.appCardBanner, intValue);
                parcel.writeString(this.cardImageUrl);
                parcel.writeString(this.badgeImageUrl);
                parcel.writeString(this.name);
                return null;
            }
            default:
                // Remainders not handled above go to dispatchFields, which holds the getters, the
                // first setters, the CardInfo6 conversion and the describeContents value.
                return dispatchFields(code, objArr);
        }
    }

    /**
     * Each accessor passes a fixed code, and the case that runs is that code's remainder against
     * the runtime divisor. The codes and the case tables must agree for an accessor to reach its
     * own field.
     */
    public String getName() {
        return (String) dispatchInternal(60673);
    }

    public void setViewLogoImageUrl(String str) {
        dispatchInternal(157766, str);
    }

    public String getViewData() {
        return (String) dispatchInternal(776356);
    }

    public String getEventImageUrl() {
        return (String) dispatchInternal(642904);
    }

    public void setPgName(String str) {
        dispatchInternal(715739, str);
    }

    public String getPinNo() {
        return (String) dispatchInternal(837001);
    }

    public String getAccountHolder() {
        return (String) dispatchInternal(715673);
    }

    public void setLastPaymentTradeYmdt(String str) {
        dispatchInternal(1091759, str);
    }

    public String getAbleFidoYn() {
        return (String) dispatchInternal(715671);
    }

    public void setEventUrl(String str) {
        dispatchInternal(812766, str);
    }

    public String getMainYN() {
        return (String) dispatchInternal(1152370);
    }

    public void setViewBiType(String str) {
        dispatchInternal(1055384, str);
    }

    public String getViewLogoImageUrl() {
        return (String) dispatchInternal(909787);
    }

    public String getEventMessage() {
        return (String) dispatchInternal(218355);
    }

    public void setPinNo(String str) {
        dispatchInternal(824910, str);
    }

    public void setAccountHolder(String str) {
        dispatchInternal(1176653, str);
    }

    public void setAccountCertificationRequiredYN(String str) {
        dispatchInternal(460982, str);
    }

    public String getEventUrl() {
        return (String) dispatchInternal(824856);
    }

    public void setRegistYmdt(String str) {
        dispatchInternal(788521, str);
    }

    public int getChargeMinAmt() {
        // Unboxes the dispatch result, so a null result throws NullPointerException instead of
        // returning 0.
        return (Integer) dispatchInternal(424559);
    }

    public void setCorporationCode(String str) {
        dispatchInternal(121351, str);
    }

    public String getSafetyLockYN() {
        return (String) dispatchInternal(994693);
    }

    public String getEasyPaymentPgSeq() {
        return (String) dispatchInternal(145573);
    }

    public void setPgCode(String str) {
        dispatchInternal(958338, str);
    }

    public String getCorporationCode() {
        return (String) dispatchInternal(339651);
    }

    public void setOfflineYn(String str) {
        dispatchInternal(921946, str);
    }

    public String getFormatPinNo() {
        return (String) dispatchInternal(667168);
    }

    public void setSafetyLockYN(String str) {
        dispatchInternal(752132, str);
    }

    /**
     * Stores the caller's object by reference, so later changes made through the caller's
     * reference show up here.
     */
    public void setMileageInfo(MileageSummary3 mileageSummaryV3) {
        dispatchInternal(873422, mileageSummaryV3);
    }

    public void setChargeMinAmtText(String str) {
        dispatchInternal(606550, str);
    }

    public String getCardImageUrl() {
        return (String) dispatchInternal(97048);
    }

    public void setNoticeMessage(String str) {
        dispatchInternal(97104, str);
    }

    public String getViewType() {
        return (String) dispatchInternal(982569);
    }

    public String getLastPaymentTradeYmdt() {
        return (String) dispatchInternal(812729);
    }

    public void setUsingStatus(String str) {
        dispatchInternal(533793, str);
    }

    public Banner getAppCardBanner() {
        return (Banner) dispatchInternal(691415);
    }

    public void setEasyPaymentPgSeq(String str) {
        dispatchInternal(727853, str);
    }

    public String getOfflinePaymentNoticeMessage() {
        return (String) dispatchInternal(303275);
    }

    public void setViewType(String str) {
        dispatchInternal(242678, str);
    }

    public void setCardImageUrl(String str) {
        dispatchInternal(109218, str);
    }

    public String getUsingStatus() {
        return (String) dispatchInternal(558014);
    }

    public MileageSummary3 getMileageInfo() {
        return (MileageSummary3) dispatchInternal(315402);
    }

    public void setEventImageUrl(String str) {
        dispatchInternal(824894, str);
    }

    public String getRegistYmdt() {
        return (String) dispatchInternal(1103862);
    }

    public String getOfflineYn() {
        return (String) dispatchInternal(909776);
    }

    public void setViewWidgetData(String str) {
        dispatchInternal(752139, str);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // The dispatch must yield an Integer; a null from the default branch makes this unboxing
        // throw NullPointerException.
        return (Integer) dispatchInternal(560445);
    }

    public void setArsConfirmNeedYn(String str) {
        dispatchInternal(691456, str);
    }

    public String getChargeMinAmtText() {
        return (String) dispatchInternal(242610);
    }

    public void setOfflinePaymentNoticeMessage(String str) {
        dispatchInternal(1152415, str);
    }

    public String getArsConfirmNeedYn() {
        return (String) dispatchInternal(339646);
    }

    public void setMemberPaymentMethodSeq(String str) {
        dispatchInternal(1043241, str);
    }

    public String getPayableSamsungPayYN() {
        return (String) dispatchInternal(1176637);
    }

    public int getFeeAmt() {
        return (Integer) dispatchInternal(970417);
    }

    public void setCorporationName(String str) {
        dispatchInternal(36442, str);
    }

    public void setBadgeImageUrl(String str) {
        dispatchInternal(473117, str);
    }

    public String getCorporationName() {
        return (String) dispatchInternal(606512);
    }

    public void setPayableSamsungPayYN(String str) {
        dispatchInternal(1006857, str);
    }

    /**
     * The result is cast from Object, so a remainder that lands on a case returning something else
     * throws ClassCastException here.
     */
    public CardInfo6 toPaymentMethod() {
        return (CardInfo6) dispatchInternal(800608);
    }

    public void setEventMessage(String str) {
        dispatchInternal(254785, str);
    }

    public void setAbleFidoYn(String str) {
        dispatchInternal(181991, str);
    }

    public String getPgCode() {
        return (String) dispatchInternal(97069);
    }

    public void setAppCardBanner(Banner banner) {
        dispatchInternal(667195, banner);
    }

    public String getMemberPaymentMethodSeq() {
        return (String) dispatchInternal(897641);
    }

    public void setViewData(String str) {
        dispatchInternal(861305, str);
    }

    public String getBadgeImageUrl() {
        return (String) dispatchInternal(412427);
    }

    public void setName(String str) {
        dispatchInternal(739993, str);
    }

    public String getViewBiType() {
        return (String) dispatchInternal(1079605);
    }

    public String getNoticeMessage() {
        return (String) dispatchInternal(836994);
    }

    public void setViewTextType(String str) {
        dispatchInternal(994737, str);
    }

    public String getAlias() {
        return (String) dispatchInternal(351774);
    }

    public void setMainYN(String str) {
        dispatchInternal(363960, str);
    }

    public String getAccountCertificationRequiredYN() {
        return (String) dispatchInternal(1006792);
    }

    public void setFormatPinNo(String str) {
        dispatchInternal(1103888, str);
    }

    public void setFeeAmt(int i) {
        // The int is boxed into the varargs array as an Integer, which the setter case casts back
        // with (Integer).
        dispatchInternal(182007, i);
    }

    public String getViewTextType() {
        return (String) dispatchInternal(48558);
    }

    public void setAlias(String str) {
        dispatchInternal(121344, str);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Packs the parcel and the flags into the varargs array. The Parcel constructor must read
        // the values back in the order that case writes them.
        dispatchInternal(484461, parcel, i);
    }

    public String getViewWidgetData() {
        return (String) dispatchInternal(315420);
    }

    /**
     * A caller's Object[] becomes the varargs array itself, not a wrapped element, so objArr[0] is
     * that array's first element.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    public void setChargeMinAmt(int i) {
        dispatchInternal(376079, i);
    }

    public String getPgName() {
        return (String) dispatchInternal(412450);
    }

    /**
     * Android's Parcelable contract needs this public static CREATOR field. The unmarshalling
     * logic lives in PaymentCardRegistResultInfoCreator.
     */
    public static final Creator<PaymentCardRegistResultInfo> CREATOR = new PaymentCardRegistResultInfoCreator();
}
