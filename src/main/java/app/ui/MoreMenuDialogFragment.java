/*
 * Dialog fragment that shows a notice popup menu with setting and edit buttons over a transparent,
 * undimmed, full-screen window, with a background tap wired to a dismiss listener. A selected
 * index goes to an ItemSelectListener if one is set. Otherwise it goes to the target fragment's
 * onActivityResult with RESULT_OK and the index as an extra. The lifecycle overrides and
 * setListener route through handleCall by selector, while sendResult uses the static
 * dispatchStatic. The three argument key strings are derived once in the static initializer from
 * seeded values.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public class MoreMenuDialogFragment extends DialogFragment {

    /**
     * Set once in the static block below, from seed values read at class load.
     */
    public static final String ARG_KEY_A;
    public static final String ARG_KEY_B;
    public static final String ARG_KEY_C;
    /**
     * Set by setListener or by onAttach when the activity implements the interface. Null means
     * results fall back to the target fragment.
     */
    public ItemSelectListener listener;

    static {
        // mask and mask1 are pure constant expressions. Only the seed calls make the keys vary.
        int mask = ~139802329 & 0x4c90d75d | ~1284560733 & 0x85536d9;
        int mask1 = ~-1153813966 & mask | ~mask & 0xbb3a3232;
        int sa1 = SeedGenerator.getCachedInt();
        int sa2 = RandomGenerator.getSeedInt();
        // Each key passed to decodeWithKey uses the (a|b)&(~a|~b) form, which is a XOR b with a
        // seed.
        ARG_KEY_A = AppUtils2.decodeWithKey("",
                (short) ((sa2 | mask1) & (~sa2 | ~mask1)), (short) (RandomGenerator.getSeedInt() ^ (~-1488916784 & sa1 | ~sa1 & 0xa740eed0)));
        int sm1 = SeedProvider.getSeedValue();
        int mask2 = 0x7ed41048 ^ 0xb04127e4;
        // mask3 is the seed XOR mask2, written as ~m&s | ~s&m.
        int mask3 = ~mask2 & sm1 | ~sm1 & mask2;
        int mask4 = 0x3fa8d05a ^ 0x3fa8f190;
        int sc1 = SecureSeed.randomInt();
        short key = (short) (~mask3 & sc1 | ~sc1 & mask3);
        int sc2 = SecureSeed.randomInt();
        short step = (short) ((sc2 | mask4) & (~sc2 | ~mask4));
        int[] tmp = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int code = strategy.measure(ch);
            short tableValue = ShortTable.values[idx % ShortTable.values.length];
            // (key & key) + (key | key) is 2*key, so shift grows by step for each char.
            int shift = (key & key) + (key | key) + idx * step;
            // ShortTable is indexed by idx modulo its length, so it repeats for long strings. Each
            // char is transform((tableValue XOR shift) + code).
            tmp[idx] = strategy.transform(((tableValue | shift) & (~tableValue | ~shift)) + code);
            // Equivalent to idx + 1.
            idx = (idx & 1) + (idx | 1);
        }
        ARG_KEY_B = new String(tmp, 0, idx);
        int mask5 = SecureSeed.randomInt() ^ 0xad950e91;
        // The third key uses a single-key decoder whose key is MaskKey.value() XOR a seeded mask.
        ARG_KEY_C = MaskDecoder.decode("", (short) (MaskKey.value() ^ mask5));
    }

    // Routes a selector code to the matching static handler.
    public static Object dispatchStatic(int selector, Object... args) {
        // Static entry used by sendResult. Only case 188 delivers a selection, and any other
        // remainder returns null.
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 188:
                {
                    MoreMenuDialogFragment moreMenuDialogFragment = (MoreMenuDialogFragment) args[0];
                    int i = (Integer) args[1];
                    ItemSelectListener fVar = moreMenuDialogFragment.listener;
                    // An explicit listener takes priority. If both the listener and the target
                    // fragment are null, the selection is dropped silently.
                    if (fVar != null) {
                        fVar.onItemSelected(i);
                    } else {
                        Fragment targetFragment = moreMenuDialogFragment.getTargetFragment();
                        if (targetFragment != null) {
                            Intent intent = new Intent();
                            short extraKey = (short) (SecureSeed.randomInt() ^ 0x7142);
                            int seed = SecureSeed.randomInt();
                            short extraShift = (short) (~4675 & seed | ~seed & 0x1243);
                            int[] tmp = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int idx = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int base = strategy.measure(ch);
                                int sum = (extraKey & idx) + (extraKey | idx);
                                while (base != 0) {
                                    int partial = sum ^ base;
                                    base = (sum & base) << 1;
                                    sum = partial;
                                }
                                // Each char of the extra's key is measure + extraKey + index +
                                // extraShift, with the first two sums done by the identity and the
                                // carry loop.
                                tmp[idx] = strategy.transform(sum + extraShift);
                                idx++;
                            }
                            intent.putExtra(new String(tmp, 0, idx), i);
                            // -1 is Activity.RESULT_OK, and the target request code is passed back
                            // unchanged.
                            targetFragment.onActivityResult(moreMenuDialogFragment.getTargetRequestCode(), -1, intent);
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public static void sendResult(MoreMenuDialogFragment moreMenuDialogFragment, int i) {
        dispatchStatic(727988, moreMenuDialogFragment, i);
    }

    // Routes a selector code to the matching handler.
    private Object handleCall(int selector, Object... args) {
        // Only the view-creation case assigns this, so every other case, default included, returns
        // null.
        View inflate = null;
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 68:
                {
                    Activity activity = (Activity) args[0];
                    // super.onAttach must run first, because Fragment checks that it was called.
                    super.onAttach(activity);
                    try {
                        // A non-implementing activity leaves any listener that was already set
                        // through setListener in place.
                        if (activity instanceof ItemSelectListener) {
                            this.listener = (ItemSelectListener) activity;
                        }
                    } catch (Exception e) {
                        ErrorLogger.info(SingleKeyDecoder.decode("", (short) (SecureSeed.randomInt() ^ 0x55df)),
                                e.getMessage());
                    }
                    break;
                }
            case 76:
                {
                    LayoutInflater layoutInflater = (LayoutInflater) args[0];
                    ViewGroup viewGroup = (ViewGroup) args[1];
                    Bundle bundle = (Bundle) args[2];
                    Window window = getDialog().getWindow();
                    // 1 is Window.FEATURE_NO_TITLE. It must be requested before content is added,
                    // which is why it happens here ahead of inflation.
                    window.requestFeature(1);
                    window.getAttributes().windowAnimations = ResourceIds6.style.MoreMenuAnimation;
                    // attachToRoot is false because the dialog fragment attaches the returned view
                    // itself.
                    inflate = layoutInflater.inflate(ResourceIds6.layout.talk_notice_popup_menu, viewGroup, false);
                    Bundle arguments = getArguments();
                    if (arguments != null) {
                        int k1 = SeedGenerator.getCachedInt();
                        int k2 = SeedGenerator.getCachedInt();
                        // When this argument flag is true, the setting button gets the dropdown
                        // background and the edit button is removed (8 is View.GONE). A missing
                        // flag defaults to false.
                        if (arguments.getBoolean(StringDecoder.decodeAlternate("", (short) (~3262 & k1 | ~k1 & 0xcbe),
                                (short) ((k2 | 0x7c5d) & (~k2 | ~31837))), false)) {
                            inflate.findViewById(ResourceIds6.id.btn_notice_setting).setBackgroundResource(ResourceIds6.drawable.bt_dropdown_ct);
                            inflate.findViewById(ResourceIds6.id.btn_notice_edit).setVisibility(8);
                        }
                    }
                    // Each of the three click listeners receives this fragment so it can act on
                    // the dialog.
                    inflate.findViewById(ResourceIds6.id.frame_bg).setOnClickListener(new DialogDismissListener7(this));
                    inflate.findViewById(ResourceIds6.id.btn_notice_setting).setOnClickListener(new NoticeSettingClickListener(this));
                    inflate.findViewById(ResourceIds6.id.btn_notice_edit).setOnClickListener(new NoticeEditClickListener2(this));
                    break;
                }
            case 95:
                {
                    super.onStart();
                    Dialog dialog = getDialog();
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        // -1 is MATCH_PARENT for both width and height. ColorDrawable(0) is fully
                        // transparent.
                        window.setLayout(-1, -1);
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        window.getAttributes().horizontalMargin = 0.0f;
                        window.getAttributes().verticalMargin   = 0.0f;
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.dimAmount = 0.0f;
                        // & -3 clears bit 0x2, FLAG_DIM_BEHIND. Together with dimAmount 0, nothing
                        // behind the dialog is darkened.
                        attributes.flags = attributes.flags & -3;
                        // The modified attributes are written back so the window applies them.
                        window.setAttributes(attributes);
                    }
                    break;
                }
            case 185:
                // Replaces any listener that onAttach set earlier.
                this.listener = (ItemSelectListener) args[0];
                break;
            default:
                return null;
        }
        return inflate;
    }

    public void setListener(ItemSelectListener onItemSelectListener) {
        // The result is discarded, because the listener case returns null.
        handleCall(764375, onItemSelectListener);
    }

    @Override
    public void onAttach(Activity activity) {
        handleCall(727868, activity);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Returns the inflated view from case 76, or null if the selector misses it.
        return (View) handleCall(1164556, layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onStart() {
        handleCall(909845);
    }

    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }
}
