/*
 * Confirmation-dialog listener for reporting a lost point card. Both buttons send fixed ids to
 * handle. Remainder 7877 does nothing. Remainder 7879 shows a loading dialog, records a page view
 * under a name built at run time, then sends a POST card-loss request whose callback wraps this
 * listener.
 */
package app.ui;

import api.ApiClient4;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostActivity;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;

public class ReportCardLostDialogListener implements DialogButtonListener2 {
    public final ReportCardLostActivity activity;

    public ReportCardLostDialogListener(ReportCardLostActivity reportCardLostActivity) {
        this.activity = reportCardLostActivity;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 7877:
                break;
            case 7879: {
                // The loading indicator is shown before tracking and the request start.
                ProgressDialogs.showLoading(this.activity, false);
                int noise = NoiseSource.value();
                short shift = (short) ((noise | 0x55b7) & (~noise | ~21943));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CipherKeyHandler handler = CipherKeyHandler.forCode(ch);
                    int code = handler.measure(ch);
                    // (shift & shift) + (shift | shift) + shift is 3 * shift, because x & x and x
                    // | x both equal x. The carry loop then adds index, so with shift 2 and index
                    // 1 a code of 80 becomes 80 - 7 = 73.
                    int sum = (shift & shift) + (shift | shift) + shift;
                    int carry = index;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    codes[index] = handler.transform(code - sum);
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                GaTracker.trackPage(new String(codes, 0, index));
                ReportCardLostActivity reportActivity = this.activity;
                // One callback object, built around this listener, fills both callback slots of
                // the task.
                ReportCardLostCallback reportCardLostCallback = new ReportCardLostCallback(this);
                // Posts to the card-loss endpoint with an empty parameter map, and the task is
                // given PointCardLoseReportProvider.class.
                ApiClient4.request(ApiUrlV2.POINT_CARD_LOSE_REPORT, reportActivity, ApiUrlMethodType.POST, new HashMap<>(), new PointCardLoseReportTask(PointCardLoseReportProvider.class, reportCardLostCallback, reportCardLostCallback));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClickNegativeButton() {
        handle(541597);
    }

    @Override
    public void onClickPositiveButton() {
        handle(92789);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
