/*
 * Gson-mapped payment result whose getters and setters for successful, resultCode and
 * resultMessage all go through invokeOp. Each branch either stores the first argument in a field
 * or returns a field, and the boolean is boxed when it is returned.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class PaymentResult {
    @SerializedName("successful")
    public boolean successful;
    @SerializedName("resultCode")
    public int resultCode;
    @SerializedName("resultMessage")
    public String resultMessage;

    public void setSuccessful(boolean zArg) {
        invokeOp(303255, zArg);
    }

    public void setResultMessage(String sb) {
        invokeOp(424554, sb);
    }

    public String getResultMessage() {
        return (String) invokeOp(48521);
    }

    public void setResultCode(int i) {
        invokeOp(133433, i);
    }

    public boolean isSuccessful() {
        return (Boolean) invokeOp(946142);
    }

    public Object invokeOp(int i, Object... aobj) {
        Object obj = null;
        // Which field a call reads or writes depends on the remainder against
        // DispatchKey.nextInt(); unmatched remainders return null.
        switch(i % (0x586c8949 ^ DispatchKey.nextInt())) {
        default:
            return null;
        case 5:
            // Setter arguments arrive boxed through varargs and are unboxed here before they are
            // stored.
            successful = ((Boolean)aobj[0]).booleanValue();
            break;
        case 1:
            return resultMessage;
        case 3:
            resultCode = ((Integer)aobj[0]).intValue();
            break;
        case 2:
            return Boolean.valueOf(successful);
        case 4:
            resultMessage = (String)aobj[0];
            break;
        }
        return obj;
    }
}
