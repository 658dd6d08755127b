/*
 * Holds the header of a JSON response for Gson, with the "header" key bound to the header field.
 * setHeader stores its argument through dispatch with a fixed id.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ResponseHeaderHolder {
    /**
     * The explicit JSON key keeps parsing unchanged even if the field is renamed.
     */
    @SerializedName("header")
    public ApiResponse39 header;

    private Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                header = (ApiResponse39) args[0];
                return null;
        }
        return null;
    }

    public void setHeader(ApiResponse39 response) {
        dispatch(958271, response);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
