/*
 * Gson-mapped holder for a notice text, a save-expected-date message (JSON key
 * saveExpectedDateMsg) and a cashback popup detail; its fields are public and the setters assign
 * them without checks.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * 알림 상세 내용을 담는 데이터 클래스.
 */
public class NoticeInfo2 {

    @SerializedName("notice")
    public String notice;

    @SerializedName("saveExpectedDateMsg")
    public String saveExpectedDateMessage;

    @SerializedName("cashbackPopupNotice")
    public MessageDetail2 cashbackPopupNotice;

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setSaveExpectedDateMessage(String saveExpectedDateMessage) {
        this.saveExpectedDateMessage = saveExpectedDateMessage;
    }

    public void setCashbackPopupNotice(MessageDetail2 cashbackPopupNotice) {
        this.cashbackPopupNotice = cashbackPopupNotice;
    }
}
