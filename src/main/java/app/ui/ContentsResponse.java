/*
 * Gson model of a contents response whose payload is a ButtonInfo. The static parse method turns
 * JSON into an instance, and any parse error yields null. getData returns contents, and
 * getLinkInfo builds a COUPON_DOWN LinkAction from a notice message. Codes this class does not
 * handle go to the superclass dispatch.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentsResponse extends BaseContents implements Serializable {

    @SerializedName("contents")
    public ButtonInfo contents;

    private Object handle(int code, Object... args) {
        // Keeps the remainder, so the default branch passes the reduced code, not the original, to
        // super.dispatch.
        int reduced = code % (0x586c8949 ^ MersenneRandom.nextInt());
        Object result;
        switch (reduced) {
            case 7:
                {
                    NoticeMessage message = (NoticeMessage) args[0];
                    // The link is built from the message and this response. Its button name is
                    // copied only when contents is present.
                    LinkAction link = new LinkAction(message, this);
                    result = link;
                    link.linkType = LinkAction.LinkType.COUPON_DOWN;
                    ButtonInfo info = this.contents;
                    if (info != null) {
                        link.buttonName = info.buttonName;
                    }
                    break;
                }
            case 9:
                result = this.contents;
                break;
            default:
                return super.dispatch(reduced, args);
        }
        return result;
    }

    public static ContentsResponse parse(String jsonString) {
        return (ContentsResponse) dispatchStatic(994682, jsonString);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 22:
                {
                    String json = (String) args[0];
                    ContentsResponse result;
                    try {
                        TextUtils.isEmpty(json);
                        // Any exception from Gson is caught and printed, and the method returns
                        // null.
                        result = new GsonBuilder().create().fromJson(json, ContentsResponse.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        result = null;
                    }
                    return result;
                }
            default:
                return null;
        }
    }

    @Override
    public Object getData() {
        // Returns the contents field, or null if the JSON lacked it.
        return handle(1103839);
    }

    @Override
    public LinkAction getLinkInfo(NoticeMessage message) {
        return (LinkAction) handle(497337, message);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
