/*
 * View binding for the certification "more item" layout: a FrameLayout root that holds a
 * LinearLayout button view. The static inflateView inflates the layout with no parent, finds the
 * button by id and wraps both views in a binding, or throws if the child is missing. inflate24 is
 * the typed entry point for this. getRoot returns the frame root through the remainder check in
 * getFrameRoot.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaycoCertificationMoreItemBinding implements ViewBinding {
    public final LinearLayout buttonView;
    public final FrameLayout rootView;

    public PaycoCertificationMoreItemBinding(FrameLayout rootView, LinearLayout buttonView) {
        this.rootView = rootView;
        this.buttonView = buttonView;
    }

    /**
     * Inflation happens only on remainder 2, with args[0] taken as the LayoutInflater; other
     * remainders return null, and inflate24 then hands back a null binding.
     */
    public static Object inflateView(int param, Object... args) {
        switch (param % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                // Because the parent is null and attachToRoot is false, the inflated root has no
                // parent layout params and is not added to any view group.
                View root = layoutInflater.inflate(ResourceIds6.layout.payco_certification_more_item, null, false);
                if (0 != 0) {
                    ((ViewGroup) null).addView(root);
                }
                int id = ResourceIds6.id.button_view;
                LinearLayout buttonView = (LinearLayout) ViewBindings.findChildViewById(root, id);
                // When the child is missing, the method throws rather than returning a binding
                // without the button.
                if (buttonView != null) {
                    return new PaycoCertificationMoreItemBinding((FrameLayout) root, buttonView);
                }
                // The exception message ends with the full resource name of the id that was not
                // found, which points the failure at the missing view.
                String resourceName = root.getResources().getResourceName(id);
                int key;
                throw new NullPointerException(StringCipher.decodeWithKey("",
                        (short) (KeyTable.getIntValue() ^ 0x2aaf),
                        (short) (~24553 & (key = KeyTable.getIntValue()) | ~key & 0x5fe9)).concat(resourceName));
            }
            default:
                return null;
        }
    }

    public static PaycoCertificationMoreItemBinding inflate24(LayoutInflater inflater) {
        return (PaycoCertificationMoreItemBinding) inflateView(764192, inflater);
    }

    /**
     * Returns rootView on remainder 5365 and null on any other remainder.
     */
    private Object getFrameRoot(int param, Object... args) {
        switch (param % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                return this.rootView;
            default:
                return null;
        }
    }

    @Override
    public View getRoot() {
        return (View) getFrameRoot(623995);
    }

    public Object dispatch(int param, Object... args) {
        return getFrameRoot(param, args);
    }
}
