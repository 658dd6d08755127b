/*
 * On click, opens a full confirm dialog on the bottom-sheet test screen. The confirm and cancel
 * labels come from string resources, the title and body are built from character data, and a
 * BottomSheetTestLauncher is attached as a listener.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.BottomSheetTestActivity;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final BottomSheetTestActivity activity;

    public ConfirmDialogClickListener(BottomSheetTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String confirmText = activity.getString(ResourceIds6.string.meal_ticket_amount_input_confirm);
        String cancelText = activity.getString(ResourceIds6.string.no);
        BottomSheetTestLauncher listener = new BottomSheetTestLauncher(activity);
        String title = EncodedString.decodeWithKeyB("", (short) (StringSeed.get() ^ 0x89f));
        // 인코딩된 문자열 복원
        int seed = MessageSeed.get();
        short key = (short) (seed ^ -4026);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharTransform transform = CharTransform.of(ch);
            int value = transform.toValue(ch);
            // Unlike the loops that subtract, this one adds three times the key plus the
            // character's position to each value.
            int offset = key + key + key + index;
            codes[index] = transform.fromValue(offset + value);
            index++;
        }
        PaycoAlertDialog.createFull(activity, title, new String(codes, 0, index), true, confirmText, cancelText, null, listener, null);
    }
}
