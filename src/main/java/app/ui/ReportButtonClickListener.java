/*
 * When tapped, opens the online payment report screen from the payment fragment and passes along
 * the fragment's source value.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.payment.online.OnlinePaymentReportActivity;

public final class ReportButtonClickListener implements View.OnClickListener {
    public final OnlinePaymentFragment fragment;

    public ReportButtonClickListener(OnlinePaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        OnlinePaymentFragment onlinePaymentFragment = this.fragment;
        Intent openIntent = new Intent(onlinePaymentFragment.getActivity(), OnlinePaymentReportActivity.class);
        // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing report screen in the
        // task is brought forward instead of a second one being started.
        openIntent.addFlags(131072);
        // The extra key is decoded on each click; the report screen must read the same key.
        openIntent.putExtra(StringDecoder2.decodeWithKeyA("", (short) (KeyTable.getIntValue() ^ 19595), (short) (KeyTable.getIntValue() ^ 8308)), onlinePaymentFragment.source);
        onlinePaymentFragment.getActivity().startActivity(openIntent);
        // The transition is applied right after startActivity so that it covers this launch.
        ActivityLauncher7.applyActivityTransition(onlinePaymentFragment.getActivity());
    }

    // Routes a selector to the matching member.
    public Object dispatch(int selector, Object... args) {
        // Only remainder 7872 reaches onClick.
        switch (selector % (0x586c8949 ^ KeypadIndexKey.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
