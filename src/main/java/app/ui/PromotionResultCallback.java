/*
 * Handles the two outcomes of a request made for EasyPaymentListAdapter. One case builds a log
 * line from the response message and shows a network error toast, but only while the adapter's
 * fragment is attached and has an activity. The other case passes the response, together with the
 * stored views and AliasViewModel, to EasyPaymentListAdapter.applyAliasResult. Both callbacks and
 * dispatch go through dispatchCallback, which picks the case from the event id modulo a divisor
 * built at run time.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

public class PromotionResultCallback extends BaseEventHandler {

    /**
     * Its fragment is checked before any toast is shown, and the adapter itself is the target of
     * applyAliasResult.
     */
    public final EasyPaymentListAdapter adapter;

    /**
     * Passed unchanged to applyAliasResult; v, aliasViewModel and containerView are all fixed at
     * construction.
     */
    public final View v;

    public final AliasViewModel aliasViewModel;

    public final View containerView;

    public PromotionResultCallback(EasyPaymentListAdapter adapter, View view, AliasViewModel aliasViewModel,
            View containerView) {
        this.adapter = adapter;
        this.v = view;
        this.aliasViewModel = aliasViewModel;
        this.containerView = containerView;
    }

    // Routes callbacks by the reduced event id.
    private Object dispatchCallback(int eventId, Object... args) {
        switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // When the fragment is detached or has no activity, both the log and the toast are
                // skipped, so nothing is shown without a context.
                if (!this.adapter.fragment.isDetached() && this.adapter.fragment.getActivity() != null) {
                    int secure = SecureSeed.value();
                    short key = (short) (~-28516 & secure | ~secure & ~0x6f63);
                    short step = (short) (SecureSeed.value() ^ 0xfffffde0);
                    int[] codes = new int["".length()];
                    CharIterator reader = new CharIterator("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                        int offset = key + key;
                        int offsetCarry = index * step;
                        while (offsetCarry != 0) {
                            int partial = offset ^ offsetCarry;
                            offsetCarry = (offset & offsetCarry) << 1;
                            offset = partial;
                        }
                        // mixed is tableKey XOR (2*key + index*step), and each prefix character is
                        // the sum of mixed and the code.
                        int mixed = (tableKey | offset) & (~tableKey | ~offset);
                        codes[index] = codec.fromCode((mixed & code) + (mixed | code));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    String prefix = new String(codes, 0, index);
                    // The response message is appended after the built prefix to form the logged
                    // text.
                    String message = new StringBuilder(prefix).append(response.message).toString();
                    int secure2 = SecureSeed.value();
                    ErrorLogger.printTrace(XorDecoder.decode("",
                            (short) ((secure2 | 0xffffddae) & (~secure2 | ~-8786))), message);
                    // The toast shows the fixed network_not_connect_error resource, not the
                    // response message.
                    ToastUtil.makeToast(this.adapter.fragment.getActivity(), R.string.network_not_connect_error, 0).show();
                }
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                EasyPaymentListAdapter.applyAliasResult(this.adapter, response, this.v, this.aliasViewModel,
                        this.containerView);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 jsonData) {
        dispatchCallback(181951, jsonData);
    }

    @Override
    public void onEventEnd(ApiResponse27 responseModel) {
        dispatchCallback(1164482, responseModel);
    }

    @Override
    public Object dispatch(int eventId, Object... args) {
        return dispatchCallback(eventId, args);
    }
}
