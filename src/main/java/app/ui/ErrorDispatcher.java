/*
 * Receives the outcome of a gift-item request and updates the view of MealTicketSendPresenter.
 * Each callback passes a fixed code and its arguments to dispatch108. Its cases hide progress,
 * then either show the gift items or show an error message.
 */
package app.ui;

public class ErrorDispatcher implements DispatchListener {
    public final MealTicketSendPresenter presenter;

    public ErrorDispatcher(MealTicketSendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleEvent(GiftItemListResponse response) {
        dispatch108(132797, (Object) response);
    }

    @Override
    public void onActionOne(String orderCode) {
        dispatch108(716739, (Object) orderCode);
    }

    @Override
    public void onActionWithCode(int code, String message) {
        dispatch108(389167, code, message);
    }

    @Override
    public void onActionTwo(String message) {
        dispatch108(293465, message);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatch108(code, args);
    }

    /**
     * The case is picked by code modulo (0x586c8949 XOR MersenneRandom.nextInt()). The three error
     * cases differ only in argument layout: code plus message, or message alone. Every path
     * returns null.
     */
    private Object dispatch108(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // args[0] is unboxed as the error code, but only the message at args[1] is shown.
            case 1007: {
                ((Integer) args[0]).intValue();
                String message = (String) args[1];
                presenter.view.hideProgress();
                presenter.view.showError(message);
                break;
            }
            case 1069: {
                String message = (String) args[0];
                presenter.view.hideProgress();
                presenter.view.showError(message);
                break;
            }
            case 2345: {
                String message = (String) args[0];
                presenter.view.hideProgress();
                presenter.view.showError(message);
                break;
            }
            // Success path: progress is hidden before the response is handed to showGiftItems.
            case 11497: {
                GiftItemListResponse response = (GiftItemListResponse) args[0];
                presenter.view.hideProgress();
                presenter.view.showGiftItems(response);
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
