/*
 * Holds terms data that Gson maps by the serialized names, and is Serializable. Getters and
 * setters for title and image URL go through a private dispatcher that reads or assigns a field by
 * key modulo a value mixed at call time. setTermsList assigns its field directly. The dispatcher
 * returns the field for read cases and null for write cases or unmatched keys.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TermsResponse implements Serializable {
    @SerializedName("title")
    public String title;

    @SerializedName("imgUrl")
    public String imgUrl;

    @SerializedName("termsList")
    public List<TermItem> termsList;

    private Object dispatchInternal(int key, Object... args) {
        String result = null;
        // A null result can mean an empty field, a write branch or an unmatched key, so a getter's
        // null does not tell these apart.
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                result = imgUrl;
                break;
            }
            case 2: {
                result = title;
                break;
            }
            case 3: {
                imgUrl = (String) args[0];
                break;
            }
            case 5: {
                title = (String) args[0];
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    public Object dispatch(int key, Object... args) {
        return dispatchInternal(key, args);
    }

    public String getImgUrl() {
        return (String) dispatchInternal(509461);
    }

    public String getTitle() {
        return (String) dispatchInternal(230472);
    }

    public void setTermsList(List<TermItem> termsList) {
        this.termsList = termsList;
    }

    public void setImgUrl(String imgUrl) { dispatchInternal(1006793, imgUrl); }

    public void setTitle(String title) {
        dispatchInternal(739935, title);
    }
}
