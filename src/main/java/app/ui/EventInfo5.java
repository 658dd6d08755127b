/*
 * Serializable Gson model for an event: link text and URLs, a background colour, button text, an
 * image URL and a list of notice lines, each under a snake_case JSON name. Every String accessor
 * routes through handle. Cases 1 to 6 return fields and cases 8 to 13 assign them in the same
 * field order. There is no case 7. The notice list bypasses handle and is read and written
 * directly.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EventInfo5 implements Serializable {
    @SerializedName("apply_online_account_link_text")
    @Expose
    public String applyOnlineAccountLinkText;
    @SerializedName("apply_online_account_url")
    @Expose
    public String applyOnlineAccountUrl;
    @SerializedName("bg_color")
    @Expose
    public String backgroundColor;
    @SerializedName("event_detail_btn_text")
    @Expose
    public String eventDetailButtonText;
    @SerializedName("event_detail_url")
    @Expose
    public String eventDetailUrl;
    @SerializedName("image_url")
    @Expose
    public String imageUrl;
    /**
     * Starts as null, not as an empty list, so callers must handle null when the JSON has no
     * notice_list.
     */
    @SerializedName("notice_list")
    @Expose
    public List<String> noticeList = null;

    private Object handle(final int seed, final Object... parameters) {
        // The remainder is computed once and reused by both switches, so the getter and setter
        // branches see the same key.
        final int key = seed % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key) {
            // Cases 1 to 6 return the six String fields; the caller casts the result, and a null
            // field simply yields null.
            case 1:
                return this.applyOnlineAccountLinkText;
            case 2:
                return this.applyOnlineAccountUrl;
            case 3:
                return this.backgroundColor;
            case 4:
                return this.eventDetailButtonText;
            case 5:
                return this.eventDetailUrl;
            case 6:
                return this.imageUrl;
            default:
                // Reached for any key outside 1 to 6. Keys 8 to 13 store parameters[0] as a
                // String, and anything else, including 7, returns null with no change.
                switch (key) {
                    case 8:
                        this.applyOnlineAccountLinkText = (String) parameters[0];
                        return null;
                    case 9:
                        this.applyOnlineAccountUrl = (String) parameters[0];
                        return null;
                    case 10:
                        this.backgroundColor = (String) parameters[0];
                        return null;
                    case 11:
                        this.eventDetailButtonText = (String) parameters[0];
                        return null;
                    case 12:
                        this.eventDetailUrl = (String) parameters[0];
                        return null;
                    case 13:
                        this.imageUrl = (String) parameters[0];
                        return null;
                    default:
                        return null;
                }
        }
    }

    public void setApplyOnlineAccountLinkText(String str) {
        handle(1128098, str);
    }

    public String getImageUrl() {
        return (String) handle(133436, new Object[0]);
    }

    public String getApplyOnlineAccountLinkText() {
        return (String) handle(727801, new Object[0]);
    }

    /**
     * Stores the list reference as given; no copy is made here.
     */
    public void setNoticeList(List<String> list) {
        this.noticeList = list;
    }

    public void setEventDetailUrl(String str) {
        handle(1176622, str);
    }

    public String getBackgroundColor() {
        return (String) handle(897623, new Object[0]);
    }

    public String getEventDetailButtonText() {
        return (String) handle(230474, new Object[0]);
    }

    public void setImageUrl(String str) {
        handle(1006803, str);
    }

    public void setBackgroundColor(String str) {
        handle(800590, str);
    }

    public String getApplyOnlineAccountUrl() {
        return (String) handle(278992, new Object[0]);
    }

    public String getEventDetailUrl() {
        return (String) handle(994665, new Object[0]);
    }

    public void setEventDetailButtonText(String str) {
        handle(448821, str);
    }

    public void setApplyOnlineAccountUrl(String str) {
        handle(242609, str);
    }

    public List<String> getNoticeList() {
        return this.noticeList;
    }

    public Object dispatch(final int seed, final Object... parameters) {
        return this.handle(seed, parameters);
    }
}
