/*
 * Receives the outcomes of a gift-receive request through the ResultCallback46 methods and turns
 * each into a call on the presenter's view. Every callback forwards its arguments with a fixed
 * number to handleEvent. Its switch picks a case from the remainder of that number by a divisor
 * computed at run time. Each case first hides the progress dialog, then shows completion, a
 * result, a notice or error, or an external authentication page. Two cases also log an event.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

public class PaymentEventListener2 implements ResultCallback46 {

    /**
     * Only presenter.view is read, so the view must be set before any callback fires.
     */
    public final GiftReceivePresenter presenter;

    public PaymentEventListener2(GiftReceivePresenter presenter) {
        this.presenter = presenter;
    }

    private Object handleEvent(int eventType, Object... args) {
        // The divisor mixes a constant with MersenneRandom.nextInt(), so the case a callback
        // reaches depends on that value; a remainder with no case does nothing and leaves the
        // progress dialog showing.
        switch (eventType % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 709: {
                BaseResponse response = (BaseResponse) args[0];
                ProgressDialogs.hideProgress();
                presenter.view.onCompleted();
                break;
            }
            case 870: {
                BaseResponse response = (BaseResponse) args[0];
                ProgressDialogs.hideProgress();
                presenter.view.onError(response.message);
                break;
            }
            case 1007: {
                // This case expects an Integer status and a String message in that order, the
                // argument shape onError passes.
                int status = (Integer) args[0];
                String message = (String) args[1];
                ProgressDialogs.hideProgress();

                NeloThrowableEnum eventName = NeloThrowableEnum.POINT_GIFT_RECEIVE_SUCCESS;
                int seed = MersenneRandom.nextInt();
                // The key is a bitwise mix of the seed and constants; the loop builds the log
                // message by adding key XOR position to each character code of the source text.
                short key = (short) ((seed | 0xffffe872) & (~seed | ~-6030));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.fromCode((key ^ index) + codec.toCode(ch));
                    index++;
                }
                String neloMessage = new String(codes, 0, index);
                // The event is logged before the view is told anything, so the report is made
                // whichever branch follows.
                ErrorReporter4.logEvent(neloMessage, eventName, "");

                // Status 2901 is shown as a notice; every other status goes to onError.
                if (status == 2901) {
                    presenter.view.showNotice(message);
                } else {
                    presenter.view.onError(message);
                }
                break;
            }
            case 1017: {
                ResultResponse36 response = (ResultResponse36) args[0];
                ProgressDialogs.hideProgress();
                NeloThrowableEnum eventName = NeloThrowableEnum.POINT_GIFT_RECEIVE_SUCCESS;
                int seed = PcgRandom.seedInt();
                // The log message is decoded by PayloadCodec with a key mixed from
                // PcgRandom.seedInt().
                String neloMessage = PayloadCodec.decodeStringWithKey("", (short) (~-25157 & seed | ~seed & ~0x6244));
                ErrorReporter4.logEvent(neloMessage, eventName, "");
                // response.result is handed to the view unchanged.
                presenter.view.showResult(response.result);
                break;
            }
            case 1069: {
                String message = (String) args[0];
                ProgressDialogs.hideProgress();
                presenter.view.onError(message);
                break;
            }
            case 2345: {
                String message = (String) args[0];
                ProgressDialogs.hideProgress();
                presenter.view.onError(message);
                break;
            }
            case 11007: {
                BaseResponse response = (BaseResponse) args[0];
                ProgressDialogs.hideProgress();
                // fdsAuthentication is read without a null check, so a response reaching this case
                // must carry it.
                presenter.view.openFdsAuthentication(response.fdsAuthentication.fdsUrl, response.fdsAuthentication.fdsToken);
                break;
            }
            case 11437: {
                BaseResponse response = (BaseResponse) args[0];
                ProgressDialogs.hideProgress();
                // The view gets both the authentication URL and the server message for the PAYCO
                // authentication screen.
                presenter.view.openPaycoAuthentication(response.paycoAuthUrl, response.message);
                break;
            }
        }
        return null;
    }

    @Override
    public void onLoaded(BaseResponse response) {
        handleEvent(1007499, response);
    }

    @Override
    public void onSelected(BaseResponse response) {
        handleEvent(1007660, response);
    }

    @Override
    public void onError(int requestId, String errorInfo) {
        handleEvent(437687, requestId, errorInfo);
    }

    @Override
    public void onResultData(ResultResponse36 response) {
        handleEvent(789467, response);
    }

    @Override
    public void onMessage(String message) {
        handleEvent(777389, message);
    }

    @Override
    public void onWarning(String warning) {
        handleEvent(1130435, warning);
    }

    @Override
    public void onRefresh(BaseResponse response) {
        handleEvent(59527, response);
    }

    @Override
    public void onUpdate(BaseResponse response) {
        handleEvent(1127397, response);
    }

    /**
     * Lets outside code call handleEvent with any number; the arguments must match the types the
     * selected case casts them to.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }
}
