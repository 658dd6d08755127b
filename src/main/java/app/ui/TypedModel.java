package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * typed payload model.
 */
public class TypedModel {
    @Expose
    @SerializedName("type")
    public String type;

    // Runs the handler selected by the call key.
    private Object handleCall(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                type = (String) os[0];
                return null;
            default:
                return null;
        }
    }

    public void setType(String type) {
        handleCall(388161, type);
    }

    public Object dispatch(int i, Object... os) {
        return handleCall(i, os);
    }
}
