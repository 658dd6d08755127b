/*
 * Gson-mapped share content with a description list, a title and a link. setLink and setTitle go
 * through handleField, which stores args[0] into the matching field, while setDesc assigns its
 * field directly.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareLinkInfo {

    @SerializedName("desc")
    @Expose
    public List<String> desc = null;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("link")
    @Expose
    public String link;

    // Routes field access by selector; the setters pass fixed selectors.
    private Object handleField(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ RandomHelper.nextInt())) {
            case 2:
                link = (String) args[0];
                break;
            case 3:
                title = (String) args[0];
                break;
            default:
                return null;
        }
        // Every path returns null; handleField is used only for its field assignments.
        return null;
    }

    public void setLink(String link) {
        handleField(218342, link);
    }

    public void setDesc(List<String> desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        handleField(1200873, title);
    }

    public Object dispatch(int selector, Object... args) {
        return handleField(selector, args);
    }

}
