/*
 * Exchange callback that forwards outcomes to the view held by the invoice wait handler. Each of
 * the four cases hides loading first. It then shows either the exchange result or an error
 * message.
 */
package app.ui;

public class MessagePresenter
implements ExchangeCallback {
    public final InvoiceWaitInfoHandler handler;

    public MessagePresenter(InvoiceWaitInfoHandler handler) {
        this.handler = handler;
    }

    private Object handle(int id, Object ... args) {
        // The case reached is id modulo a value derived from MersenneRandom.nextInt(), so each
        // interface method's fixed id picks a case only through it.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1007: {
                ((Integer)args[0]).intValue();
                String message = (String)args[1];
                // Hiding loading first means the loading state ends before any message appears.
                this.handler.view.hideLoading();
                this.handler.view.showErrorMessage(message);
                return null;
            }
            case 1069: {
                String message = (String)args[0];
                this.handler.view.hideLoading();
                this.handler.view.showErrorMessage(message);
                return null;
            }
            case 1086: {
                ExchangeResult exchangeResult = (ExchangeResult)args[0];
                this.handler.view.hideLoading();
                // Only the result field of the ExchangeResult is handed to the view.
                this.handler.view.showResult(exchangeResult.result);
                return null;
            }
            case 2345: {
                String message = (String)args[0];
                this.handler.view.hideLoading();
                this.handler.view.showErrorMessage(message);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onActionWithCode(int code, String message) {
        this.handle(1116967, code, message);
    }

    @Override
    public void onActionOne(String message) {
        this.handle(1129159, message);
    }

    @Override
    public void onResult(ExchangeResult exchangeResult) {
        this.handle(680366, exchangeResult);
    }

    @Override
    public void onActionTwo(String message) {
        this.handle(1142565, message);
    }

    @Override
    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }
}
