/*
 * Holds reward amounts and member grade codes that Gson fills from JSON through the
 * @SerializedName keys. Every getter and setter calls handle with a fixed code, and the case taken
 * is that code modulo a divisor mixed from MersenneRandom.nextInt(). Read cases return a field
 * boxed as Object, which the getters cast back. Write cases store args[0] and return null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiData {
    @SerializedName("payReward")
    public int payReward;

    @SerializedName("shoppingReward")
    public int shoppingReward;

    @SerializedName("trafficReward")
    public int trafficReward;

    @SerializedName("chargeReward")
    public int chargeReward;

    @SerializedName("superSaveReward")
    public int superSaveReward;

    @SerializedName("memberGradeCd")
    public String memberGradeCd;

    @SerializedName("nextMemberGradeCd")
    public String nextMemberGradeCd;

    /**
     * Gson maps the JSON key needMoreGeneralOrderCnt onto this field, so renaming the Java field
     * keeps the wire name, but editing the annotation changes it.
     */
    @SerializedName("needMoreGeneralOrderCnt")
    public int needMoreGeneralOrderCount;

    @SerializedName("needMoreGeneralPaymentAmt")
    public int needMoreGeneralPaymentAmount;

    /**
     * Cases 1 to 8 read a field, and cases 9 to 17 cast args[0] to the field's type and assign it.
     * A remainder that matches no case changes nothing and returns null. If a getter receives that
     * null, its (int) cast throws NullPointerException while unboxing.
     */
    private Object handle(int what, Object... args) {
        switch (what % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.chargeReward;
            case 2:
                return this.memberGradeCd;
            case 3:
                return this.needMoreGeneralOrderCount;
            case 4:
                return this.needMoreGeneralPaymentAmount;
            case 5:
                return this.nextMemberGradeCd;
            case 6:
                return this.payReward;
            case 7:
                return this.shoppingReward;
            case 8:
                return this.trafficReward;
            case 9:
                // args[0] must be an Integer here. The (int) cast throws ClassCastException for
                // any other type, and NullPointerException for null.
                this.chargeReward = (int) args[0];
                break;
            case 10:
                // The String cases accept null, which clears the stored grade code.
                this.memberGradeCd = (String) args[0];
                break;
            case 11:
                this.needMoreGeneralOrderCount = (int) args[0];
                break;
            case 12:
                this.needMoreGeneralPaymentAmount = (int) args[0];
                break;
            case 13:
                this.nextMemberGradeCd = (String) args[0];
                break;
            case 14:
                this.payReward = (int) args[0];
                break;
            case 15:
                this.shoppingReward = (int) args[0];
                break;
            case 16:
                this.superSaveReward = (int) args[0];
                break;
            case 17:
                this.trafficReward = (int) args[0];
                break;
        }

        return null;
    }

    /**
     * Casts the boxed Integer returned by handle back to a primitive int.
     */
    public int getPayReward() {
        return (int) handle(266866);
    }

    public void setPayReward(int payReward) {
        handle(655037, payReward);
    }

    public void setShoppingReward(int shoppingReward) {
        handle(946151, shoppingReward);
    }

    public int getShoppingReward() {
        return (int) handle(315383);
    }

    public void setMemberGradeCd(String memberGradeCd) {
        handle(897630, memberGradeCd);
    }

    public void setTrafficReward(int trafficReward) {
        handle(946154, trafficReward);
    }

    public int getTrafficReward() {
        return (int) handle(1115961);
    }

    public void setChargeReward(int chargeReward) {
        handle(1043195, chargeReward);
    }

    public void setSuperSaveReward(int superSaveReward) {
        handle(909762, superSaveReward);
    }

    public int getChargeReward() {
        return (int) handle(24268);
    }

    public String getMemberGradeCd() {
        return (String) handle(97042);
    }

    public String getNextMemberGradeCd() {
        return (String) handle(1128095);
    }

    public int getNeedMoreGeneralOrderCount() {
        return (int) handle(36394);
    }

    public void setNeedMoreGeneralOrderCount(int needMoreGeneralOrderCount) {
        handle(970416, needMoreGeneralOrderCount);
    }

    public int getNeedMoreGeneralPaymentAmount() {
        return (int) handle(72787);
    }

    public void setNextMemberGradeCd(String nextMemberGradeCd) {
        handle(242613, nextMemberGradeCd);
    }

    /**
     * Exposes handle to callers that hold a raw code, so the read and write cases can be reached
     * without the named accessors.
     */
    public Object dispatch(int what, Object... args) {
        return this.handle(what, args);
    }

    public void setNeedMoreGeneralPaymentAmount(int needMoreGeneralPaymentAmount) {
        handle(582249, needMoreGeneralPaymentAmount);
    }
}
