/*
 * Holds an alert title and message as Gson-exposed fields serialized as "title" and "message".
 * Both setters and dispatch write through route, which picks the field from the remainder of an
 * integer code against a divisor taken from SeedProvider.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertMessage {
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("message")
    public String message;

    private Object route(int i, Object... args) {
        // Case 1 writes message and case 2 writes title, each from args[0] cast to String. Any
        // other remainder changes nothing, and every path returns null.
        switch (i % (0x586c8949 ^ SeedProvider.seedInt())) {
            case 1:
                this.message = (String) args[0];
                break;
            case 2:
                this.title = (String) args[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public void setTitle(String str) {
        route(181952, str);
    }

    public void setMessage(String str) {
        route(424551, str);
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
