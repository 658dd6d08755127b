/*
 * Load callback for a coupon presenter that shows push settings once a notification settings
 * response arrives. Each callback forwards to dispatch with a fixed code, and dispatch picks a
 * branch by the remainder against a MersenneRandom-derived value. One branch shows the loader's
 * settings when the presenter has a view and a push config loader and is not in select-all mode.
 * The failure, exception and server-error branches read their arguments and return without acting.
 */
package app.ui;

public class ResponseCallbackImpl implements LoadCallback2 {
    public final TargetCouponPresenter5 listener;

    public ResponseCallbackImpl(TargetCouponPresenter5 targetCouponPresenter) {
        this.listener = targetCouponPresenter;
    }

    private Object dispatch(int op, Object... params) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                NotificationSettingsResponse notificationSettingsResponse = (NotificationSettingsResponse) params[0];
                // All three conditions are checked on each call, so a missing view or loader, or
                // select-all mode, skips the update.
                if (this.listener.view != null && !this.listener.isSelectAll() && this.listener.pushConfigLoader != null) {
                    this.listener.view.showPushSettings(this.listener.pushConfigLoader.settings);
                }
                return null;
            case 550:
                String failMessage = (String) params[0];
                return null;
            case 7064:
                // onResponse goes back into dispatch with its own code, so success reaches the
                // display branch through two hops.
                onResponse((NotificationSettingsResponse) params[0]);
                return null;
            case 8623:
                String exceptionMessage = (String) params[0];
                Exception exception = (Exception) params[1];
                return null;
            case 11438:
                ((Integer) params[0]).intValue();
                String errorMessage = (String) params[1];
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onFail(String str) {
        dispatch(425100, str);
    }

    public void onResponse(NotificationSettingsResponse notificationSettingsResponse) {
        dispatch(109171, notificationSettingsResponse);
    }

    @Override
    public void onSuccess(Object obj) {
        dispatch(31324, obj);
    }

    @Override
    public void onException(String str, Exception exception) {
        dispatch(154183, str, exception);
    }

    @Override
    public void onServerError(int i, String str) {
        dispatch(848408, Integer.valueOf(i), str);
    }

    @Override
    public Object invoke(int op, Object... params) {
        return dispatch(op, params);
    }
}
