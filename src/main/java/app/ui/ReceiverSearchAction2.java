/*
 * A Kotlin no-argument function that, when invoked, shows a loading dialog on the presenter's
 * fragment activity and requests bank data by the saved receiver's bank code. An
 * ApiResponseHandler16 bound to the same fragment takes the reply. The presenter and receiver list
 * are captured at construction, and only remainder 6662 of the mode acts.
 */
package app.ui;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

import kotlin.jvm.functions.Function0;

public final class ReceiverSearchAction2 implements Function0 {
    public final RecentReceiverActions presenter;
    public final ReceiverSearchMyList receiverList;

    public ReceiverSearchAction2(RecentReceiverActions presenter, ReceiverSearchMyList receiverList) {
        this.presenter = presenter;
        this.receiverList = receiverList;
    }

    private Object handleAction(int mode, Object... args) {
        switch (mode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                RecentReceiverActions target = this.presenter;
                ReceiverSearchMyList list = this.receiverList;
                RecentReceiverFragment fragment = target.fragment;
                // The loading dialog is shown before the request starts. The fragment's activity
                // is fetched once for the dialog and again for the request, so the fragment must
                // be attached both times.
                ProgressDialogs.showLoading(fragment.getActivity(), true);
                // The bank code is converted to text with String.valueOf before it is sent.
                BankRequestClient.requestByBankCode(fragment.getActivity(),
                        String.valueOf(list.getReceiverBankCode()),
                        new ApiResponseHandler16(fragment));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return this.handleAction(746592);
    }

    public Object dispatch(int mode, Object... parameters) {
        return handleAction(mode, parameters);
    }
}
