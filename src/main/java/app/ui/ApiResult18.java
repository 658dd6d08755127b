/*
 * Holds a result code, a message and a success flag, mapped from the JSON keys resultCode,
 * resultMessage and successful. @Expose keeps these fields visible to a Gson instance that is
 * filtered by that annotation. Every getter and setter goes through one private switch, which
 * reads or writes a field depending on the remainder of a code, with values passed boxed.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResult18 {
    @SerializedName(value="resultCode")
    @Expose
    public int resultCode;
    @SerializedName(value="resultMessage")
    @Expose
    public String resultMessage;
    @SerializedName(value="successful")
    @Expose
    public boolean successful;

    public ApiResult18() {
        super();
    }

    private Object dispatchAccess(int code, Object... args) {
        // Remainders 1 to 3 return a field, boxed. Remainders 4 to 6 unbox args[0] into a field.
        // Any other remainder returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.resultCode;
            case 2:
                return this.resultMessage;
            case 3:
                return Boolean.valueOf(this.successful);
            case 4:
                this.resultCode = (Integer) args[0];
                return null;
            case 5:
                this.resultMessage = (String) args[0];
                return null;
            case 6:
                this.successful = (Boolean) args[0];
                return null;
            default:
                return null;
        }
    }

    public void setResultCode(int resultCode) {
        this.dispatchAccess(994664, resultCode);
    }

    public String getResultMessage() {
        return (String) this.dispatchAccess(667152);
    }

    public void setSuccessful(boolean successful) {
        // The flag is boxed to travel through the varargs array, and the setter branch unboxes it
        // again.
        this.dispatchAccess(557986, Boolean.valueOf(successful));
    }

    public boolean isSuccessful() {
        return ((Boolean) this.dispatchAccess(764193)).booleanValue();
    }

    public int getResultCode() {
        return ((Integer) this.dispatchAccess(315381)).intValue();
    }

    public void setResultMessage(String resultMessage) {
        this.dispatchAccess(1188745, resultMessage);
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchAccess(code, args);
    }
}
