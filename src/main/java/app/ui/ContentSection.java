/*
 * Gson model for a titled section holding a list of TitledDotTextList entries, mapped from the
 * JSON keys "title" and "contentList". setTitle writes through dispatchCase, while setContentList
 * assigns its field directly.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentSection {

    @SerializedName("title")
    public String title;

    @SerializedName("contentList")
    public List<TitledDotTextList> contentList;

    private Object dispatchCase(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Stores the first argument as the title; any other remainder leaves the object
            // unchanged and returns null.
            case 2:
                this.title = (String) objArr[0];
                break;
            default:
                break;
        }

        return obj;
    }

    public void setTitle(String title) {
        dispatchCase(169822, title);
    }

    public void setContentList(List<TitledDotTextList> contentList) {
        this.contentList = contentList;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }
}
