/*
 * Gson-mapped content for a message dialog: a title, a display message, a button title and a URL.
 * It has a getter for the display message and setters for all four fields, each routed through one
 * private integer-keyed switch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageDialogInfo implements Serializable {
    @SerializedName(value="title")
    @Expose
    public String title;
    @SerializedName(value="displayMessage")
    @Expose
    public String displayMessage;
    /**
     * The annotations can appear in either order. Gson reads SerializedName for the JSON key and
     * Expose for inclusion when exposure filtering is on.
     */
    @Expose
    @SerializedName(value="buttonTitle")
    public String buttonTitle;
    @Expose
    @SerializedName(value="url")
    public String url;

    /**
     * An unmatched code returns null without touching any field. Unlike BannerInfo7, there is no
     * superclass to fall back to.
     */
    private Object handlePrivate(int n, Object ... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                return this.displayMessage;
            }
            case 2: {
                // Setter branches cast the first argument to String. A wrong type throws
                // ClassCastException, and a missing argument throws
                // ArrayIndexOutOfBoundsException.
                this.buttonTitle = (String) objectArray[0];
                return null;
            }
            case 3: {
                this.displayMessage = (String) objectArray[0];
                return null;
            }
            case 4: {
                this.title = (String) objectArray[0];
                return null;
            }
            case 5: {
                this.url = (String) objectArray[0];
                return null;
            }
        }
        return null;
    }

    public String getDisplayMessage() {
        return (String)this.handlePrivate(1091701, new Object[0]);
    }

    public void setUrl(String string) {
        this.handlePrivate(194085, string);
    }

    public void setDisplayMessage(String string) {
        this.handlePrivate(667153, string);
    }

    public void setTitle(String string) {
        this.handlePrivate(946144, string);
    }

    public void setButtonTitle(String string) {
        this.handlePrivate(218342, string);
    }

    /**
     * Exposes the same switch to callers that hold a code, bypassing the named accessors.
     */
    public Object dispatch(int n, Object ... objectArray) {
        return this.handlePrivate(n, objectArray);
    }
}
