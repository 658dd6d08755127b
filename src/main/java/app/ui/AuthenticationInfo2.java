/*
 * Gson-serialisable holder for three authentication strings. Each setter passes its value and a
 * command number to a switch whose cases 1, 2 and 3 assign authenticationKey, authenticationUrl
 * and referenceKey.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthenticationInfo2 implements Serializable {

    @SerializedName("authenticationKey")
    public String authenticationKey;

    public void setAuthenticationKey(String authenticationKey) {
        dispatchCommand(970401, authenticationKey);
    }

    @SerializedName("authenticationUrl")
    public String authenticationUrl;

    public void setAuthenticationUrl(String authenticationUrl) {
        dispatchCommand(970402, authenticationUrl);
    }

    @SerializedName("referenceKey")
    public String referenceKey;

    public void setReferenceKey(String referenceKey) {
        dispatchCommand(1055313, referenceKey);
    }

    private Object dispatchCommand(int command, Object... args) {
        // The case is picked by the command modulo a value mixed with MersenneRandom.nextInt(). A
        // setter therefore changes its field only when that remainder lands on the field's case;
        // any other remainder reaches default and changes nothing.
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.authenticationKey = (String) args[0];
                break;
            case 2:
                this.authenticationUrl = (String) args[0];
                break;
            case 3:
                this.referenceKey = (String) args[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int command, Object... args) {
        return dispatchCommand(command, args);
    }
}
