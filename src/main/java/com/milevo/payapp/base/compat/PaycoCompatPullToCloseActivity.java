/*
 * Abstract base activity that shows a subclass's layout inside a bottom sheet that can be dragged
 * down to close. On create it runs the parent setup, selects the BOTTOM_SHEET finish animation and
 * inflates the shared pull-to-close layout. It then places the layout from getContentLayoutId into
 * bottom_sheet_container and configures the sheet to open expanded, be hideable and have zero peek
 * height. dispatchAction handles its own branches and passes any other code, after taking the
 * remainder, up to PaycoCompatActivity.dispatch. Finishing applies a close style before the parent
 * finish.
 */
package com.milevo.payapp.base.compat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ui.MersenneRandom;
import app.ui.ActivityTransition;
import app.ui.ThemeManager2;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.ResourceIds6;
import app.ui.SheetStateCallback4;

public abstract class PaycoCompatPullToCloseActivity extends PaycoCompatActivity {

    public static final String TAG;

    /**
     * Looked up after setContentView. It stays null if the layout lacks bottom_sheet_container,
     * and then sheet setup is skipped.
     */
    public FrameLayout bottomSheetContainer;
    public BottomSheetBehavior bottomSheetBehavior;
    public RelativeLayout backgroundLayout;

    static {
        // TAG is computed once at class load, using keys drawn from KeyTable and MersenneRandom.
        int seed = KeyTable.nextInt();
        short key = (short) (MersenneRandom.nextInt() ^ (~-653017290 & seed | ~seed & 0xd913bf36));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            int value = strategy.toValue(ch);
            // (a & b) + (a | b) equals a + b, so doubled is twice key and shift becomes three
            // times key. The loop then adds the index by XOR and carry, and that total is
            // subtracted from the character value.
            int doubled = (key & key) + (key | key);
            int shift = (doubled & key) + (doubled | key);
            int carry = length;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            codes[length] = strategy.fromValue(value - shift);
            // Equals length + 1.
            length = (length & 1) + (length | 1);
        }
        TAG = new String(codes, 0, length);
    }

    public BottomSheetBehavior.BottomSheetCallback getBottomSheetCallback() {
        return (BottomSheetBehavior.BottomSheetCallback) dispatchAction(218387);
    }

    /**
     * Return -1 to show only the shared pull-to-close layout; any other id is inflated into the
     * bottom sheet container.
     */
    public abstract int getContentLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchAction(133482, savedInstanceState);
    }

    public void setupBottomSheet() {
        dispatchAction(1152399);
    }

    @Override
    public void finish() {
        dispatchAction(269827);
    }

    @Override
    public Object dispatch(int act, Object... p) {
        return dispatchAction(act, p);
    }

    private Object dispatchAction(int act, Object... p) {
        SheetStateCallback4 callback = null;
        int code = (act) % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 47:
                // Each request builds a new SheetStateCallback4 bound to this activity. This is
                // the only branch here that returns a non-null value of its own.
                callback = new SheetStateCallback4(this);
                break;
            case 49:
                if (bottomSheetContainer == null) {
                    break;
                }

                // Hideable with a peek height of 0 lets a downward drag take the sheet fully off
                // screen, and the sheet opens expanded.
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetContainer);
                bottomSheetBehavior.setHideable(true);
                bottomSheetBehavior.setPeekHeight(0);
                bottomSheetBehavior.setBottomSheetCallback(new SheetStateCallback4(this));
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case 52:
                Bundle savedInstanceState = (Bundle) p[0];
                super.onCreate(savedInstanceState);
                // Enables the finish animation and records BOTTOM_SHEET in the parent's fields.
                // The parent's transition switch sends this type to its default helper.
                setNeedAnimationForFinish(true, ActivityTransition.AnimationType.BOTTOM_SHEET);

                int id = getContentLayoutId();
                if (id == -1) {
                    setContentView(ResourceIds6.layout.activity_payco_compat_pull_to_close);
                } else {
                    // The shared layout is inflated without a parent, so the subclass layout can
                    // be attached into its container before the whole tree becomes the content
                    // view.
                    View contentLayout = LayoutInflater.from(this).inflate(ResourceIds6.layout.activity_payco_compat_pull_to_close, null);
                    ViewGroup bottomSheetView = contentLayout.findViewById(ResourceIds6.id.bottom_sheet_container);

                    // Passing the container as root attaches the inflated views to it.
                    LayoutInflater.from(this).inflate(id, bottomSheetView);
                    setContentView(contentLayout);
                }

                backgroundLayout = findViewById(ResourceIds6.id.background);
                bottomSheetContainer = findViewById(ResourceIds6.id.bottom_sheet_container);

                setupBottomSheet();
                break;
            case 2967:
                // The close style is applied before the parent finish runs.
                ThemeManager2.applyCloseStyle(this, 0);
                super.finish();
                break;
            default:
                // Codes this class does not handle go to PaycoCompatActivity with the remainder
                // already taken.
                return super.dispatch(code, p);
        }
        return callback;
    }
}
