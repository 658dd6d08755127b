/*
 * Event handler for a ClickActionController request. One branch only puts the controller into the
 * Show state. The other parses the response body into ResultResponse28 and shows that result on
 * success, falling back to the Show state otherwise. Both branches leave the controller alone once
 * it is detached. All calls go through handle(), whose branch comes from the remainder of the code
 * against a MersenneRandom-derived value.
 */
package app.ui;

public class DialogStateListener extends BaseEventHandler {
    public final ClickActionController owner;

    public DialogStateListener(ClickActionController outer) {
        this.owner = outer;
    }

    private Object handle(int op, Object... args) {
        ResultResponse28 result;
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 response = (ApiResponse27) args[0];
                // Once the controller is detached its state is left untouched and the response is
                // dropped.
                if (!this.owner.isDetached()) {
                    ClickActionController.setState(this.owner, ViewState3.Show);
                    break;
                }
                break;
            case 2:
                ApiResponse27 serverResponse = (ApiResponse27) args[0];
                if (!this.owner.isDetached()) {
                    result = (ResultResponse28) JsonHelper.fromJson4(serverResponse.body, ResultResponse28.class);
                    // A body that parses to null is treated the same as an unsuccessful result, so
                    // the controller returns to the Show state.
                    if (result == null || !result.isSuccess()) {
                        ClickActionController.setState(this.owner, ViewState3.Show);
                        break;
                    } else {
                        ClickActionController.showResult(this.owner, result);
                        break;
                    }
                }
                break;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 httpResponse) {
        handle(691411, httpResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 httpResponse) {
        handle(618632, httpResponse);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
