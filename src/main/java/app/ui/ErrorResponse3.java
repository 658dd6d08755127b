/*
 * Gson model of an error body with a numeric code, a message and a pgErrorCode, each mapped to its
 * JSON key and marked @Expose. The three setters write through applyField, which picks the target
 * field from an int selector.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorResponse3 {

    @Expose
    @SerializedName("code")
    public int errorCode;

    @Expose
    @SerializedName("message")
    public String errorMessage;

    @Expose
    @SerializedName("pgErrorCode")
    public String pgErrorCode;

    private Object applyField(int fieldIndex, Object... args) {
        switch (fieldIndex % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Case 1 unboxes args[0], so a null there throws NullPointerException. Cases 2 and 3
            // store null strings as given.
            case 1:
                this.errorCode = (Integer) args[0];
                break;
            case 2:
                this.errorMessage = (String) args[0];
                break;
            case 3:
                this.pgErrorCode = (String) args[0];
                break;
        }
        return null;
    }

    public void setErrorCode(int code) {
        applyField(1103831, code);
    }

    public void setErrorMessage(String message) {
        applyField(921882, message);
    }

    public void setPgErrorCode(String pgErrorCode) {
        applyField(703543, pgErrorCode);
    }

    public Object dispatch(int fieldIndex, Object... args) {
        return applyField(fieldIndex, args);
    }
}
