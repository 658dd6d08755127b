/*
 * Holds the full details of a usable meal ticket: ids, names, display color, expiry, allowed days
 * and times, remaining and used counts, place of use, buttons, guides, cautions, contact and
 * monthly total. Gson fills it from JSON, and it can also be rebuilt from a Parcel or a
 * ValidMealTicketDetailBuilder. Each getter or presence check forwards a fixed integer to
 * onReceive, whose seed-reduced switch returns a field, a null or empty test, a parsed color, or a
 * list joined into one string. The Parcel constructor and the write case must match field for
 * field, in both order and type.
 */
package com.milevo.payapp.model.mealticket.details;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.mealticket.MealTicketLinkButton;

import java.util.List;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ColorSeedProvider;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.SecretKeys;
import app.ui.SeedProvider2;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoderD;
import app.ui.StringUtils2;
import app.ui.SwitchSeedProvider;
import app.ui.ValidMealTicketDetailBuilder;
import app.ui.ValidMealTicketDetailCreator;

public class ValidMealTicketDetail implements Parcelable {
    public static final Parcelable.Creator<ValidMealTicketDetail> CREATOR = new ValidMealTicketDetailCreator();

    /**
     * 식권코드
     */
    @SerializedName("mealTicketId")
    public String mMealTicketId;

    /**
     * 식권_그룹_코드
     */
    @SerializedName("mealTicketGroupId")
    public String mMealTicketGroupId;

    /**
     * 발행사이름
     */
    @SerializedName("companyName")
    public String mCompanyName;

    /**
     * 식권이름
     */
    @SerializedName("mealTicketName")
    public String mMealTicketName;

    /**
     * 식권부제
     */
    @SerializedName("mealTicketDescription")
    public String mMealTicketDescription;

    /**
     * 식권 UI 컬러
     */
    @SerializedName("appExposureColor")
    public String mAppExposureColor;

    /**
     * 유효기간
     */
    @SerializedName("expirationDate")
    public String mExpirationDate;

    /**
     * 사용 가능시간
     */
    @SerializedName("approveTime")
    public String mApproveTime;

    /**
     * 사용 가능요일
     */
    @SerializedName("approveDayOfWeek")
    public List<String> mApproveDayOfWeek;

    /**
     * 남은 사용 가능횟수
     */
    @SerializedName("restCount")
    public int mRestCount;

    /**
     * 사용된 사용 가능횟수
     */
    @SerializedName("usedCount")
    public int mUseCount;

    /**
     * 사용처명
     */
    @SerializedName("usePlaceName")
    public String mUsePlaceName;

    /**
     * 사용버튼 정보
     */
    @SerializedName("useButtonInfo")
    public MealTicketUseButtonInfo mMealTicketUseButtonInfo;

    /**
     * 사용안내
     */
    @SerializedName("couponContents")
    public List<String> mUseGuides;

    /**
     * 유의사항
     */
    @SerializedName("cautions")
    public List<String> mCautions;

    /**
     * These buttons are written with writeTypedList and read with
     * createTypedArrayList(MealTicketLinkButton.CREATOR), so the element type must keep providing
     * that CREATOR.
     */
    @SerializedName("usageLinkButtons")
    public List<MealTicketLinkButton> mMealTicketLinkButtons;

    /**
     * hasContact only checks that this object is non-null; it does not check that the label or
     * number inside it is set.
     */
    @SerializedName("contact")
    public Contact mContact;

    /**
     * 사용현황 버튼
     */
    @SerializedName("usageDetailButton")
    public MealTicketLinkButton mUsageDetailButton;

    /**
     * 사용방법 버튼
     */
    @SerializedName("howToUseLinkButton")
    public MealTicketLinkButton mHowToUseButton;

    /**
     * 사용취소방법 버튼
     */
    @SerializedName("howToCancelLinkButton")
    public MealTicketLinkButton mHowToCancelButton;

    /**
     * 이용가능한 전체 식권 사용금액
     */
    @SerializedName("totalMonthlyUsePoint")
    public String mTotalMonthlyUsePoint;

    /**
     * 결제 사용 가능시간 배열
     */
    @SerializedName("approveTimes")
    public List<String> mApproveTimes;

    public ValidMealTicketDetail() {

    }

    /**
     * The read sequence is eight strings, a string list, two ints, a string, a parcelable, two
     * string lists, a typed list, four parcelables, a string and a string list. It mirrors case
     * 7511 exactly, so any new field must be added at the same position on both sides.
     */
    public ValidMealTicketDetail(Parcel in) {
        mMealTicketId = in.readString();
        mMealTicketGroupId = in.readString();
        mCompanyName = in.readString();
        mMealTicketName = in.readString();
        mMealTicketDescription = in.readString();
        mAppExposureColor = in.readString();
        mExpirationDate = in.readString();
        mApproveTime = in.readString();
        mApproveDayOfWeek = in.createStringArrayList();
        mRestCount = in.readInt();
        mUseCount = in.readInt();
        mUsePlaceName = in.readString();
        mMealTicketUseButtonInfo = in.readParcelable(MealTicketUseButtonInfo.class.getClassLoader());
        mUseGuides = in.createStringArrayList();
        mCautions = in.createStringArrayList();
        mMealTicketLinkButtons = in.createTypedArrayList(MealTicketLinkButton.CREATOR);
        mContact = in.readParcelable(Contact.class.getClassLoader());
        mUsageDetailButton = in.readParcelable(MealTicketLinkButton.class.getClassLoader());
        mHowToUseButton = in.readParcelable(MealTicketLinkButton.class.getClassLoader());
        mHowToCancelButton = in.readParcelable(MealTicketLinkButton.class.getClassLoader());
        mTotalMonthlyUsePoint = in.readString();
        mApproveTimes = in.createStringArrayList();
    }

    /**
     * Copies every builder field by reference, so lists and nested button or contact objects are
     * shared with the builder.
     */
    public ValidMealTicketDetail(ValidMealTicketDetailBuilder model) {
        mMealTicketId = model.mealTicketId;
        mMealTicketGroupId = model.mealTicketGroupId;
        mCompanyName = model.companyName;
        mMealTicketName = model.mealTicketName;
        mMealTicketDescription = model.mealTicketDescription;
        mAppExposureColor = model.appExposureColor;
        mExpirationDate = model.expirationDate;
        mApproveTime = model.approveTime;
        mApproveDayOfWeek = model.approveDayOfWeek;
        mRestCount = model.restCount;
        mUseCount = model.useCount;
        mUsePlaceName = model.usePlaceName;
        mMealTicketUseButtonInfo = model.mealTicketUseButtonInfo;
        mUseGuides = model.useGuides;
        mCautions = model.cautions;
        mMealTicketLinkButtons = model.mealTicketLinkButtons;
        mContact = model.contact;
        mUsageDetailButton = model.usageDetailButton;
        mHowToUseButton = model.howToUseButton;
        mHowToCancelButton = model.howToCancelButton;
        mTotalMonthlyUsePoint = model.totalMonthlyUsePoint;
        mApproveTimes = model.approveTimes;
    }

    /**
     * 식권그룹코드 반환
     */
    public String getMealTicketGroupId() {
        return ((String) onReceive(307204));
    }

    public String getMealTicketId() {
        return ((String) onReceive(192005));
    }

    /**
     * 사용 유효 기간 존재 여부 반환
     */
    public boolean hasExpirationDate() {
        return ((Boolean) onReceive(407052)).booleanValue();
    }

    /**
     * 사용 가능한 취식시간 존재여부 반환
     */
    public boolean hasApproveTimes() {
        return ((Boolean) onReceive(714253)).booleanValue();
    }

    /**
     * 식권 디자인 라벨 색상값 반환
     */
    public int getAppExposureColorValue() {
        return ((Integer) onReceive(675842)).intValue();
    }

    public String getAppExposureColor() {
        return ((String) onReceive(468481));
    }

    public boolean hasApproveDayOfWeek() {
        return ((Boolean) onReceive(591369)).booleanValue();
    }

    public String getApproveDayOfWeekText() {
        return ((String) onReceive(353300));
    }

    /**
     * 남은 식권사용횟수 반환
     */
    public int getRestCount() {
        return ((Integer) onReceive(284166)).intValue();
    }

    /**
     * 사용처 존재여부 반환
     */
    public boolean hasUsePlaceName() {
        return ((Boolean) onReceive(714259)).booleanValue();
    }

    public boolean hasMealTicketLinkButtons() {
        return ((Boolean) onReceive(522256)).booleanValue();
    }

    public boolean hasUsageDetailButton() {
        return ((Boolean) onReceive(199697)).booleanValue();
    }

    public boolean hasHowToUseButton() {
        return ((Boolean) onReceive(192015)).booleanValue();
    }

    public boolean hasHowToCancelButton() {
        return ((Boolean) onReceive(192014)).booleanValue();
    }

    public String getTotalMonthlyUsePoint() {
        return ((String) onReceive(706567));
    }

    public boolean hasUseGuides() {
        return ((Boolean) onReceive(353298)).booleanValue();
    }

    public String getUseGuidesText() {
        return ((String) onReceive(622088));
    }

    public String getCautionsText() {
        return ((String) onReceive(69123));
    }

    /**
     * 유의사항 유무 반환
     */
    public boolean hasCautions() {
        return ((Boolean) onReceive(537610)).booleanValue();
    }

    /**
     * 연락처 존재여부 반환
     */
    public boolean hasContact() {
        return ((Boolean) onReceive(476171)).booleanValue();
    }

    public int describeContents() {
        return ((Integer) onReceive(547424)).intValue();
    }

    public void writeToParcel(Parcel dest, int flags) {
        onReceive(468311, dest, Integer.valueOf(flags));
    }

    /**
     * Reduces i modulo 0xa00ffc5f XORed with SwitchSeedProvider.seed() and runs the matching case.
     * Boolean and int results autobox into obj and are unboxed by the public wrappers, so an index
     * that reaches no case would throw NullPointerException in the caller.
     */
    private Object onReceive(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0xa00ffc5f ^ SwitchSeedProvider.seed())) {
            case 1:
                obj = this.mAppExposureColor;
                break;
            case 2: {
                int parseColor;
                try {
                    // Any exception thrown while parsing the stored text sends control to the
                    // fallback below instead of leaving the method.
                    parseColor = Color.parseColor(this.mAppExposureColor);
                } catch (Exception e) {
                    // fall back to a default color decoded at runtime
                    short key = (short) IntMath2.combine(ColorSeedProvider.seed(), -25683);
                    // The array length is the literal's UTF-16 length, which is at least its code
                    // point count, so the loop cannot overflow it; only the first index slots are
                    // used.
                    int[] codes = new int["\"012345".length()];
                    CodePointIterator iterator = new CodePointIterator("\"012345");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + key + index));
                        index = StringDecoder2.add(index, 1);
                    }
                    // The rebuilt text is parsed without a guard, so it must itself be a valid
                    // color string, or the exception escapes onReceive.
                    parseColor = Color.parseColor(new String(codes, 0, index));
                }
                obj = parseColor;
                break;
            }
            case 3: {
                // Joins the cautions into one string, using a separator that IntMath2.decode
                // produces from a one-character literal and two short keys.
                List<String> cautions = this.mCautions;
                short key = (short) StringDecoder.combine(KeyProvider.seed(), 24855);
                int seed = KeyProvider.seed();
                // The third argument equals seed ^ 0x486a, because 0x486a is 18538 and (a | b) &
                // (~a | ~b) is the same as a XOR b.
                obj = StringUtils2.join(cautions, IntMath2.decode("t", key, (short) ((seed | 0x486a) & (~seed | ~18538))));
                break;
            }
            case 4:
                obj = this.mMealTicketGroupId;
                break;
            case 5:
                obj = this.mMealTicketId;
                break;
            case 6:
                // Autoboxes the count to an Integer so it can travel through the Object return.
                obj = this.mRestCount;
                break;
            case 7:
                obj = this.mTotalMonthlyUsePoint;
                break;
            case 8: {
                // Uses the same join pattern for the use guides, with a separator rebuilt from a
                // one-character literal.
                List<String> useGuides = this.mUseGuides;
                short key = (short) IntMath2.combine(SecretKeys.seed(), -27960);
                int[] codes = new int["k".length()];
                CodePointIterator iterator = new CodePointIterator("k");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // (key & key) + (key | key) is simply 2*key, so each character is shifted by
                    // StringDecoderD.add(2*key, key) plus its position index.
                    codes[index] = codec.fromCode(codec.toCode(codePoint) - IntMath.add(StringDecoderD.add((key & key) + (key | key), key), index));
                    index = IntMath.add(index, 1);
                }
                obj = StringUtils2.join(useGuides, new String(codes, 0, index));
                break;
            }
            case 9:
                // Cases 9 to 19 each answer a presence test. Lists must be non-null with at least
                // one entry, objects must be non-null, and strings must be reported non-empty by
                // StringUtils2.isEmpty.
                obj = this.mApproveDayOfWeek != null && this.mApproveDayOfWeek.size() > 0;
                break;
            case 10:
                obj = this.mCautions != null && this.mCautions.size() > 0;
                break;
            case 11:
                obj = this.mContact != null;
                break;
            case 12:
                obj = !StringUtils2.isEmpty(this.mExpirationDate);
                break;
            case 13:
                obj = this.mApproveTimes != null && this.mApproveTimes.size() > 0;
                break;
            case 14:
                obj = this.mHowToCancelButton != null;
                break;
            case 15:
                obj = this.mHowToUseButton != null;
                break;
            case 16:
                obj = this.mMealTicketLinkButtons != null && this.mMealTicketLinkButtons.size() > 0;
                break;
            case 17:
                obj = this.mUsageDetailButton != null;
                break;
            case 18:
                obj = this.mUseGuides != null && this.mUseGuides.size() > 0;
                break;
            case 19:
                obj = !StringUtils2.isEmpty(this.mUsePlaceName);
                break;
            case 20: {
                // Joins the allowed days of the week with a separator rebuilt from a two-character
                // literal, shifting each code point by StringDecoderD.add(key, index).
                List<String> approveDayOfWeek = this.mApproveDayOfWeek;
                short key = (short) (SeedProvider2.seed() ^ 0xd17);
                int[] codes = new int["6+".length()];
                CodePointIterator iterator = new CodePointIterator("6+");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.fromCode(codec.toCode(codePoint) - StringDecoderD.add(key, index));
                    // increment index by one using carry propagation
                    int carry = 1;
                    // The loop ends once index and carry share no set bits. For example, with
                    // index 1: sum 0 and carry 2, then sum 2 and carry 0, which leaves index at 2.
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                obj = StringUtils2.join(approveDayOfWeek, new String(codes, 0, index));
                break;
            }
            // Returns 0 as the describeContents value, so no special contents flag is reported.
            case 2144:
                obj = Integer.valueOf(0);
                break;
            case 7511:
                // Writes the fields in exactly the order the Parcel constructor reads them. The
                // nested parcelables receive the caller's flags.
                Parcel parcel = (Parcel) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                parcel.writeString(this.mMealTicketId);
                parcel.writeString(this.mMealTicketGroupId);
                parcel.writeString(this.mCompanyName);
                parcel.writeString(this.mMealTicketName);
                parcel.writeString(this.mMealTicketDescription);
                parcel.writeString(this.mAppExposureColor);
                parcel.writeString(this.mExpirationDate);
                parcel.writeString(this.mApproveTime);
                parcel.writeStringList(this.mApproveDayOfWeek);
                parcel.writeInt(this.mRestCount);
                parcel.writeInt(this.mUseCount);
                parcel.writeString(this.mUsePlaceName);
                parcel.writeParcelable(this.mMealTicketUseButtonInfo, intValue);
                parcel.writeStringList(this.mUseGuides);
                parcel.writeStringList(this.mCautions);
                // Each element is written through its own writeToParcel without a class name,
                // which is why the reader needs MealTicketLinkButton.CREATOR to rebuild the list.
                parcel.writeTypedList(this.mMealTicketLinkButtons);
                parcel.writeParcelable(this.mContact, intValue);
                parcel.writeParcelable(this.mUsageDetailButton, intValue);
                parcel.writeParcelable(this.mHowToUseButton, intValue);
                parcel.writeParcelable(this.mHowToCancelButton, intValue);
                parcel.writeString(this.mTotalMonthlyUsePoint);
                parcel.writeStringList(this.mApproveTimes);
                break;
        }
        return obj;
    }

    /**
     * Gives outside callers the same seed-reduced dispatch through a raw index and arguments.
     */
    public Object invoke(int $i, Object... $obj) {
        return onReceive($i, $obj);
    }
}
