/*
 * Holds one content entry that Gson fills from JSON through the SerializedName keys, and it is
 * Serializable so it can be passed as a whole. The two getters read their fields through dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentItem2 implements Serializable {
    @SerializedName("contId")
    public String contentId;

    @SerializedName("title")
    public String title;

    @SerializedName("catgNm")
    public String category;

    @SerializedName("url")
    public String url;

    private Object dispatch(int code, Object...args) {
        String value = null;
        // A remainder of 1 yields category and 2 yields contentId. The modulus is recomputed from
        // MersenneRandom.nextInt() on each call, and any other remainder returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                value = this.category;
                return value;
            case 2:
                value = this.contentId;
                return value;
            default:
                return null;
        }
    }

    public String getCategory() {
        return (String) this.dispatch(291121);
    }

    public String getContentId() {
        return (String) this.dispatch(266862);
    }

    public Object invoke(int code, Object... args) {
        Object result = this.dispatch(code, args);
        return result;
    }
}
