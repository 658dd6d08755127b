/*
 * View binding for a header layout whose root is a single text view: inflate creates the binding
 * and getRoot returns the root. Both go through opcode switches with runtime-computed divisors,
 * and either switch returns null for an unmatched value.
 */
package app.ui;

import app.AppResources5;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class InvoiceRegisterItemHeaderBinding implements ViewBinding {
    /**
     * Same view object as titleView, because the layout's root is the title itself.
     */
    public final AppCompatTextView rootView;

    public final AppCompatTextView titleView;

    public InvoiceRegisterItemHeaderBinding(AppCompatTextView rootView, AppCompatTextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    public static InvoiceRegisterItemHeaderBinding inflate(LayoutInflater layoutInflater) {
        return (InvoiceRegisterItemHeaderBinding) dispatchInflate(727802, layoutInflater);
    }

    // Routes an opcode to its handler; the modulus is derived at runtime.
    public static Object dispatchInflate(int opcode, Object... args) {
        // Static entry point; on a match it inflates the layout and wraps the root.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                // The layout is inflated without a parent and not attached, so the caller must add
                // the view to a container.
                View inflate = layoutInflater.inflate(AppResources5.layout.invoice_register_item_header, (ViewGroup) null, false);
                if (false) {
                    ((ViewGroup) null).addView(inflate);
                }
                // Throws with a runtime-built message when inflation yields no view.
                if (inflate == null) {
                    int seed = SeedProviderT.nextValue();
                    int seed2 = SeedProviderT.nextValue();
                    throw new NullPointerException(ApkCertLoader.decodeStringWithKey("",
                            (short) ((seed | 0xffff9494) & (~seed | ~-27500)),
                            (short) (~-6301 & seed2 | ~seed2 & ~0x189c)));
                }
                // The layout root must be an AppCompatTextView, otherwise this cast throws
                // ClassCastException.
                AppCompatTextView appCompatTextView = (AppCompatTextView) inflate;
                return new InvoiceRegisterItemHeaderBinding(appCompatTextView, appCompatTextView);
            }
            default:
                return null;
        }
    }

    @Override
    public View getRoot() {
        // Returns the root only when the opcode reduces to 5365; any other value gives null.
        return (View) dispatchGetView(793815);
    }

    private Object dispatchGetView(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                return this.rootView;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchGetView(i, objArr);
    }
}
