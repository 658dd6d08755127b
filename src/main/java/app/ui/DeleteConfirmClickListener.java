/*
 * Click handler on a notice fragment that opens a confirmation dialog built from a decoded title,
 * a decoded message, the confirm-delete and cancel labels, and a NoticeCategoryAction created on
 * the same fragment.
 */
package app.ui;

import ui.NoticeFragment;
import com.milevo.payapp.R;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final NoticeFragment fragment;

    public DeleteConfirmClickListener(NoticeFragment talkNoticeFragment) {
        this.fragment = talkNoticeFragment;
    }

    private Object handle(int i, Object... objArr) {
        // Only remainder 7872 of the request code, taken modulo a DispatchSeed-derived value,
        // opens the dialog; every other remainder returns null.
        if (i % (0x586c8949 ^ DispatchSeed.nextInt()) != 7872) {
            return null;
        }
        NoticeFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        String confirmText = fragment.getString(R.string.confirm_delete);
        String cancelText = fragment.getString(R.string.cancel);
        NoticeCategoryAction action = new NoticeCategoryAction(fragment);
        int seed = DispatchSeed.value();
        // The title and the message come from two separate decoders, each keyed by its own seed
        // call.
        String decoded = StringTransformer.decodeText("", (short) (~-2081 & seed | ~seed & ~0x820));
        int seed2 = SecureSeed.randomInt();
        int seed3 = SecureSeed.randomInt();
        // The action is passed in the slot right after the cancel label, and the flag plus the
        // three null slots go to PaycoAlertDialog.createFull unchanged.
        PaycoAlertDialog.createFull(activity, decoded, KeyedDecoder.decodeWithKeyB("", (short) (~4849 & seed2 | ~seed2 & 0x12f1), (short) (~1851 & seed3 | ~seed3 & 0x73b)), true, confirmText, cancelText, null, action, null);
        return null;
    }

    @Override
    public final void onClick(View view) {
        handle(347512, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
