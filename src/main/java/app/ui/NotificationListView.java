/*
 * View contract for a notification list screen, tied to NoticeContract through PageView. A
 * presenter uses it to switch between loading, progress, retry, empty and error states, and to
 * hand it lists of PaycoNotification with a boolean flag.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.model.noti.PaycoNotification;

import java.util.List;

public interface NotificationListView extends PageView<NoticeContract> {
    void clearNotifications();

    void finishList();

    void hideLoading();

    void refreshList();

    void scrollToTop();

    void showEmptyState();

    void showEmptyStatus(EmptyFactoryView.EmptyStatus emptyStatus);

    void showErrorCode(int i);

    void showList(List<PaycoNotification> list, boolean z);

    void showLoading();

    void showNotifications();

    void showProgress();

    void showRetry();

    @Override
    Object dispatch(int i, Object... objArr);
}
