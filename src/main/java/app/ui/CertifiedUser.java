/*
 * Holds one person's verification, contact, business and address record as public String fields
 * bound to JSON keys for Gson. Each field has plain accessors, and invoke offers a second path
 * that reads or writes the same fields by a numeric call code. No member validates, parses or
 * derives a value from another, so every field holds exactly the last string that Gson or a caller
 * stored.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CertifiedUser {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("certificationCode")
    @Expose
    public String certificationCode;
    @SerializedName("di")
    @Expose
    public String di;
    @SerializedName("maskingId")
    @Expose
    public String maskingId;
    /**
     * Masked and unmasked values are separate fields. Setting cellphoneNumber leaves
     * maskingCellphoneNumber unchanged, and the same holds for id and mobileId against their
     * masked forms.
     */
    @SerializedName("maskingCellphoneNumber")
    @Expose
    public String maskingCellphoneNumber;
    @SerializedName("mobileId")
    @Expose
    public String mobileId;
    @SerializedName("maskingMobileId")
    @Expose
    public String maskingMobileId;
    /**
     * Kept as the raw text received, with no format check.
     */
    @SerializedName("idNo")
    @Expose
    public String idNo;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("sexCode")
    @Expose
    public String sexCode;
    /**
     * birthday and birthdayMMdd are independent strings. Setting one does not update the other,
     * and neither is parsed as a date.
     */
    @SerializedName("birthday")
    @Expose
    public String birthday;
    @SerializedName("birthdayMMdd")
    @Expose
    public String birthdayMMdd;
    @SerializedName("ageGroup")
    @Expose
    public String ageGroup;
    /**
     * Flag fields such as foreignYn and emailAuthorityYn stay raw strings. Nothing here converts
     * them to booleans, so callers must compare the text themselves.
     */
    @SerializedName("foreignYn")
    @Expose
    public String foreignYn;
    @SerializedName("statusCode")
    @Expose
    public String statusCode;
    /**
     * The business fields are ordinary nullable strings. Nothing links them to the personal fields
     * or requires them together.
     */
    @SerializedName("businessCertificationCode")
    @Expose
    public String businessCertificationCode;
    @SerializedName("businessRegistrationNumber")
    @Expose
    public String businessRegistrationNumber;
    @SerializedName("tradeName")
    @Expose
    public String tradeName;
    /**
     * zipCode, address and addressDetail are stored separately and never combined here.
     */
    @SerializedName("zipCode")
    @Expose
    public String zipCode;
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("addressDetail")
    @Expose
    public String addressDetail;
    @SerializedName("emailAuthorityYn")
    @Expose
    public String emailAuthorityYn;
    @SerializedName("cellphoneNumber")
    @Expose
    public String cellphoneNumber;

    @SerializedName("ci")
    @Expose
    public String ci;

    /**
     * Accessors read and write the public fields directly. They do no checks, and a null argument
     * is stored as is.
     */
    public String getId() {
        return this.id;
    }

    public void setId(String str) {
        this.id = str;
    }

    public String getCertificationCode() {
        return this.certificationCode;
    }

    public void setCertificationCode(String str) {
        this.certificationCode = str;
    }

    public String getDi() {
        return this.di;
    }

    public void setDi(String str) {
        this.di = str;
    }

    /**
     * maskingId has a setter but no getter, and invoke has no read code for it. Read the public
     * field directly.
     */
    public void setMaskingId(String str) {
        this.maskingId = str;
    }

    public String getMaskingCellphoneNumber() {
        return this.maskingCellphoneNumber;
    }

    public void setMaskingCellphoneNumber(String str) {
        this.maskingCellphoneNumber = str;
    }

    public String getMobileId() {
        return this.mobileId;
    }

    public void setMobileId(String str) {
        this.mobileId = str;
    }

    /**
     * As with maskingId, there is no getter or invoke read code for maskingMobileId, only this
     * setter and write code 40.
     */
    public void setMaskingMobileId(String str) {
        this.maskingMobileId = str;
    }

    public String getIdNo() {
        return this.idNo;
    }

    public void setIdNo(String str) {
        this.idNo = str;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String str) {
        this.name = str;
    }

    public String getSexCode() {
        return this.sexCode;
    }

    public void setSexCode(String str) {
        this.sexCode = str;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setBirthday(String str) {
        this.birthday = str;
    }

    public String getBirthdayMMdd() {
        return this.birthdayMMdd;
    }

    public void setBirthdayMMdd(String str) {
        this.birthdayMMdd = str;
    }

    public String getAgeGroup() {
        return this.ageGroup;
    }

    public void setAgeGroup(String str) {
        this.ageGroup = str;
    }

    public String getForeignYn() {
        return this.foreignYn;
    }

    public void setForeignYn(String str) {
        this.foreignYn = str;
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    public void setStatusCode(String str) {
        this.statusCode = str;
    }

    public String getBusinessCertificationCode() {
        return this.businessCertificationCode;
    }

    public void setBusinessCertificationCode(String str) {
        this.businessCertificationCode = str;
    }

    public String getBusinessRegistrationNumber() {
        return this.businessRegistrationNumber;
    }

    public void setBusinessRegistrationNumber(String str) {
        this.businessRegistrationNumber = str;
    }

    public String getTradeName() {
        return this.tradeName;
    }

    public void setTradeName(String str) {
        this.tradeName = str;
    }

    public String getZipCode() {
        return this.zipCode;
    }

    public void setZipCode(String str) {
        this.zipCode = str;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String str) {
        this.address = str;
    }

    public String getAddressDetail() {
        return this.addressDetail;
    }

    public void setAddressDetail(String str) {
        this.addressDetail = str;
    }

    public String getEmailAuthorityYn() {
        return this.emailAuthorityYn;
    }

    public void setEmailAuthorityYn(String str) {
        this.emailAuthorityYn = str;
    }

    public String getCellphoneNumber() {
        return this.cellphoneNumber;
    }

    public void setCellphoneNumber(String str) {
        this.cellphoneNumber = str;
    }

    public String getCi() {
        return this.ci;
    }

    public void setCi(String str) {
        this.ci = str;
    }

    // Codes 1-22 read a field, codes 23-46 write the first argument into one
    public Object invoke(int i, Object... objArr) {
        // str starts as null. Write cases only break, so they return null, and unknown codes
        // return null too. A null result therefore cannot tell a missed code from an empty field.
        String str = null;
        // % keeps the sign of i, so a negative i gives a remainder of zero or below and falls to
        // default.
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            // Read codes follow the field names in alphabetical order but skip maskingId and
            // maskingMobileId. That is why the fields from mobileId on, such as name (read 18),
            // have read codes 2 below fields that still fall in alphabetical order.
            case 1:
                str = address;
                break;
            case 2:
                str = addressDetail;
                break;
            case 3:
                str = ageGroup;
                break;
            case 4:
                str = birthday;
                break;
            case 5:
                str = birthdayMMdd;
                break;
            case 6:
                str = businessCertificationCode;
                break;
            case 7:
                str = businessRegistrationNumber;
                break;
            case 8:
                str = cellphoneNumber;
                break;
            case 9:
                str = certificationCode;
                break;
            case 10:
                str = ci;
                break;
            case 11:
                str = di;
                break;
            case 12:
                str = emailAuthorityYn;
                break;
            case 13:
                str = foreignYn;
                break;
            case 14:
                str = id;
                break;
            case 15:
                str = idNo;
                break;
            case 16:
                str = maskingCellphoneNumber;
                break;
            case 17:
                str = mobileId;
                break;
            case 18:
                str = name;
                break;
            case 19:
                str = sexCode;
                break;
            case 20:
                str = statusCode;
                break;
            case 21:
                str = tradeName;
                break;
            case 22:
                str = zipCode;
                break;
            // Write codes use the same alphabetical order with all 24 fields. A field's write code
            // is its read code plus 22 up to maskingCellphoneNumber (16 to 38), then plus 24 from
            // mobileId on. For example, address is read 1, write 23, and name is read 18, write
            // 42. Each write needs at least one argument, and a non-String first argument throws
            // ClassCastException.
            case 23:
                address = (String) objArr[0];
                break;
            case 24:
                addressDetail = (String) objArr[0];
                break;
            case 25:
                ageGroup = (String) objArr[0];
                break;
            case 26:
                birthday = (String) objArr[0];
                break;
            case 27:
                birthdayMMdd = (String) objArr[0];
                break;
            case 28:
                businessCertificationCode = (String) objArr[0];
                break;
            case 29:
                businessRegistrationNumber = (String) objArr[0];
                break;
            case 30:
                cellphoneNumber = (String) objArr[0];
                break;
            case 31:
                certificationCode = (String) objArr[0];
                break;
            case 32:
                ci = (String) objArr[0];
                break;
            case 33:
                di = (String) objArr[0];
                break;
            case 34:
                emailAuthorityYn = (String) objArr[0];
                break;
            case 35:
                foreignYn = (String) objArr[0];
                break;
            case 36:
                id = (String) objArr[0];
                break;
            case 37:
                idNo = (String) objArr[0];
                break;
            case 38:
                maskingCellphoneNumber = (String) objArr[0];
                break;
            case 39:
                maskingId = (String) objArr[0];
                break;
            case 40:
                maskingMobileId = (String) objArr[0];
                break;
            case 41:
                mobileId = (String) objArr[0];
                break;
            case 42:
                name = (String) objArr[0];
                break;
            case 43:
                sexCode = (String) objArr[0];
                break;
            case 44:
                statusCode = (String) objArr[0];
                break;
            case 45:
                tradeName = (String) objArr[0];
                break;
            case 46:
                zipCode = (String) objArr[0];
                break;
            default:
                return null;
        }
        return str;
    }
}
