/*
 * Event handler for a membership unregister request. onEventStart dismisses the progress dialog
 * and reports the response with a decoded message. onEventEnd dismisses the dialog, refreshes the
 * list adapter and broadcasts an action whose name is decoded from a stored string.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.edit.MembershipSimpleEditActivity;

public class UnregisterCallback extends BaseEventHandler {
    public final MembershipSimpleEditPresenter presenter;

    public UnregisterCallback(MembershipSimpleEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        this.presenter.activity.dismissProgressDialog();
        int keySeed = CipherOffset.value();
        // The short cast passes only the low 16 bits of the mixed key to the decoder.
        ResponseErrorReporter.report(ShortKeyDecoder.decode("",
                (short) ((keySeed | 0x390e) & (~keySeed | ~14606))), response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        this.presenter.activity.dismissProgressDialog();
        this.presenter.activity.adapter.notifyDataSetChanged();
        MembershipSimpleEditActivity activity = this.presenter.activity;
        // Both keys come from CipherShift.value(), which is read twice, once for each key.
        short firstKey = (short) (CipherShift.value() ^ 0xffffef64);
        int keySeed = CipherShift.value();
        BroadcastHelper.sendAction(activity,
                PairKeyDecoder.decode("", firstKey,
                        (short) (~-10962 & keySeed | ~keySeed & ~0x2ad1)));
    }
}
