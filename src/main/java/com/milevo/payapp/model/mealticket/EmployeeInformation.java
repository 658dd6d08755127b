/*
 * Holds an employee's number, name and id, a company name, a company image URL and a view type as
 * a list item of type USER_INFO, filled by Gson, a builder or a Parcel. Getters, describeContents,
 * toString and writeToParcel all call the overriding dispatch, which forwards to route. route
 * chooses a case by the remainder of the code modulo a runtime value and passes any remainder it
 * does not handle to the parent's dispatch. Parceling writes the parent's fields first, then six
 * strings in the order the Parcel constructor reads them.
 */
package com.milevo.payapp.model.mealticket;

import app.ui.ItemTypes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.ApiErrorCode;
import app.ui.ApkCertLoader;
import app.ui.AppUtils2;
import app.ui.ByteUtils2;
import app.ui.EmployeeInformationBuilder;
import app.ui.EmployeeInformationCreator;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringDecoder2;

public class EmployeeInformation extends MealTicketItemBase {

    @SerializedName("employeeNo")
    public String mEmployeeNo;

    @SerializedName("employeeName")
    public String mEmployeeName;

    @SerializedName("employeePaycoId")
    public String mEmployeePaycoId;

    @SerializedName("companyName")
    public String mCompanyName;

    @SerializedName("companyBiUrl")
    public String mCompanyBiImageUrl;

    @SerializedName("viewType")
    public String mViewType;

    public static final Parcelable.Creator<EmployeeInformation> CREATOR = new EmployeeInformationCreator();

    public EmployeeInformation() {
        // Gson uses this no-argument constructor, so deserialized items also carry USER_INFO as
        // their type.
        super(ItemTypes.ITEM_TYPE.USER_INFO);
    }

    public EmployeeInformation(Parcel in) {
        // The parent reads its own state first, and the six strings follow in the same order case
        // 11391 writes them.
        super(in);
        mEmployeeNo = in.readString();
        mEmployeeName = in.readString();
        mEmployeePaycoId = in.readString();
        mCompanyName = in.readString();
        mCompanyBiImageUrl = in.readString();
        mViewType = in.readString();
    }

    public String getCompanyName() {
        return (String) dispatch(679282);
    }

    public ApiErrorCode.USER_INFO_VIEW_TYPE getViewType() {
        return (ApiErrorCode.USER_INFO_VIEW_TYPE) dispatch(1043183);
    }

    public String getViewTypeName() {
        return (String) dispatch(642894);
    }

    public EmployeeInformation(EmployeeInformationBuilder builder) {
        super(ItemTypes.ITEM_TYPE.USER_INFO);

        // Builder fields map across by position, not by name: position goes to employee number,
        // code to name, phone to id, department to company name, name to image URL and email to
        // view type.
        mEmployeeNo = builder.position;
        mEmployeeName = builder.code;
        mEmployeePaycoId = builder.phone;
        mCompanyName = builder.department;
        mCompanyBiImageUrl = builder.name;
        mViewType = builder.email;
    }

    public EmployeeInformation(EmployeeInformationBuilder builder, Object options) {
        this(builder);
    }

    @Override
    public int describeContents() {
        return (int) dispatch(1154815);
    }

    @Override
    public String toString() {
        return (String) dispatch(192718);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatch(763451, dest, flags);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Overrides the parent's dispatch so that calls made through the parent type also reach
        // route first.
        return route(i, args);
    }

    // 호출 코드를 런타임 값으로 나눈 나머지에 따라 처리를 분기한다.
    private Object route(int i, Object... args) {
        // The default branch hands this remainder, not the original code, to super.dispatch.
        int code = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 2:
                return this.mCompanyName;
            case 3:
                try {
                    // valueOf throws for a null or unknown name, and both cases return UNKNOWN
                    // instead.
                    return ApiErrorCode.USER_INFO_VIEW_TYPE.valueOf(this.mViewType);
                } catch (Exception e) {
                    return ApiErrorCode.USER_INFO_VIEW_TYPE.UNKNOWN;
                }
            case 4:
                return this.mViewType;
            // Returning 0 tells Android the parcel holds no file descriptors.
            case 2465:
                return 0;
            case 10768: {
                // Builds the text form by alternating label strings made at runtime with each
                // field value and ending with a closing brace. A null field is appended as "null".
                int seed = RegisterBank.computeIntHash();
                StringBuilder sb = new StringBuilder();
                sb.append(ApkCertLoader.decodeString("",
                        (short) ((seed | 0x6cc1) & (~seed | ~27841))));
                sb.append(this.mEmployeeNo);

                // 난독화된 구분 문자열을 복원한다.
                int seed1 = KeyTable.getIntValue();
                // ~a & s | ~s & a is s XOR a, so the shift is the KeyTable value XORed with the
                // constant.
                short shift = (short) (~10700 & seed1 | ~seed1 & 0x29cc);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                    int value = strategy.toValue(codePoint);
                    // index is added with a plain +, then the loop adds the code point value,
                    // giving value + shift + index.
                    int sum = shift + index;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    chars[index] = strategy.toChar(sum);
                    index++;
                }
                sb.append(new String(chars, 0, index));
                sb.append(this.mEmployeeName);
                // Each label comes from a helper with its own seed and is appended just before the
                // matching field.
                sb.append(ByteUtils2.decodeWithShift("", (short) (SecureSeed.randomInt() ^ 0x79f2)));
                sb.append(this.mEmployeePaycoId);

                int seed2 = PcgRandom.nextInt();
                // shift2 and offset2 are each a PcgRandom output XORed with a constant.
                short shift2 = (short) ((seed2 | 0xffff9c66) & (~seed2 | ~-25498));
                int seed3 = PcgRandom.nextInt();
                short offset2 = (short) ((seed3 | 0xffffb998) & (~seed3 | ~-18024));
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                    int value = strategy.toValue(codePoint);
                    int sum = shift2;
                    int carry = index2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each char becomes value - (shift2 + index2) + offset2, which runs opposite
                    // to the first label loop.
                    int result = value - sum;
                    int carry2 = offset2;
                    while (carry2 != 0) {
                        int partial = result ^ carry2;
                        carry2 = (result & carry2) << 1;
                        result = partial;
                    }
                    chars2[index2] = strategy.toChar(result);
                    // Increments index2 by one, since (n & 1) + (n | 1) equals n + 1.
                    index2 = (index2 & 1) + (index2 | 1);
                }
                sb.append(new String(chars2, 0, index2));
                sb.append(this.mCompanyName);
                sb.append(StringDecoder2.decodeWithKeyA("", (short) (SecureSeed.randomInt() ^ 0x581d), (short) (SecureSeed.randomInt() ^ 0x141b)));
                sb.append(this.mCompanyBiImageUrl);
                int seed4 = KeyTable.getIntValue();
                sb.append(AppUtils2.decodeWithKey("", (short) (~17859 & seed4 | ~seed4 & 0x45c3), (short) (KeyTable.getIntValue() ^ 0x5d1a)));
                sb.append(this.mViewType);
                sb.append('}');
                return sb.toString();
            }
            case 11391: {
                Parcel parcel = (Parcel) args[0];
                // Parent fields go first so that the Parcel constructor, which calls super(in)
                // before reading the strings, stays aligned.
                super.writeToParcel(parcel, ((Integer) args[1]).intValue());
                parcel.writeString(this.mEmployeeNo);
                parcel.writeString(this.mEmployeeName);
                parcel.writeString(this.mEmployeePaycoId);
                parcel.writeString(this.mCompanyName);
                parcel.writeString(this.mCompanyBiImageUrl);
                parcel.writeString(this.mViewType);
                return null;
            }
            default:
                return super.dispatch(code, args);
        }
    }


}
