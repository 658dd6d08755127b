package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UrlModel {
    @Expose
    @SerializedName("url")
    public String url;

    /**
     * Case 1 stores args[0] as url, so setUrl only takes effect when its id leaves remainder 1.
     */
    private Object dispatch(int tag, Object... args) {
        switch (tag % (0x586c8949 ^ DispatchSeed.value())) {
            case 1: {
                url = (String) args[0];
                break;
            }
        }
        return null;
    }

    public void setUrl(String url) { dispatch(594371, url); }
    public Object dispatch2(int tag, Object... args) { return dispatch(tag, args); }


}
