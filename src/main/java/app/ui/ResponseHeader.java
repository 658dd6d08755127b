/*
 * Gson model for a response header with result message, result code, success flag and client
 * message. Its accessors all go through one private handler that reads or writes a field according
 * to the id's remainder. Getter branches return the field boxed, and setter branches write args[0]
 * and return null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ResponseHeader {

    @SerializedName("resultMessage")
    public String resultMessage;
    @SerializedName("resultCode")
    public int resultCode;
    @SerializedName("successful")
    public boolean successful;
    @SerializedName("clientMessage")
    public String clientMessage;

    public void setSuccessful(boolean z) {
        handle(206215, Boolean.valueOf(z));
    }

    public boolean isSuccessful() {
        // Unboxes the handler's Boolean result.
        return ((Boolean) handle(133432, new Object[0])).booleanValue();
    }

    public void setResultMessage(String str) {
        handle(278994, str);
    }

    public String getResultMessage() {
        return (String) handle(388161, new Object[0]);
    }

    public void setResultCode(int i) {
        handle(400293, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        Object obj = null;
        // obj starts null, so setter cases fall through to return null while getter cases return
        // the field.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                obj = this.resultMessage;
                break;
            case 2:
                obj = Boolean.valueOf(this.successful);
                break;
            case 3:
                // The argument is unboxed, so a null Integer passed through dispatch throws
                // NullPointerException.
                this.resultCode = ((Integer) objArr[0]).intValue();
                break;
            case 4:
                this.resultMessage = (String) objArr[0];
                break;
            case 5:
                // Unboxes the Boolean argument, with the same rule on null as for the result code.
                this.successful = ((Boolean) objArr[0]).booleanValue();
                break;
            default:
                return null;
        }
        return obj;
    }
}
