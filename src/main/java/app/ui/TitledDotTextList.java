package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * titled dot text list.
 */
public class TitledDotTextList {
    @SerializedName("title")
    public String title;

    @SerializedName("dotTextList")
    public List<LinkTextItem> dotTextList;

    // Runs the handler selected by the call key.
    private Object handleCall(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 2:
                title = (String) os[0];
                return null;
            default:
                return null;
        }
    }

    public void setDotTextList(List<LinkTextItem> dotTextList) {
        this.dotTextList = dotTextList;
    }

    public void setTitle(String title) {
        handleCall(485202, title);
    }

    public Object dispatch(int i, Object... os) {
        return handleCall(i, os);
    }
}
