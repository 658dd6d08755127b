/*
 * Holds a member's profile, built only through the nested builder. A caller creates
 * PaycoMemberProfileBuilder with the required id number, chains setters for the optional values it
 * knows, and calls build, which checks the id before copying every builder field into a new
 * profile. isNeedsAgreement checks a field name against the set of agreed fields, and the string
 * constants are the labels toString prints.
 */
package com.pridalio.android.paycoid.model.user;

import com.pridalio.android.paycoid.util.Validate;

import java.util.Map;
import java.util.Set;

public class PaycoMemberProfile {

    // 계정키
    public String mIdNo;

    // 이메일
    public String mEmail;

    // 마스킹된 이메일
    public String mMaskedEmail;

    // 전화번호
    public String mMobile;

    // 마스킹된 전화번호
    public String mMaskedMobile;

    // 이름
    public String mName;

    // 성별
    public String mGenderCode;

    // 생년월일 ( mmdd ) - 월일 4자리
    public String mBirthday;

    // 연령대
    public String mAgeGroup;

    // 추가수집 데이터
    public Map<String, Object> mExtraData;

    // 사용자가 명시적으로 제공에 동의한 프로필 Fields
    public Set<String> mAgreedFields;

    /**
     * Private, so build is the only way to get a profile, and it checks the id first. The map and
     * set are stored by reference, so later changes to the objects passed to the builder show in
     * the profile.
     */
    private PaycoMemberProfile( PaycoMemberProfileBuilder builder ) {
        this.mIdNo = builder.mIdNo;
        this.mEmail = builder.mEmail;
        this.mMaskedEmail = builder.mMaskedEmail;
        this.mMobile = builder.mMobile;
        this.mMaskedMobile = builder.mMaskedMobile;
        this.mName = builder.mName;
        this.mGenderCode = builder.mGenderCode;
        this.mBirthday = builder.mBirthday;
        this.mAgeGroup = builder.mAgeGroup;
        this.mExtraData = builder.mExtraData;
        this.mAgreedFields = builder.mAgreedFields;
    }

    public String getIdNo() {
        return mIdNo;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getMaskedEmail() {
        return mMaskedEmail;
    }

    public String getMobile() {
        return mMobile;
    }

    public String getMaskedMobile() {
        return mMaskedMobile;
    }

    public String getName() {
        return mName;
    }

    public String getGenderCode() {
        return mGenderCode;
    }

    public String getBirthday() {
        return mBirthday;
    }

    public String getAgeGroup() {
        return mAgeGroup;
    }

    public Map<String, Object> getExtraData() {
        return mExtraData;
    }

    /**
     * Returns true when a field still needs agreement. With no agreed set, every field needs it;
     * otherwise only names absent from the set do. For example, agreed {"email"} gives false for
     * "email" and true for "mobile".
     */
    public boolean isNeedsAgreement(String field) {
        return mAgreedFields != null ? !mAgreedFields.contains(field) : true;
    }

    /**
     * These are the labels toString prints; BIRTHDAY's label "birthdayMMdd" matches the four-digit
     * month-day form of mBirthday.
     */
    public static final String ID_NO = "idNo";
    public static final String EMAIL = "email";
    public static final String MASKED_EMAIL = "maskedEmail";
    public static final String MOBILE = "mobile";
    public static final String MASKED_MOBILE = "maskedMobile";
    public static final String NAME = "name";
    public static final String GENDER_CODE = "genderCode";
    public static final String BIRTHDAY = "birthdayMMdd";
    public static final String AGE_GROUP = "ageGroup";

    @Override
    public String toString() {
        // Builds one "label: value" line per field, then the extra data and agreed fields below
        // separator lines. Null values print as the text "null".
        return ID_NO + ": " + mIdNo + "\n"
                + EMAIL + ": " + mEmail + "\n"
                + MASKED_EMAIL + ": " + mMaskedEmail + "\n"
                + MOBILE + ": " + mMobile + "\n"
                + MASKED_MOBILE + ": " + mMaskedMobile + "\n"
                + NAME + ": " + mName + "\n"
                + GENDER_CODE + ": " + mGenderCode + "\n"
                + BIRTHDAY + ": " + mBirthday + "\n"
                + AGE_GROUP + ": " + mAgeGroup + "\n"
                + "----------------------------\n" + "extra Data: " + mExtraData + "\n"
                + "----------------------------\n" + "agreed Fields: " + mAgreedFields;
    }

    /**
     * Collects profile values before build. Each setter stores its argument and returns the same
     * builder so calls can be chained; calling a setter twice keeps the last value.
     */
    public static class PaycoMemberProfileBuilder {
        // Required parameters
        public String mIdNo;

        // Optional parameters
        public String mEmail;
        public String mMaskedEmail;
        public String mMobile;
        public String mMaskedMobile;
        public String mName;
        public String mGenderCode;
        public String mBirthday;
        public String mAgeGroup;
        public Map<String, Object> mExtraData;
        public Set<String> mAgreedFields;

        /**
         * The id is taken here rather than through a setter, so every builder starts with the one
         * required value.
         */
        public PaycoMemberProfileBuilder( String idNo ) {
            mIdNo = idNo;
        }

        public PaycoMemberProfileBuilder setAgreedFields(Set<String> agreedFields ) {
            mAgreedFields = agreedFields;
            return this;
        }

        public PaycoMemberProfileBuilder setEmail(String email ) {
            mEmail = email;
            return this;
        }

        public PaycoMemberProfileBuilder setMaskedEmail(String maskedEmail ) {
            mMaskedEmail = maskedEmail;
            return this;
        }

        public PaycoMemberProfileBuilder setMobile(String mobile ) {
            mMobile = mobile;
            return this;
        }

        public PaycoMemberProfileBuilder setMaskedMobile(String maskedMobile ) {
            mMaskedMobile = maskedMobile;
            return this;
        }

        public PaycoMemberProfileBuilder setName(String name ) {
            mName = name;
            return this;
        }

        public PaycoMemberProfileBuilder setGenderCode(String genderCode ) {
            mGenderCode = genderCode;
            return this;
        }

        public PaycoMemberProfileBuilder setBirthday(String birthday ) {
            mBirthday = birthday;
            return this;
        }

        public PaycoMemberProfileBuilder setAgeGroup(String ageGroup ) {
            mAgeGroup = ageGroup;
            return this;
        }

        public PaycoMemberProfileBuilder setExtraData(Map<String, Object> extraData ) {
            mExtraData = extraData;
            return this;
        }

        /**
         * The id check runs before the private constructor, so no profile is created without first
         * passing mIdNo to Validate.notNullOrEmpty.
         */
        public PaycoMemberProfile build() {
            validate();
            return new PaycoMemberProfile( this );
        }

        private void validate() {
            // Only the id is checked; every optional value may remain null.
            Validate.notNullOrEmpty( mIdNo, "IdNo can not be null or empty." );
        }
    }
}
