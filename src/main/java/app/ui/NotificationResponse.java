/*
 * Gson-mapped notice list response with a return code and message. The code and message setters go
 * through handle by fixed codes, while setNoticeList assigns its field directly.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.noti.PaycoNotification;

import java.util.List;

public class NotificationResponse {
    @SerializedName("returnCode")
    public String returnCode;
    @SerializedName("returnMessage")
    public String returnMessage;
    @SerializedName("noticeList")
    public List<PaycoNotification> noticeList;

    private Object handle(int i, Object... args) {
        // Case 2 sets returnCode and case 3 sets returnMessage from args[0]. Every path returns
        // null, and no case reads a field.
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2:
                returnCode = (String) args[0];
                break;
            case 3:
                returnMessage = (String) args[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public void setReturnCode(String returnCode) {
        handle(824843, returnCode);
    }

    public void setReturnMessage(String returnMessage) {
        handle(703542, returnMessage);
    }

    public void setNoticeList(List<PaycoNotification> noticeList) {
        this.noticeList = noticeList;
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
