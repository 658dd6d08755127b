/*
 * Gson model with two exposed string fields, referenceKey and inflowPath. The two setters and the
 * getter call handle with fixed ids, and the remainder selects one of three branches: read
 * inflowPath (1), write inflowPath (2) or write referenceKey (3).
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InflowInfo {
    @Expose
    @SerializedName("referenceKey")
    public String referenceKey;
    @Expose
    @SerializedName("inflowPath")
    public String inflowPath;

    /**
     * Only the read branch yields a value. The write branches and unmatched ids return null, and
     * both write branches cast args[0] to String.
     */
    private Object handle(int id, Object... args) {
        String value = null;
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                value = inflowPath;
                break;
            case 2:
                inflowPath = (String) args[0];
                break;
            case 3:
                referenceKey = (String) args[0];
                break;
            default:
                return null;
        }
        return value;
    }

    public void setReferenceKey(String str) {
        handle(776323, str);
    }

    public void setInflowPath(String str) {
        handle(1018922, str);
    }

    public String getInflowPath() {
        return (String) handle(1188741);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
