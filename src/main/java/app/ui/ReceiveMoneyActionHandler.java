/*
 * Handles the receive-money flow from a history row, holding a password view for the loading state
 * and a ReceiveHistoryRequester. Every entry point, the private auth helpers included, passes a
 * code and arguments into one switch keyed on a MersenneRandom-derived modulus. Its branches
 * either show loading and load history with a SendMoneyReceiveActionHandler, or open a location
 * dialog with a ReceiveRowTransferAction. Another sends a receive-money request with device
 * headers and the row's send number and trade amount. An activity result for request code 11000
 * with result -1 hides loading, and any unmatched remainder goes to the superclass dispatch.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.milevo.payapp.api.base.deviceInfo.DeviceInfoRequestHeaderModel;
import com.milevo.payapp.menu.sendmoney.history.model.ReceiveRow;

import java.util.HashMap;

public class ReceiveMoneyActionHandler extends BaseActivityResultHandler implements SendMoneyReceiveListener {

    /**
     * Request code checked in onResult; the result branch hides loading only for this request.
     */
    public static final int REQUEST_CODE = 11000;
    public static final String TAG;

    public PointCardPasswordView view;
    public ReceiveHistoryRequester presenter;

    static {
        int mask = 0x4ec79ffc ^ 0x26d8201;
        short key = (short) (RegisterBank.computeIntHash() ^ (mask | 0x4caa595a) & (~mask | ~1286232410));
        int[] base = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int idx = 0;

        while (it.hasNext()) {
            int cp = it.nextChar();
            ShiftStrategy strat = ShiftStrategy.forCode(cp);
            // Each code point is lowered by key plus its index before transform, so TAG depends on
            // computeIntHash at class load.
            base[idx] = strat.transform(strat.measure(cp) - (key + idx));
            idx++;
        }

        TAG = new String(base, 0, idx);
    }

    private void startAuth(Activity act, ReceiveRow row) {
        handleAction(84914, act, row);
    }

    private void startAuthWithDevice(Activity act, ReceiveRow row, DeviceInfoRequestHeaderModel deviceInfo) {
        handleAction(254738, act, row, deviceInfo);
    }

    private void startSecondaryAuth(Activity act, ReceiveRow row) {
        handleAction(254735, act, row);
    }

    @Override
    public void onReceiveSelected(Activity act, ReceiveRow row) {
        handleAction(412846, act, row);
    }

    @Override
    public void onResult(Activity act, int reqCode, int resCode, Intent data) {
        handleAction(460941, act, reqCode, resCode, data);
    }

    private Object handleAction(int cmd, Object... args) {
        int limit = cmd % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (limit) {
            case 1: {
                Activity act = (Activity) args[0];
                int reqCode = (int) args[1];
                int resCode = (int) args[2];
                Intent data = (Intent) args[3];
                // -1 is Activity.RESULT_OK; cancelled results or other request codes leave the
                // loading indicator as it is.
                if (reqCode == REQUEST_CODE && resCode == -1) {
                    view.hideLoading();
                }
                break;
            }
            case 4: {
                Activity act = (Activity) args[0];
                ReceiveRow row = (ReceiveRow) args[1];
                view.showLoading();
                // Loading is shown first; the handler given to loadHistory receives this handler,
                // the activity and the row.
                presenter.loadHistory(act, new SendMoneyReceiveActionHandler(this, act, row));
                break;
            }
            case 5: {
                Activity act = (Activity) args[0];
                ReceiveRow row = (ReceiveRow) args[1];
                LocationHeaderHelper locationHelper = new LocationHeaderHelper();
                ReceiveRowTransferAction handler = new ReceiveRowTransferAction(this, act, row);

                int seed = SeedProviderT.getSeed();
                short decodeKey = (short) ((seed | 0xffffc217) & (~seed | ~-15849));
                String encoded = PayloadParser.transformString("", decodeKey);

                locationHelper.showLocationDialog(act, encoded, handler);
                break;
            }
            case 8: {
                Activity act = (Activity) args[0];
                ReceiveRow row = (ReceiveRow) args[1];
                DeviceInfoRequestHeaderModel deviceInfo = (DeviceInfoRequestHeaderModel) args[2];
                view.showLoading();

                ReceiveHistoryRequester request = presenter;
                // Device info becomes request headers, and one TransferResultHandler is passed
                // twice to CallbackRelay, with ObjectResponse as the response type.
                HashMap<String, String> headers = DeviceHeaders.buildHeaders(deviceInfo);
                TransferResultHandler handlerResult = new TransferResultHandler(this);

                BankRequestClient.requestReceiveMoney(
                    act,
                    headers,
                    row.getSendMoneyNo(),
                    row.tradeAmt,
                    new CallbackRelay(request, ObjectResponse.class, handlerResult, handlerResult)
                );
                break;
            }
            case 426: {
                Activity act = (Activity) args[0];
                ReceiveRow row = (ReceiveRow) args[1];
                view.showLoading();
                presenter.loadHistory(act, new SendMoneyReceiveActionHandler(this, act, row));
                break;
            }
            default:
                // Passes the reduced remainder, not cmd, on to the superclass dispatch.
                return super.dispatch(limit, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int cmd, Object... args) {
        return handleAction(cmd, args);
    }

    /**
     * Each handler creates its own ReceiveHistoryRequester; the view is kept for the loading
     * calls.
     */
    public ReceiveMoneyActionHandler(PointCardPasswordView view) {
        this.view = view;
        this.presenter = new ReceiveHistoryRequester();
    }
}
