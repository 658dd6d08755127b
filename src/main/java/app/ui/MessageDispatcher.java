/*
 * Adapts point-history request callbacks to the model of a SendPointHistoryHelper. The three
 * failure callbacks show an error message on the model. onSuccess hands the loaded
 * PointHistoryResult to onHistoryLoaded. Each callback passes a fixed code and its arguments to
 * handle.
 */
package app.ui;

public class MessageDispatcher implements ShopItemListener {
    public final SendPointHistoryHelper owner;

    public MessageDispatcher(SendPointHistoryHelper types2) {
        this.owner = types2;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1007: {
                // Only the string argument reaches showErrorMessage.
                int selected = (Integer)args[0];
                String tag = (String)args[1];
                this.owner.model.showErrorMessage(tag);
                break;
            }
            // The failure and error paths act alike, each passing its string straight to
            // showErrorMessage.
            case 1069: {
                String value = (String)args[0];
                this.owner.model.showErrorMessage(value);
                break;
            }
            case 2345: {
                String value = (String)args[0];
                this.owner.model.showErrorMessage(value);
                break;
            }
            case 2358: {
                PointHistoryResult selected = (PointHistoryResult)args[0];
                // The result goes to the model unchanged, with no null check here.
                this.owner.model.onHistoryLoaded(selected);
                break;
            }
        }
        return null;
    }

    @Override
    public void onServerError(int nParam, String sParam) {
        handle(898627, nParam, sParam);
    }

    @Override
    public void onFailure(String sParam) {
        handle(995729, sParam);
    }

    @Override
    public void onError(String sParam) {
        handle(657365, sParam);
    }

    @Override
    public void onSuccess(PointHistoryResult selected) {
        handle(1154708, selected);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
