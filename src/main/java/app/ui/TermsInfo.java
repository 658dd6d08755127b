/*
 * Terms record that Gson fills from the message, termsViewType and title keys. The setters pass
 * their value to handle, where remainders 1, 2 and 3 write message, termsViewType and title, and
 * any other remainder drops the value.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class TermsInfo {
    @SerializedName("message")
    public String message;
    @SerializedName("termsViewType")
    public String termsViewType;
    @SerializedName("title")
    public String title;

    public void setMessage(String str) {
        handle(351771, str);
    }

    public void setTermsViewType(String str) {
        handle(934012, str);
    }

    public void setTitle(String str) {
        handle(679283, str);
    }

    /**
     * Gson writes the annotated fields directly, so deserialization does not go through these
     * setters.
     */
    private Object handle(int i, Object... args) {

        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                message = ((String) args[0]);
                return null;
            case 2:
                termsViewType = ((String) args[0]);
                return null;
            case 3:
                title = ((String) args[0]);
                break;
            default:
                break;
        }
        return null;
    }

    public Object dispatch(int n, Object... args) {
        return handle(n, args);
    }
}
