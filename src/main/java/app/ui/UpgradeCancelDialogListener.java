/*
 * Dialog button listener for the upgrade-cancel completion screen. Both buttons forward to
 * handleEvent with fixed keys. The case chosen by the key's remainder either does nothing or, in
 * order, sends a broadcast action, opens the POINT menu and finishes the activity.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.configuration.menu.UpgradeCancelCompleteActivity;

public class UpgradeCancelDialogListener implements DialogButtonListener2 {
    public final UpgradeCancelCompleteActivity activity;
    public UpgradeCancelDialogListener(UpgradeCancelCompleteActivity activity) {
        this.activity = activity;
    }

    private Object handleEvent(int key, Object... a) {
        // the handler is picked by the remainder of the key
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7879: {
                short base = (short) (SeedProviderT.nextValue() ^ 0xB23E);
                short step = (short) (SeedProviderT.nextValue() ^ 0xE0D4);
                // decodes the action string character by character
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code point is shifted back by base + count + step in its codec's index
                    // space, so the shift grows by one per position. At count 2, for example, the
                    // shift is base + 2 + step.
                    codes[count] = codec.fromIndex(codec.toIndex(ch) - (base + count) - step);
                    count++;
                }
                BroadcastHelper.sendAction(activity, new String(codes, 0, count));
                ActivityLauncher7.openMenu(activity, MenuType.MENU.POINT);
                // finish comes last, after the broadcast and the menu launch have both been issued
                // from this activity.
                activity.finish();
                return null;
            }
            case 7877:
            default: return null;
        }
    }

    @Override
    public void onClickNegativeButton() {
        handleEvent(0x16A73);
    }

    @Override
    public void onClickPositiveButton() {
        handleEvent(0x314E7);
    }

    @Override
    public Object dispatch(int a, Object... b) {
        return handleEvent(a, b);
    }
}
