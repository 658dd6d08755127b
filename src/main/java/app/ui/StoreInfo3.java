/*
 * Holds a store's profile, contact details, images and ordering numbers as Gson-mapped fields.
 * Almost every getter and setter passes a fixed opcode to internalDispatch, which reads or writes
 * one field by the remainder of that opcode against a runtime modulus. Only the event list is read
 * and written directly. One getter prefers the square image URL and falls back to the regular one.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StoreInfo3 {
    @SerializedName("homeUrl")
    public String homeUrl;
    @SerializedName("dataType")
    public String dataType;
    @SerializedName("addr")
    public String addr;
    /**
     * One of four int fields. Ints stay 0 when absent from the JSON, unlike the String fields,
     * which stay null.
     */
    @SerializedName("mrcCount")
    public int mrcCount;
    @SerializedName("biImgUrl")
    public String biImgUrl;
    @SerializedName("bgImgUrl")
    public String bgImgUrl;
    @SerializedName("location")
    public String location;
    @SerializedName("category")
    public String category;
    @SerializedName("name")
    public String name;
    @SerializedName("code")
    public String code;
    @SerializedName("telNo")
    public String telNo;
    @SerializedName("tagInfo")
    public String tagInfo;
    @SerializedName("introWords")
    public String introWords;
    @SerializedName("customerCenterUrl")
    public String customerCenterUrl;
    @SerializedName("customerCenterEmail")
    public String customerCenterEmail;
    @SerializedName("eventList")
    public List<Object> eventList = new ArrayList();
    @SerializedName("viewDepth")
    public int viewDepth;
    @SerializedName("order")
    public int order;
    @SerializedName("seq")
    public int seq;
    @SerializedName("biImgUrlSquare")
    public String biImgUrlSquare;

    // Dispatches by opcode; the modulus comes from a runtime key.
    private Object internalDispatch(int i, Object... objArr) {
        Object obj;
        // Low case numbers return a field, boxing ints as Integer. Case 22 and above assign
        // objArr[0] to one field and return null. Any remainder with no case also returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Returns the field reference as Object; the public getters cast it back to
                // String.
                obj = this.addr;
                break;
            case 2:
                obj = this.bgImgUrl;
                break;
            case 3:
                obj = this.biImgUrl;
                break;
            case 4:
                obj = this.biImgUrlSquare;
                break;
            case 5:
                obj = this.category;
                break;
            case 6:
                obj = this.code;
                break;
            case 7:
                obj = this.customerCenterEmail;
                break;
            case 8:
                obj = this.customerCenterUrl;
                break;
            case 9:
                obj = this.dataType;
                break;
            case 11:
                obj = this.homeUrl;
                break;
            case 12:
                obj = this.introWords;
                break;
            case 13:
                obj = this.location;
                break;
            case 14:
                // Boxed so the shared Object return can carry it; the int getters unbox it again.
                obj = Integer.valueOf(this.mrcCount);
                break;
            case 15:
                obj = this.name;
                break;
            case 16:
                obj = Integer.valueOf(this.order);
                break;
            case 17:
                // Case 17 picks biImgUrlSquare when StringUtils2.hasText accepts it. When hasText
                // rejects it, the result is biImgUrl, which may itself be null.
                String str = this.biImgUrlSquare;
                if (StringUtils2.hasText(str)) {
                    obj = this.biImgUrlSquare;
                    break;
                } else {
                    obj = this.biImgUrl;
                    break;
                }
            case 18:
                obj = Integer.valueOf(this.seq);
                break;
            case 19:
                obj = this.tagInfo;
                break;
            case 20:
                obj = this.telNo;
                break;
            case 21:
                obj = Integer.valueOf(this.viewDepth);
                break;
            case 22:
                // A non-String argument throws ClassCastException; setAddr always passes a String.
                this.addr = (String) objArr[0];
                obj = null;
                break;
            case 23:
                this.bgImgUrl = (String) objArr[0];
                obj = null;
                break;
            case 24:
                this.biImgUrl = (String) objArr[0];
                obj = null;
                break;
            case 25:
                this.biImgUrlSquare = (String) objArr[0];
                obj = null;
                break;
            case 26:
                this.category = (String) objArr[0];
                obj = null;
                break;
            case 27:
                this.code = (String) objArr[0];
                obj = null;
                break;
            case 28:
                this.customerCenterEmail = (String) objArr[0];
                obj = null;
                break;
            case 29:
                this.customerCenterUrl = (String) objArr[0];
                obj = null;
                break;
            case 30:
                this.dataType = (String) objArr[0];
                obj = null;
                break;
            case 32:
                this.homeUrl = (String) objArr[0];
                obj = null;
                break;
            case 33:
                this.introWords = (String) objArr[0];
                obj = null;
                break;
            case 34:
                this.location = (String) objArr[0];
                obj = null;
                break;
            case 35:
                // Unboxing throws NullPointerException for a null argument and ClassCastException
                // for a non-Integer one; the typed setters always pass a boxed int.
                this.mrcCount = ((Integer) objArr[0]).intValue();
                obj = null;
                break;
            case 36:
                this.name = (String) objArr[0];
                obj = null;
                break;
            case 37:
                this.order = ((Integer) objArr[0]).intValue();
                obj = null;
                break;
            case 38:
                this.seq = ((Integer) objArr[0]).intValue();
                obj = null;
                break;
            case 39:
                this.tagInfo = (String) objArr[0];
                obj = null;
                break;
            case 40:
                this.telNo = (String) objArr[0];
                obj = null;
                break;
            case 41:
                this.viewDepth = ((Integer) objArr[0]).intValue();
                obj = null;
                break;
            default:
                return null;
        }
        return obj;
    }

    public String getName() {
        // getName's opcode 145575 reaches case 15 only when the modulus divides 145560.
        return (String) internalDispatch(145575, new Object[0]);
    }

    public String getCustomerCenterUrl() {
        return (String) internalDispatch(836978, new Object[0]);
    }

    /**
     * Stores the caller's list reference directly, with no copy and no dispatch, so later changes
     * to that list show through getEventList.
     */
    public void setEventList(List<Object> list) {
        this.eventList = list;
    }

    public void setTagInfo(String str) {
        internalDispatch(509499, str);
    }

    public int getViewDepth() {
        // Unboxes the dispatch result. If the remainder lands on a setter case or on no case, the
        // null result makes intValue throw NullPointerException.
        return ((Integer) internalDispatch(218361, new Object[0])).intValue();
    }

    // Square BI image URL when present, otherwise the regular one.
    public String getSquareOrDefaultBiImgUrl() {
        // Opcode 109187 reaches case 17 only when the modulus divides 109170.
        return (String) internalDispatch(109187, new Object[0]);
    }

    public void setBiImgUrl(String str) {
        internalDispatch(24284, str);
    }

    public void setBgImgUrl(String str) {
        internalDispatch(1188763, str);
    }

    public int getMrcCount() {
        // Uses the same unboxing as getViewDepth, so a null dispatch result throws
        // NullPointerException.
        return ((Integer) internalDispatch(36404, new Object[0])).intValue();
    }

    public void setDataType(String str) {
        internalDispatch(473100, str);
    }

    public String getHomeUrl() {
        return (String) internalDispatch(982541, new Object[0]);
    }

    public int getOrder() {
        return ((Integer) internalDispatch(727816, new Object[0])).intValue();
    }

    public void setViewDepth(int i) {
        // Boxes the int because dispatch takes Object arguments; the assigning case unboxes it.
        internalDispatch(303291, Integer.valueOf(i));
    }

    public void setCustomerCenterUrl(String str) {
        internalDispatch(606529, str);
    }

    public String getTelNo() {
        return (String) internalDispatch(460960, new Object[0]);
    }

    public int getSeq() {
        // Opcode 497348 reaches case 18 only when the modulus divides 497330.
        return ((Integer) internalDispatch(497348, new Object[0])).intValue();
    }

    public void setIntroWords(String str) {
        internalDispatch(946173, str);
    }

    public String getBiImgUrl() {
        // Uses a different opcode from getSquareOrDefaultBiImgUrl: 1176613, which reaches case 3
        // only when the modulus divides 1176610.
        return (String) internalDispatch(1176613, new Object[0]);
    }

    public void setCustomerCenterEmail(String str) {
        internalDispatch(1152378, str);
    }

    public String getIntroWords() {
        return (String) internalDispatch(473082, new Object[0]);
    }

    public void setLocation(String str) {
        internalDispatch(436714, str);
    }

    public String getDataType() {
        return (String) internalDispatch(946149, new Object[0]);
    }

    public String getBiImgUrlSquare() {
        // Opcode 812714 reaches case 4 only when the modulus divides 812710.
        return (String) internalDispatch(812714, new Object[0]);
    }

    public void setCategory(String str) {
        internalDispatch(521616, str);
    }

    public String getCategory() {
        return (String) internalDispatch(1164485, new Object[0]);
    }

    public void setHomeUrl(String str) {
        internalDispatch(424582, str);
    }

    public void setCode(String str) {
        internalDispatch(982557, str);
    }

    public void setName(String str) {
        internalDispatch(1091736, str);
    }

    /**
     * Opcode 1031072 reaches case 22 only when the modulus divides 1031050.
     */
    public void setAddr(String str) {
        internalDispatch(1031072, str);
    }

    public String getCode() {
        return (String) internalDispatch(60656, new Object[0]);
    }

    public void setSeq(int i) {
        internalDispatch(1115998, Integer.valueOf(i));
    }

    public String getAddr() {
        return (String) internalDispatch(363901, new Object[0]);
    }

    public String getLocation() {
        return (String) internalDispatch(400303, new Object[0]);
    }

    public String getBgImgUrl() {
        return (String) internalDispatch(436682, new Object[0]);
    }

    public void setTelNo(String str) {
        internalDispatch(885530, str);
    }

    public void setOrder(int i) {
        internalDispatch(509497, Integer.valueOf(i));
    }

    public String getTagInfo() {
        return (String) internalDispatch(1140239, new Object[0]);
    }

    public void setBiImgUrlSquare(String str) {
        internalDispatch(1176635, str);
    }

    public List<Object> getEventList() {
        // Returns the stored reference itself, so callers can modify the list in place.
        return this.eventList;
    }

    public Object dispatch(int i, Object... objArr) {
        // Lets callers run internalDispatch with any opcode and arguments, reading or writing
        // fields without the named accessors.
        return internalDispatch(i, objArr);
    }

    public void setMrcCount(int i) {
        internalDispatch(84945, Integer.valueOf(i));
    }

    public String getCustomerCenterEmail() {
        return (String) internalDispatch(812717, new Object[0]);
    }
}
