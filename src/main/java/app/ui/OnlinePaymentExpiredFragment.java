/*
 * Fragment that shows the online payment expiry message. onCreateView goes through
 * dispatchExpired, which inflates the message layout and wires its close and confirm buttons.
 * Selectors that match no local branch are passed, already reduced, to BaseFragment's dispatch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class OnlinePaymentExpiredFragment extends BaseFragment {
    public static final String TAG;

    public View expiredMsgView;

    static {
        short s = (short) (KeyTable.getIntValue() ^ 0x1677);
        int key = KeyTable.getIntValue();
        // TAG is decoded once when the class loads, from seeds read from KeyTable.
        TAG = AppUtils2.decodeWithOffset("", s, (short) ((key | 0x6daf) & (~key | ~28079)));
    }

    /**
     * super.dispatch receives the remainder, not the raw selector.
     */
    private Object dispatchExpired(int i, Object... objArr) {
        int index = i % (0x586c8949 ^ DispatchKey.value());
        switch (index) {
            case 6:
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                Bundle bundle = (Bundle) objArr[2];
                // The base onCreateView runs first, but its return value is dropped; the
                // fragment's view is the inflated message layout.
                super.onCreateView(layoutInflater, viewGroup, bundle);
                // attachToRoot is false, so the fragment manager attaches the returned view. The
                // container only supplies layout parameters.
                this.expiredMsgView = layoutInflater.inflate(R.layout.online_payment_expired_msg, viewGroup, false);
                // findViewById returns null if the layout lacks either id, and the
                // setOnClickListener calls below would then throw NullPointerException.
                View expiredMsgViewCloseBtn = this.expiredMsgView.findViewById(R.id.online_payment_ars_complete_close_btn);
                View expiredMsgViewConfirmBtn = this.expiredMsgView.findViewById(R.id.online_payment_msg_confirm_btn);
                expiredMsgViewCloseBtn.setOnClickListener(new CloseClickListener4(this));
                expiredMsgViewConfirmBtn.setOnClickListener(new FinishOnClickListener26(this));
                return this.expiredMsgView;
            default:
                return super.dispatch(index, objArr);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) dispatchExpired(958276, layoutInflater, viewGroup, bundle);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchExpired(i, objArr);
    }
}
