/*
 * Gson model of a status code and status text whose setters route through an index-based dispatch.
 * One case stores the code, another stores the text, and other remainders change nothing.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ResultStatus {
    @SerializedName("statusCode")
    public String statusCode;
    @SerializedName("statusText")
    public String statusText;

    public void setStatusCode(final String statusCode) {
        dispatch(60651, statusCode);
    }

    // routes a call to its body by the index left after the modulo
    private Object dispatch(int methodId, Object... args) {
        // Values are stored as given, including null, with no checking.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                String statusCode1 = (String) args[0];
                this.statusCode = statusCode1;
                return null;
            }
            case 2: {
                String statusText1 = (String) args[0];
                this.statusText = statusText1;
                return null;
            }
        }
        return null;
    }

    public void setStatusText(final String statusText) {
        dispatch(679282, statusText);
    }

    public Object $m$(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
