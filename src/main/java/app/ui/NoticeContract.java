/*
 * Operations for a notification list: start and release it, load benefit notices or a page of talk
 * notices, remove notices and open settings.
 */
package app.ui;

import com.milevo.payapp.model.noti.PaycoNotification;

import java.util.List;

public interface NoticeContract {

    void start();

    void release();

    void removeAllNotices();

    void loadBenefitNotices();

    void openNoticeSettings();

    void removeNotices(List<PaycoNotification> removeNotiList);

    void loadTalkNotices(int page);

    Object dispatchMessage(int what, Object... arguments);

}
