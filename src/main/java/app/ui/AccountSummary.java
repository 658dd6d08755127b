/*
 * Holds payment-method counts and a point auto-charge value, which Gson fills from the JSON keys
 * named on each field. Each getter routes through fieldAccess, which picks a field by the
 * remainder of a fixed request number against a value from MersenneRandom, so what a getter
 * returns depends on that runtime value.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * 결제 수단 개수 및 포인트 자동충전 정보
 */
public class AccountSummary {

    @SerializedName("cardCount")
    public int cardCount;

    @SerializedName("phoneCount")
    public int phoneCount;

    @SerializedName("accountCount")
    public int accountCount;

    @SerializedName("pointAutoCharge")
    public String pointAutoCharge;

    /**
     * A remainder that matches no case returns null, and the int getters then unbox that null and
     * throw NullPointerException.
     */
    private Object fieldAccess(int methodType, Object... arguments) {
        switch (methodType % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return accountCount;
            case 2:
                return cardCount;
            case 3:
                return phoneCount;
            case 4:
                return pointAutoCharge;
        }
        return null;
    }

    public int getCardCount() {
        return (Integer) fieldAccess(836972);
    }

    public int getPhoneCount() {
        return (Integer) fieldAccess(679283);
    }

    public int getAccountCount() {
        return (Integer) fieldAccess(1006791);
    }

    public String getPointAutoCharge() {
        return (String) fieldAccess(1176614);
    }

    public Object dispatch(int methodType, Object... arguments) {
        return fieldAccess(methodType, arguments);
    }
}
