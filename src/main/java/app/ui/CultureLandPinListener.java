/*
 * Adapts the results of a culture land PIN check to the charge screen held by the presenter's
 * view. The three error callbacks refresh the view and show the message. The success callback
 * refreshes it and passes the response's result on. Refresh always comes before the message or the
 * success call.
 */
package app.ui;

public class CultureLandPinListener implements PresenterListener {
    public final PgChargeHandler presenter;

    public CultureLandPinListener(PgChargeHandler pgChargeHandler) {
        presenter = pgChargeHandler;
    }

    @Override
    public void onActionWithCode(int i, String str) {
        presenter.view.refresh();
        presenter.view.showError(str);
    }

    @Override
    public void onActionOne(String str) {
        presenter.view.refresh();
        presenter.view.showError(str);
    }

    @Override
    public void onActionTwo(String str) {
        presenter.view.refresh();
        presenter.view.showError(str);
    }

    @Override
    public void setListener(TorreDexChargeResponse torreDexChargeResponse) {
        presenter.view.refresh();
        // torreDexChargeResponse must be non-null, since its result field is read directly.
        presenter.view.requestCultureLandPinValidSuccess(torreDexChargeResponse.result);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        String str;
        // Cases 1007, 1069 and 2345 mirror the three error callbacks, and case 7456 mirrors the
        // success callback. Every branch returns null, since str is cleared after use.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1007:
                ((Integer) objArr[0]).intValue();
                str = (String) objArr[1];
                presenter.view.refresh();
                presenter.view.showError(str);
                str = null;
                break;
            case 1069:
                str = (String) objArr[0];
                presenter.view.refresh();
                presenter.view.showError(str);
                str = null;
                break;
            case 2345:
                str = (String) objArr[0];
                presenter.view.refresh();
                presenter.view.showError(str);
                str = null;
                break;
            case 7456:
                TorreDexChargeResponse torreDexChargeResponse = (TorreDexChargeResponse) objArr[0];
                presenter.view.refresh();
                presenter.view.requestCultureLandPinValidSuccess(torreDexChargeResponse.result);
                str = null;
                break;
            default:
                str = null;
                break;
        }
        return str;
    }
}
