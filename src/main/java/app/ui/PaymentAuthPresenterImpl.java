/*
 * Listener that turns gift-send events into updates on a SubGnbPaymentAuthActivity and on the view
 * held by a GiftSendPresenter. Each interface callback passes a fixed key and its arguments to one
 * private switch, and every case hides the presenter's loading indicator. All cases except
 * progress call showPasscodeLockout. The three error cases show the message, and only one of them
 * reports it first. The success case logs an event and starts TorreDexSendCompleteActivity with
 * the status result.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;
import com.milevo.payapp.menu.point.gift.view.TorreDexSendCompleteActivity;

public class PaymentAuthPresenterImpl implements PageEventListener {
    public final GiftSendPresenter presenter;
    public final SubGnbPaymentAuthActivity activity;

    public PaymentAuthPresenterImpl(GiftSendPresenter presenter, SubGnbPaymentAuthActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    private Object handleEvent(int eventId, Object... args) {
        // The key passed by each public method selects its case.
        switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Progress case: loading is hidden before current and total are forwarded to the
            // activity.
            case 377:
                int current = (Integer) args[0];
                int total = (Integer) args[1];
                presenter.view.hideLoading();
                activity.onAuthProgressUpdate(current, total);
                return null;
            // errorType is cast from args[0], but the report is tagged POINT_GIFT_SEND_FAIL
            // whatever its value.
            case 1007:
                int errorType = (Integer) args[0];
                String errorMessage = (String) args[1];
                NeloThrowableEnum eventType = NeloThrowableEnum.POINT_GIFT_SEND_FAIL;
                ErrorLogger.reportSimple(ByteUtils4.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xFFFFCF4E)), eventType, errorMessage);
                activity.showPasscodeLockout();
                presenter.view.hideLoading();
                presenter.view.showError(errorMessage);
                return null;
            // Same user-facing handling as the reporting error case, but nothing is reported.
            case 1069:
                errorMessage = (String) args[0];
                activity.showPasscodeLockout();
                presenter.view.hideLoading();
                presenter.view.showError(errorMessage);
                return null;
            case 1122:
                TorreDexSendStatus status = (TorreDexSendStatus) args[0];
                NeloThrowableEnum successType = NeloThrowableEnum.POINT_GIFT_SEND_SUCCESS;
                // key comes from the cached seed mixed with a constant, and feeds the
                // per-character arithmetic below.
                int seed = SeedGenerator.getCachedInt();
                short key = (short) ((seed | 0x4a2) & (~seed | ~1186));
                // Decode the log tag.
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // Starting from key, the two carry loops each add key once, so sum ends as
                    // three times key, truncated to int. Example: key 2 gives sum 6, index 1 gives
                    // shifted 7, and code 65 becomes 72.
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int carry2 = key;
                    while (carry2 != 0) {
                        int partial = sum ^ carry2;
                        carry2 = (sum & carry2) << 1;
                        sum = partial;
                    }
                    int shifted = (sum & index) + (sum | index);
                    codes[index] = codec.fromCode((shifted & code) + (shifted | code));
                    // Adds one to index using the same XOR-and-carry addition.
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                ErrorReporter4.logEvent(new String(codes, 0, index), successType, "");
                activity.showPasscodeLockout();
                presenter.view.hideLoading();
                // startForResult receives the activity, the status result and request code 4001.
                TorreDexSendCompleteActivity.startForResult(activity, status.result, 4001);
                return null;
            // Handled the same way as the other non-reporting error case.
            case 2345:
                errorMessage = (String) args[0];
                activity.showPasscodeLockout();
                presenter.view.hideLoading();
                presenter.view.showError(errorMessage);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onPageEvent(int current, int total) {
        handleEvent(303627, current, total);
    }

    @Override
    public void onActionWithCode(int errorType, String errorMessage) {
        handleEvent(534727, errorType, errorMessage);
    }

    @Override
    public void onActionOne(String errorMessage) {
        handleEvent(340709, errorMessage);
    }

    @Override
    public void onGiftSendSuccess(TorreDexSendStatus status) {
        handleEvent(546972, status);
    }

    @Override
    public void onActionTwo(String errorMessage) {
        handleEvent(620975, errorMessage);
    }

    @Override
    public Object dispatch(int eventId, Object... args) {
        return handleEvent(eventId, args);
    }
}
