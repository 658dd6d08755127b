/*
 * Builds the shortcut-icons fragment view and wires its buttons. The static initializer builds TAG
 * once, char by char, from a key derived from a seed. handleView covers two cases: creating the
 * view from the layout and rebinding listeners on an existing view. Other keys go to the
 * superclass dispatch. In both handled cases the offline-payment and meal-ticket buttons get click
 * listeners, and the meal-ticket container is shown according to SecurePrefs for the host
 * activity.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

public class ShortcutIconsFragment extends BaseFragment3 {
    public static final String TAG;
    public RoleButtonAccessibilityDelegate accessibilityDelegate;

    static {
        // & binds tighter than ^, and (a | b) & (~a | ~b) is a ^ b, so mask is the xor of the two
        // literals, then xored with 0xcc460bc5.
        int mask = (0x292440c7 | 0x1a9dfea7) & (~690241735 | ~446561959) ^ 0xcc460bc5;
        int seed = SeedProviderT.getSeedValue();
        // (seed | mask) & (~seed | ~mask) equals seed ^ mask, cut to 16 bits.
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] chars = new int["".length()];
        Bytecode reader = new Bytecode("");
        int index = 0;
        while (reader.hasRemaining()) {
            int code = reader.next();
            BytecodeTemplate template = BytecodeTemplate.backlog(code);
            int charOffset = template.context(code);
            int sum = key;
            int carry = index;
            // Adds the index and the char offset to the key with xor/carry steps.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (charOffset != 0) {
                int partial = sum ^ charOffset;
                charOffset = (sum & charOffset) << 1;
                sum = partial;
            }
            // For example key 5, index 2 and offset 10 give sum 17 before the template maps it to
            // a char.
            chars[index] = template.essay(sum);
            index++;
        }
        TAG = new String(chars, 0, index);
    }

    private void bindShortcutViews(View view) {
        handleView(145730, view);
    }

    // The case is the key modulo a value derived at runtime.
    private Object handleView(int i, Object... objArr) {
        int key = i % (0x586c8949 ^ DispatchSeed.getSeedValue());
        if (key != 76) {
            if (key != 170) {
                // Unhandled keys go to the superclass with the reduced key, not the original i.
                return super.dispatch(key, objArr);
            }
            // Rebinds click listeners and meal-ticket visibility on an existing view; unlike the
            // create branch, it installs no accessibility delegates.
            View boundView = (View) objArr[0];
            boundView.findViewById(ResourceIds6.id.shortcut_icons_add_btn_offline_payment).setOnClickListener(new OfflinePaymentShortcutListener(this));
            boundView.findViewById(ResourceIds6.id.shortcut_icons_add_btn_meal_ticket).setOnClickListener(new MealTicketClickListener4(this));
            ViewVisibility.setVisibility(boundView.findViewById(ResourceIds6.id.meal_ticket_container), SecurePrefs.isEnabled(getActivity()));
            return null;
        }
        LayoutInflater inflater = (LayoutInflater) objArr[0];
        ViewGroup group = (ViewGroup) objArr[1];
        // The superclass call runs first, but the view it returns is ignored and the layout
        // inflated below is returned instead.
        super.onCreateView(inflater, group, (Bundle) objArr[2]);
        // A new delegate is made on each view creation and is shared by both buttons.
        this.accessibilityDelegate = new RoleButtonAccessibilityDelegate();
        // attachToRoot is false, so the parent only supplies layout params and the fragment
        // manager attaches the returned view.
        View rootView = inflater.inflate(ResourceIds6.layout.shortcut_icons_add, group, false);
        rootView.findViewById(ResourceIds6.id.shortcut_icons_add_btn_offline_payment).setOnClickListener(new OfflinePaymentShortcutListener(this));
        rootView.findViewById(ResourceIds6.id.shortcut_icons_add_btn_meal_ticket).setOnClickListener(new MealTicketClickListener4(this));
        ViewVisibility.setVisibility(rootView.findViewById(ResourceIds6.id.meal_ticket_container), SecurePrefs.isEnabled(getActivity()));
        ViewCompat.setAccessibilityDelegate(rootView.findViewById(ResourceIds6.id.shortcut_icons_add_btn_offline_payment), this.accessibilityDelegate);
        ViewCompat.setAccessibilityDelegate(rootView.findViewById(ResourceIds6.id.shortcut_icons_add_btn_meal_ticket), this.accessibilityDelegate);
        return rootView;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The branch result is cast to View, so this key has to reduce to the create branch.
        return (View) handleView(752136, layoutInflater, viewGroup, bundle);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleView(i, objArr);
    }
}
