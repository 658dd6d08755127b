/*
 * Serializable error record holding a code, a message and a reason. By default it takes the code
 * and message of Errors.ERROR and an empty reason. The constructors replace those defaults from an
 * Errors value or from a reason string. The setters go through handle, which chooses the field to
 * assign from the opcode's remainder modulo a value derived from DispatchKey.
 */
package app.ui;

import com.pridalio.android.fidouaf.rp.Errors;

import java.io.Serializable;

public class ErrorInfo2 implements Serializable {
    public int code;
    public String message;
    public String reason;

    public ErrorInfo2() {
        this.code = Errors.ERROR.errorCode;
        this.message = Errors.ERROR.errorMessage;
        this.reason = "";
    }

    /**
     * First sets the Errors.ERROR defaults, then replaces code and message with those of errors,
     * and leaves reason empty. A null errors argument throws NullPointerException after the
     * defaults are set.
     */
    public ErrorInfo2(Errors errors) {
        this.code = Errors.ERROR.errorCode;
        this.message = Errors.ERROR.errorMessage;
        this.reason = "";
        this.code = errors.errorCode;
        this.message = errors.errorMessage;
    }

    /**
     * Keeps the Errors.ERROR code and message, and stores str as the reason, even when str is
     * null.
     */
    public ErrorInfo2(String str) {
        this.code = Errors.ERROR.errorCode;
        this.message = Errors.ERROR.errorMessage;
        this.reason = str;
    }

    // Routes each accessor call by its opcode.
    private Object handle(int opcode, Object... args) {
        // Remainder 1 sets reason, 2 unboxes an Integer into code, and 3 sets message. Any other
        // remainder changes nothing. With remainder 2, a null args[0] throws NullPointerException
        // during unboxing.
        switch (opcode % (0x586c8949 ^ DispatchKey.getIntValue())) {
            case 1:
                this.reason = (String) args[0];
                break;
            case 2:
                this.code = (Integer) args[0];
                break;
            case 3:
                this.message = (String) args[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public void setMessage(String message) {
        handle(48523, message);
    }

    public void setCode(int code) {
        handle(812712, code);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public void setReason(String reason) {
        handle(557981, reason);
    }
}
