/*
 * Gson-mapped pair of dialog title and message; both setters funnel through handle, which writes
 * objArr[0] as a String to the field chosen by the switch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DialogInfo {

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("message")
    @Expose
    public String message;

    private Object handle(int i, Object... objArr) {
        // Case 1 sets message and case 2 sets title; any other remainder leaves both fields
        // unchanged.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.message = (String) objArr[0];
                break;
            case 2:
                this.title = (String) objArr[0];
                break;
        }
        return null;
    }

    public void setMessage(String str) {
        handle(1079572, str);
    }

    public void setTitle(String str) {
        handle(582241, str);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
