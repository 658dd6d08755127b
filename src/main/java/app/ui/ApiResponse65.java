/*
 * Holds the fields of a JSON reply that Gson fills by the names given in @SerializedName, so the
 * JSON keys, not the Java field names, must match the reply. The getters read those fields back
 * through one shared opcode switch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse65 implements Serializable {
    @SerializedName("successful")
    public boolean trustworthy;

    @SerializedName("clientMessage")
    public String dappRemark;

    @SerializedName("resultCode")
    public int resultCode;

    @SerializedName("resultMessage")
    public String billerName;

    @SerializedName("serviceCode")
    public String serviceCode;

    public String getClientMessage() {
        return (String) dispatchField(84911);
    }

    public String getResultMessage() {
        return (String) dispatchField(1128093);
    }

    public int getResultCode() {
        return (Integer) dispatchField(388162);
    }

    public String getServiceCode() {
        return (String) dispatchField(157694);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchField(opcode, args);
    }

    /**
     * Picks the field by the remainder of opcode divided by 0x586c8949 XOR OpcodeSalt.get().
     * Remainders outside 1 to 4 yield null, and getResultCode would then throw a
     * NullPointerException when it unboxes that null.
     */
    private Object dispatchField(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ OpcodeSalt.get())) {
            case 1:
                return this.dappRemark;
            case 2:
                return Integer.valueOf(this.resultCode);
            case 3:
                return this.billerName;
            case 4:
                return this.serviceCode;
            default:
                return null;
        }
    }
}
