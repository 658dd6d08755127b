/*
 * Holds a Gson-mapped response with a string list result, a message and an integer code. The code
 * and message accessors go through a private opcode switch, while setResult writes its field
 * directly.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ApiResponse53 {
    @SerializedName("result")
    public ArrayList<String> result;
    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public int code;

    /**
     * Picks a branch from op modulo (0x586c8949 XOR MersenneRandom.nextInt()), so the case a
     * caller reaches depends on that divisor. Cases 1 and 2 read code and message, 3 and 4 write
     * them from args[0], and any other remainder returns null.
     */
    private Object handle(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return code;
            case 2:
                return message;
            case 3:
                int code_ = (Integer) args[0];
                code = code_;
                return null;
            case 4:
                String message = (String) args[0];
                this.message = message;
                return null;
            default:
                return null;
        }
    }

    public void setMessage(String message) {
        handle(982534, message);
    }

    public void setResult(ArrayList<String> result) {
        this.result = result;
    }

    public String getMessage() {
        return (String) handle(885492);
    }

    public int getCode() {
        return (Integer) handle(145561);
    }

    public void setCode(int code) {
        handle(1103833, code);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
