/*
 * Holds a Gson-mapped API response made of a code, a message and a CertificationInfo result. Every
 * accessor goes through one private branch table. The branch is picked from the opcode taken
 * modulo a value mixed from MersenneRandom.nextInt(). The public dispatch exposes that same table.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse52 implements Serializable {
    @SerializedName("code")
    public String code;

    @SerializedName("message")
    public String message;

    @SerializedName("result")
    public CertificationInfo result = null;

    /**
     * Branches 3 to 5 cast args[0] before storing it, so an argument of the wrong type throws
     * ClassCastException. Branch 2 calls equals on the built string, so a null code gives false
     * instead of throwing.
     */
    private Object dispatchField(int opcode, final Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 1:
            return message;
        case 2:
            return TextDecoder.deObfuscateText("#", (short) (MersenneRandom.nextInt() ^ 0xffffdfd6)).equals(code);
        case 3:
            code = (String) args[0];
            return null;
        case 4:
            message = (String) args[0];
            return null;
        case 5:
            result = (CertificationInfo) args[0];
            return null;
        default:
            return null;
        }
    }

    /**
     * 성공 여부 반환
     */    public boolean isSuccess() {
        // The cast to Boolean needs the selected branch to return a Boolean. Branch 2 is the one
        // that does; the default branch returns null, and unboxing null throws
        // NullPointerException.
        return (Boolean) this.dispatchField(630762);
    }

    public String getMessage() {
        return (String) this.dispatchField(1091701);
    }

    public void setResult(CertificationInfo result) {
        this.dispatchField(1164485,result);
    }

    public void setCode(String code) {
        this.dispatchField(982533,code);
    }

    public void setMessage(String message) {
        this.dispatchField(363904,message);
    }

    public Object dispatch(int opcode, final Object... args) {
        return dispatchField(opcode, args);
    }
}
