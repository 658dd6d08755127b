package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public abstract class NoticeListHolder {

    /**
     * Exposed to Gson and null until JSON fills it or setNoticeList stores the given list by
     * reference; subclasses supply dispatch.
     */
    @SerializedName("noticeList")
    @Expose
    public ArrayList<NoticeMessage> noticeList = null;

    public void setNoticeList(ArrayList<NoticeMessage> noticeList) {


        this.noticeList = noticeList;
    }

    public abstract Object dispatch(int i, Object... args);
}
