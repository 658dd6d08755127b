/*
 * Binds the main screen layout: a RelativeLayout root holding a bottom navigation view, a bottom
 * popup, a floating popup and a fragment container frame. The static inflate entry inflates the
 * layout and looks up each child in turn. It returns a binding only when all four are found, and
 * otherwise throws a NullPointerException that names the first missing id. Public methods pass
 * fixed codes to switches reduced modulo 0x586c8949 XOR DispatchKey.value(); unlisted remainders
 * return null.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.menu.main.v5.widgets.PaycoMainBottomNavigationView;
import com.milevo.payapp.menu.main.v5.widgets.popup.PaycoMainBottomPopupView;
import com.milevo.payapp.menu.main.v5.widgets.popup.PaycoMainFloatingPopupView;

public final class PaycoMainV5Binding implements ViewBinding {
    public final PaycoMainBottomNavigationView bottomNavigation;

    public final PaycoMainBottomPopupView bottomPopup;

    public final FrameLayout fragmentHolder;

    public final PaycoMainFloatingPopupView floatingPopup;

    public final RelativeLayout root;

    public PaycoMainV5Binding(RelativeLayout relativeLayout, PaycoMainBottomNavigationView paycoMainBottomNavigationView, PaycoMainBottomPopupView paycoMainBottomPopupView, PaycoMainFloatingPopupView paycoMainFloatingPopupView, FrameLayout frameLayout) {
        this.root = relativeLayout;
        this.bottomNavigation = paycoMainBottomNavigationView;
        this.bottomPopup = paycoMainBottomPopupView;
        this.floatingPopup = paycoMainFloatingPopupView;
        this.fragmentHolder = frameLayout;
    }

    public static Object inflateBinding(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 2:
                // Inflates with no parent and attachToRoot false, so the caller must attach the
                // root.
                View inflate = ((LayoutInflater) args[0]).inflate(R.layout.activity_payco_main_v5, null, false);
                if (false) {
                    ((ViewGroup) null).addView(inflate);
                }
                // id always holds the id being checked, so after a failed lookup it names the
                // missing view. For example, if the bottom popup is absent, the nesting stops with
                // id set to R.id.bottom_view.
                int id = R.id.bottom_navigation_view;
                PaycoMainBottomNavigationView paycoMainBottomNavigationView = (PaycoMainBottomNavigationView) ViewBindings.findChildViewById(inflate, id);
                if (paycoMainBottomNavigationView != null) {
                    id = R.id.bottom_view;
                    PaycoMainBottomPopupView paycoMainBottomPopupView = (PaycoMainBottomPopupView) ViewBindings.findChildViewById(inflate, id);
                    if (paycoMainBottomPopupView != null) {
                        id = R.id.floating_popup_view;
                        PaycoMainFloatingPopupView paycoMainFloatingPopupView = (PaycoMainFloatingPopupView) ViewBindings.findChildViewById(inflate, id);
                        if (paycoMainFloatingPopupView != null) {
                            // This lookup passes R.id.fragment_holder directly, so id is set to it
                            // only after the lookup fails, which keeps the message accurate.
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fragment_holder);
                            if (frameLayout != null) {
                                // The root must be a RelativeLayout or this cast throws
                                // ClassCastException.
                                return new PaycoMainV5Binding((RelativeLayout) inflate, paycoMainBottomNavigationView, paycoMainBottomPopupView, paycoMainFloatingPopupView, frameLayout);
                            }
                            id = R.id.fragment_holder;
                        }
                    }
                }
                // getResourceName gives the full package:type/entry name of the missing id, which
                // is appended to the message prefix.
                String resourceName = inflate.getResources().getResourceName(id);
                int seed = RegisterBank.computeIntHash();
                // ~0x7fd4 & seed | ~seed & 0x7fd4 equals seed ^ 0x7fd4 cut to 16 bits, the key for
                // the prefix.
                throw new NullPointerException(StringDecoder.decode("", (short) (~32724 & seed | ~seed & 0x7fd4)).concat(resourceName));
            default:
                return null;
        }
    }

    private Object dispatchRoot(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 5365:
                return this.root;
            default:
                return null;
        }
    }

    /**
     * Returns null instead of a binding when 897622 does not reduce to 2 under the current key.
     */
    public static PaycoMainV5Binding inflate(LayoutInflater layoutInflater) {
        return (PaycoMainV5Binding) inflateBinding(897622, layoutInflater);
    }

    @Override
    public View getRoot() {
        // Returns the root only when the code reduces to 5365; otherwise it returns null.
        return (View) dispatchRoot(454175);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchRoot(i, args);
    }
}
