/*
 * Trade-flow callback for the meal-ticket send presenter. A point-delivery result is shown in
 * full, while an error code, a message or a failure each show the message as a trade error. Every
 * branch hides the presenter view's progress before showing anything. The four interface methods
 * reach one private switch through fixed codes, reduced modulo a value mixed with
 * MersenneRandom.nextInt().
 */
package app.ui;

public class TradeErrorCallback implements TradeListener {
    public final MealTicketSendPresenter target;

    private Object handleCallback(int code, Object... params) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1257: {
                PointDeliveryResultHolder result = (PointDeliveryResultHolder) params[0];
                target.view.hideProgress();
                // Unlike the error branches, this one forwards the whole result holder.
                target.view.showTradeResult(result);
                break;
            }
            case 1007: {
                ((Integer) params[0]).intValue();
                String errorMessage = (String) params[1];
                target.view.hideProgress();
                target.view.showTradeError(errorMessage);
                break;
            }
            case 1069: {
                String errorMessage = (String) params[0];
                target.view.hideProgress();
                target.view.showTradeError(errorMessage);
                break;
            }
            case 2345: {
                String errorMessage = (String) params[0];
                target.view.hideProgress();
                target.view.showTradeError(errorMessage);
                break;
            }
        }
        return null;
    }

    public TradeErrorCallback(MealTicketSendPresenter presenter) {
        target = presenter;
    }

    @Override
    public void onErrorCode(int errorCode, String errorMessage) {
        // The code is boxed and placed before the message, matching the two-argument branch's
        // indexes.
        this.handleCallback(801587, errorCode, errorMessage);
    }

    @Override
    public void onMessage(String errorMessage) {
        this.handleCallback(1056379, errorMessage);
    }

    @Override
    public void onTradeResult(PointDeliveryResultHolder pointDeliveryResult) {
        // A null result reaches showTradeResult unchanged, because the cast does not reject null.
        this.handleCallback(862487, pointDeliveryResult);
    }

    @Override
    public void onFailure(String errorMessage) {
        this.handleCallback(378375, errorMessage);
    }

    @Override
    public Object dispatch(int code, Object... params) {
        return this.handleCallback(code, params);
    }
}
