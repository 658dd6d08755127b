/*
 * Holds the four string fields of an authentication request, which Gson writes under the annotated
 * names. Each setter passes its value to one private switch, and the reduced op code picks which
 * field gets assigned.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class AuthRequestBody {
    /**
     * Fields start as empty strings, not null, so a field that is never set is still written out
     * as a string.
     */
    @SerializedName("onetimeCode")
    public String oneTimeCode = "";

    @SerializedName("serviceProviderCode")
    public String serviceProviderCode = "";

    @SerializedName("targetClientId")
    public String targetClientId = "";

    @SerializedName("userLocaleLanguage")
    public String userLocaleLanguage = "";

    /**
     * args[0] must be a String or the cast throws ClassCastException; a code that matches no case
     * changes no field.
     */
    private Object dispatchSet(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.oneTimeCode = (String) args[0];
                return null;
            case 2:
                this.serviceProviderCode = (String) args[0];
                return null;
            case 3:
                this.targetClientId = (String) args[0];
                return null;
            case 4:
                this.userLocaleLanguage = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public void setUserLocaleLanguage(String value) {
        dispatchSet(230474, value);
    }

    public void setServiceProviderCode(String value) {
        dispatchSet(1128092, value);
    }

    public void setTargetClientId(String value) {
        dispatchSet(485203, value);
    }

    public void setOneTimeCode(String value) {
        dispatchSet(133431, value);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchSet(op, args);
    }
}
