/*
 * Gson model for a titled HTML body. Both getters go through readField, which returns the field
 * picked by the remainder of the action over a value from MersenneRandom.nextInt, or null when no
 * case matches.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class HtmlContent extends BaseAuthentication {

    @SerializedName("title")
    public String title;

    @SerializedName("html")
    public String html;

    public String getHtml() {
        return (String) readField(715672);
    }

    private Object readField(int action, Object... args) {
        Object result = null;

        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                result = this.html;
                break;
            }

            case 2: {
                result = this.title;
                break;
            }
        }

        return result;
    }

    public Object dispatch(int action, Object... args) {
        return readField(action, args);
    }

    public String getTitle() {
        return (String) readField(278991);
    }

}
