/*
 * Holds an API result mapped by Gson, with five fields. Every accessor passes a fixed code to the
 * private handle method. handle picks a branch from the remainder of that code divided by a value
 * computed from DispatchSeed, so which field a call reads or writes is settled at run time. One
 * branch compares resultCode with a string produced by CodeDecoder and returns the Boolean
 * outcome.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResult21 {

    @SerializedName("clientMessage")
    public String clientMessage;

    @SerializedName("resultCode")
    public String resultCode;

    @SerializedName("resultMessage")
    public String resultMessage;

    @SerializedName("successful")
    public boolean successful;

    @SerializedName("serviceCode")
    public String serviceCode;

    private Object handle(int i, Object... args) {
        Object result = null;
        // The divisor is 0x586c8949 XOR DispatchSeed.value(). Branches 1 to 5 return a value,
        // while branches 6 to 10 store args[0] into a field and return null.
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                result = this.clientMessage;
                break;
            case 2:
                result = resultMessage;
                break;
            case 3:
                result = serviceCode;
                break;
            case 4: {
                String code = resultCode;
                short first = (short) (QRCodeUtils.value() ^ 0x64e1);
                int seed = QRCodeUtils.value();
                // The expression (~12764 & seed | ~seed & 0x31dc) equals seed XOR 0x31dc, because
                // 12764 is 0x31dc. A null resultCode makes equals throw NullPointerException.
                result = code.equals(CodeDecoder.decode("\t", first, (short) (~12764 & seed | ~seed & 0x31dc)));
                break;
            }
            case 5:
                result = successful;
                break;
            case 6:
                this.clientMessage = (String) args[0];
                break;
            case 7:
                resultCode = (String) args[0];
                break;
            case 8:
                resultMessage = (String) args[0];
                break;
            case 9:
                serviceCode = (String) args[0];
                break;
            case 10:
                // The cast unboxes args[0], so a null argument throws NullPointerException.
                successful = (Boolean) args[0];
                break;
            default:
                // A remainder with no branch changes nothing and returns null. The boolean getters
                // would throw when they unbox that null.
                return null;
        }
        return result;
    }

    public void setClientMessage(String str) {
        handle(776326, str);
    }

    public void setResultMessage(String str) {
        handle(206218, str);
    }

    public void setSuccessful(boolean z) {
        handle(169830, z);
    }

    public void setResultCode(String str) {
        handle(206217, str);
    }

    public String getClientMessage() {
        return (String) handle(897621);
    }

    public boolean isSuccessful() {
        // The result is unboxed, so the selected branch must return a Boolean.
        return (Boolean) handle(655025);
    }

    public String getResultMessage() {
        return (String) handle(679282);
    }

    public boolean isExpectedResultCode() {
        return (Boolean) handle(109174);
    }

    public String getServiceCode() {
        return (String) handle(703543);
    }

    public void setServiceCode(String str) {
        handle(861239, str);
    }

    /**
     * Lets other classes call handle with the same codes.
     */
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
