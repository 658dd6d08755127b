/*
 * Holds a text description and its link URL as mapped from JSON. The setters forward a fixed id
 * into a private switch that writes one of the two fields.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * 링크 텍스트 설명 [아이템]
 */
public class LinkTextItem {
    @SerializedName("text")
    public String text;

    @SerializedName("linkUrl")
    public String linkUrl;

    /**
     * 텍스트 설명 세팅
     *
     * @param text 텍스트 설명
     */
    public void setText(String text) {
        handle(303251, text);
    }

    /**
     * Url 세팅
     *
     * @param linkUrl Url
     */
    public void setLinkUrl(String linkUrl) {
        handle(630762, linkUrl);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
    private Object handle(int i, Object... objArr) {
        // The case comes from the remainder of i by a value computed at call time; ids matching
        // neither case change nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.linkUrl = (String) objArr[0];
                return null;
            case 2:
                this.text = (String) objArr[0];
                return null;
            default:
                return null;
        }
    }
}
