/*
 * Feeds load results for the notice list into a NoticePresenter. Each ResultCallback14 method
 * forwards its arguments to one selector switch. That switch either replaces or appends the shown
 * notifications, or puts the presenter into a server-error or API-error empty state. The branch is
 * the selector's remainder by a divisor mixed from MersenneRandom.nextInt(), so the mapping from
 * callback to branch is decided at run time.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.model.noti.PaycoNotification;

import java.util.List;

/**
 * Default callback used by the notice list presenter.
 */
public class NotificationListPresenterCallback implements ResultCallback14 {
    public final NoticePresenter presenter;

    public NotificationListPresenterCallback(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The error branches ignore the code, exception and status they receive. Only the empty-state
     * kind differs: SERVER_ERROR for the message-only failure, and API_ERROR for the
     * error-with-exception and status-code failures.
     */
    private Object dispatchNotificationEvent(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 407:
                List<PaycoNotification> list = (List) args[0];
                showNotificationsAppended(list);
                return null;
            case 550:
                String errorCode = (String) args[0];
                NoticePresenter.showEmptyStatus(presenter, EmptyFactoryView.EmptyStatus.SERVER_ERROR);
                return null;
            case 7064:
                List<PaycoNotification> list2 = (List) args[0];
                showNotifications(list2);
                return null;
            case 8623:
                String errorCode2 = (String) args[0];
                Exception exception = (Exception) args[1];
                NoticePresenter.showEmptyStatus(presenter, EmptyFactoryView.EmptyStatus.API_ERROR);
                return null;
            // This branch returns without touching the view or the empty state.
            case 11409:
                return null;
            case 11438:
                int statusCode = (Integer) args[0];
                String errorCode3 = (String) args[1];
                NoticePresenter.showEmptyStatus(presenter, EmptyFactoryView.EmptyStatus.API_ERROR);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onLoadStarted(Object option) {
        dispatchNotificationEvent(970807, option);
    }

    @Override
    public void onLoadFailedMessage(String message) {
        dispatchNotificationEvent(1067990, message);
    }

    /**
     * Differs from showNotificationsAppended only in passing false instead of true to
     * setNotifications.
     */
    public void showNotifications(List<PaycoNotification> list) {
        if (presenter.view == null) {
            return;
        }
        // Both view and talkModel must be non-null; otherwise the loaded list is dropped silently.
        if (presenter.talkModel == null) {
            return;
        }
        // Hides the empty view and stops the loading indicator before filling the list, so an
        // earlier error state does not stay on screen.
        presenter.view.hideEmptyView();
        presenter.view.setLoading(false);
        presenter.view.setNotifications(list, false);
    }

    public void showNotificationsAppended(List<PaycoNotification> list) {
        if (presenter.view == null) {
            return;
        }
        if (presenter.talkModel == null) {
            return;
        }
        presenter.view.hideEmptyView();
        presenter.view.setLoading(false);
        presenter.view.setNotifications(list, true);
    }

    @Override
    public void onLoadSucceeded(Object model) {
        dispatchNotificationEvent(722734, model);
    }

    @Override
    public void onLoadError(String errorCode, Exception error) {
        dispatchNotificationEvent(190573, errorCode, error);
    }

    @Override
    public void onLoadEmpty() {
        dispatchNotificationEvent(156969);
    }

    @Override
    public void onLoadServerError(int statusCode, String errorCode) {
        // The status is boxed because dispatch takes Object varargs; the switch unboxes it again
        // with an Integer cast.
        dispatchNotificationEvent(727108, Integer.valueOf(statusCode), errorCode);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchNotificationEvent(selector, args);
    }
}
