/*
 * Handles a click on the membership barcode popup. It stores the activity's termsText as a
 * tracking parameter, sends the tracking event, then opens an option dialog with termsText and a
 * second string. That string is decoded for custom cards and empty otherwise. onClick reaches this
 * logic only through dispatch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.MembershipBarcodePopupActivity;
import com.milevo.payapp.tracking.MenuGaTaType;

public class BarcodeDetailClickListener implements View.OnClickListener {
    public final MembershipBarcodePopupActivity activity;

    public BarcodeDetailClickListener(MembershipBarcodePopupActivity target) {
        this.activity = target;
    }

    /**
     * The modulus depends on MersenneRandom.nextInt(), so the click logic runs only when the
     * token's remainder is 7872; any other remainder returns null.
     */
    private Object dispatch(int i, Object... objArr) {
        String str;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) objArr[0];
                // The parameter is set on the enum constant before trackMenu receives that same
                // constant.
                MenuGaTaType.MEMBERSHIP_BARCODE_GO_DETAIL.setmTaParam2(this.activity.termsText);
                GaTracker.trackMenu(MenuGaTaType.MEMBERSHIP_BARCODE_GO_DETAIL);
                MembershipBarcodePopupActivity membershipBarcodePopupActivity = this.activity;
                String str2 = membershipBarcodePopupActivity.termsText;
                if (this.activity.isCustomCard) {
                    int seed = SeedGenerator.getCachedInt();
                    short s1 = (short) (~4553 & seed | ~seed & 0x11c9);
                    // The loop decodes the string one character at a time, using a key taken from
                    // SeedGenerator; i1 counts the characters written and becomes the string's
                    // length.
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i1 = 0;
                    while (stringCursor.hasNext()) {
                        int next = stringCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(next);
                        iArr[i1] = strategy.transform(strategy.measure(next) - (s1 + i1));
                        // (a & b) + (a | b) equals a + b, so this steps i1 by one; for i1 = 2 it
                        // gives 0 + 3 = 3.
                        i1 = (i1 & 1) + (i1 | 1);
                    }
                    str = new String(iArr, 0, i1);
                } else {
                    str = "";
                }
                ActivityLauncher7.showOptionDialog(membershipBarcodePopupActivity, str2, str, null);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        dispatch(1148092, v);
    }

    public Object invokeDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
