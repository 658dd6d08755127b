/*
 * Gson model holding a text and a title, each mapped to the JSON key of the same name and marked
 * @Expose. The setters write through a dispatcher that stores the first argument.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageContent {
    @SerializedName("text")
    @Expose
    public String text;
    @SerializedName("title")
    @Expose
    public String title;

    /**
     * A remainder of 1 stores text and 2 stores title; any other remainder leaves both fields
     * unchanged.
     */
    private Object dispatchInternal(int arg0, Object... arg1) {
        String value;
        switch (arg0%(MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 1:
                value = (String) arg1[0];
                this.text = value;
                break;
            case 2:
                value = (String) arg1[0];
                this.title = value;
                break;
        }
        return null;
    }

    public void setText(String str) {
        // The field that is written depends on the selector's remainder, not on the setter's name.
        dispatchInternal(606501, str);
    }

    public void setTitle(String str) {
        dispatchInternal(145562, str);
    }

    public Object dispatch(int arg0, Object... arg1) {
        return dispatchInternal(arg0, arg1);
    }

}
