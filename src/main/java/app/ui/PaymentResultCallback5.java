/*
 * Listener that turns each data-change callback of a GiftSendPresenter into calls on that
 * presenter's view. Every handled case calls showRetry. It then shows a notice, an FDS
 * authentication prompt, a Payco authentication page or the sender result. Two outcomes do more:
 * one launches GiftSendLauncher with a callback built around the same presenter, and the
 * sender-info update stores the result on the presenter and then requests log permission with its
 * key and value.
 */
package app.ui;

import android.app.Activity;

public class PaymentResultCallback5 implements OnDataChangeLister {
    public final Activity activity;
    public final GiftSendPresenter presenter;

    public PaymentResultCallback5(GiftSendPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onLoaded(BaseResponse data) {
        dispatchCase(582949, data);
    }

    @Override
    public void onSelected(BaseResponse data) {
        dispatchCase(716540, data);
    }

    @Override
    public void onError(int errorCategory, String message) {
        dispatchCase(825847, errorCategory, message);
    }

    @Override
    public void onMessage(String message) {
        dispatchCase(922949, message);
    }

    @Override
    public void onWarning(String message) {
        dispatchCase(972745, message);
    }

    @Override
    public void onRefresh(BaseResponse data) {
        dispatchCase(435557, data);
    }

    @Override
    public void onUpdate(SenderInfoResponse item) {
        dispatchCase(265905, item);
    }

    @Override
    public void onPaycoAuth(BaseResponse data) {
        dispatchCase(642197, data);
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchCase(methodId, args);
    }

    private Object dispatchCase(int methodId, Object... args) {
        // The id modulo a value derived from DispatchSeed picks the case. An id that matches no
        // case is ignored and returns null.
        switch (methodId % (0x586c8949 ^ DispatchSeed.value())) {
            case 709: {
                BaseResponse data = (BaseResponse) args[0];
                presenter.view.showRetry();
                GiftSendPresenter currentPresenter = presenter;
                Activity currentActivity = this.activity;
                // The presenter and the activity are copied to locals, and the launch callback is
                // constructed with that same presenter.
                new GiftSendLauncher().launch(currentActivity, new GiftSendLaunchCallback(currentPresenter));
                return null;
            }
            case 870: {
                BaseResponse data = (BaseResponse) args[0];
                presenter.view.showRetry();
                // The notice text comes from the response's own message field.
                presenter.view.showNotice(data.message);
                return null;
            }
            case 1007: {
                ((Integer) args[0]).intValue();
                String message = (String) args[1];
                presenter.view.showRetry();
                presenter.view.showNotice(message);
                return null;
            }
            case 1069: {
                String message = (String) args[0];
                presenter.view.showRetry();
                presenter.view.showNotice(message);
                return null;
            }
            case 2345: {
                String msg = (String) args[0];
                presenter.view.showRetry();
                presenter.view.showNotice(msg);
                return null;
            }
            case 11007: {
                BaseResponse data = (BaseResponse) args[0];
                presenter.view.showRetry();
                // The current and maximum try counts are read from the response's
                // fdsAuthentication block, which must be present for this call to work.
                presenter.view.showFdsAuthentication(data.fdsAuthentication.tryCount, data.fdsAuthentication.maxTryCount);
                return null;
            }
            case 11175: {
                SenderInfoResponse item = (SenderInfoResponse) args[0];
                // The sender info must be stored before the permission request below, because that
                // request reads senderKey and senderValue from presenter.senderInfo and not from
                // item.
                presenter.senderInfo = item.result;
                presenter.view.showRetry();
                presenter.view.showResult(item);
                new LogPermissionRequester().requestLogPermission(this.activity, presenter.senderInfo.senderKey, presenter.senderInfo.senderValue);
                return null;
            }
            case 11437: {
                BaseResponse data = (BaseResponse) args[0];
                presenter.view.showRetry();
                // Both the authentication URL and the message come from the same response.
                presenter.view.showPaycoAuth(data.paycoAuthUrl, data.message);
                return null;
            }
            default:
                return null;
        }
    }
}
