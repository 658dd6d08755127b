/*
 * Notice entry that can be built from JSON with Gson and that decides the link for a notice
 * message. Stamp-store notices get a STAMP link, and every other type, or an unknown type, falls
 * back to the parent's link logic. parse and getLinkInfo forward to numbered dispatch methods that
 * choose a case from a MersenneRandom-derived remainder; ids that match no local case go to the
 * parent's dispatch.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.alarm.NoticeType;

import java.io.Serializable;

public class NoticeItem2 extends NotificationItem implements Serializable {

    public static NoticeItem2 parse(String json) {
        return (NoticeItem2) parseDispatch(885516, json);
    }

    /**
     * Static so parse can run without an instance; any id whose remainder is not handled here
     * yields null.
     */
    public static Object parseDispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 26:
                String json = (String) args[0];
                NoticeItem2 item = null;

                try {
                    TextUtils.isEmpty(json);
                    Gson gson = new GsonBuilder().create();
                    item = gson.fromJson(json, NoticeItem2.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return item;
            default:
                return null;
        }
    }


    private Object handle(int id, Object... args) {
        // The reduced key, not the original id, is what is passed on to the parent in the default
        // branch.
        int key = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key) {
            case 7:
                NoticeMessage message = (NoticeMessage) args[0];
                // A new action tied to this message is created first, and only the stamp branch
                // keeps it; the other branches replace it with the parent's result.
                LinkAction action = new LinkAction(message, this);
                // A type string that getNoticeType cannot map gives null and is sent to the else
                // branch rather than the switch.
                NoticeType type = NoticeType.getNoticeType(message.type);
                if (type != null) {
                    switch (type) {
                        case PRMT_STAMP_STORE://스탬프 알림
                            action.linkType = LinkAction.LinkType.STAMP;
                            break;
                        default:
                            action = super.getLinkInfo(message);
                            break;
                    }
                } else {
                    action = super.getLinkInfo(message);
                }
                return action;
            default:
                // Unhandled keys, including the one reached from the dispatch override, go on to
                // the parent's own dispatch.
                return super.dispatch(key, args);

        }
    }

    @Override
    public LinkAction getLinkInfo(NoticeMessage message) {
        return (LinkAction) handle(533727, message);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

}
