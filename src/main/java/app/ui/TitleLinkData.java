/*
 * Gson model with an exposed title and a list of link buttons read from the linkBtn key; setTitle
 * goes through assignTitle, whose matching case stores the value, while setLinkButtons assigns
 * directly.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TitleLinkData {
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("linkBtn")
    public List<LinkButton> linkButtons = null;

    private Object assignTitle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                title = (String) args[0];
                break;
        }
        return null;
    }

    public void setLinkButtons(List<LinkButton> value) {
        linkButtons = value;
    }

    public void setTitle(String value) {
        assignTitle(460942, value);
    }

    public Object dispatch(int selector, Object... arguments) {
        return assignTitle(selector, arguments);
    }
}
