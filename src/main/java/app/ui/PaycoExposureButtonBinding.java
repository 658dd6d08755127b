/*
 * View binding for the exposure spec button layout, holding a root FrameLayout and one label
 * TextView. inflate8 inflates detached with no parent and fails with NullPointerException when the
 * label id is missing. getRoot and inflate8 go through integer-keyed handlers.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaycoExposureButtonBinding implements ViewBinding {
    public final TextView buttonLabel;
    public final FrameLayout rootLayout;

    private Object getRootLayout(int methodId, Object... args) {
        // Only remainder 5365 returns the root; any other value makes getRoot return null.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                return this.rootLayout;
            default:
                return null;
        }
    }

    @Override
    public View getRoot() {
        return (View) getRootLayout(599735);
    }

    public Object dispatch(int methodId, Object... args) {
        return getRootLayout(methodId, args);
    }

    public PaycoExposureButtonBinding(FrameLayout frameLayout, TextView textView) {
        this.rootLayout = frameLayout;
        this.buttonLabel = textView;
    }

    public static PaycoExposureButtonBinding inflate8(LayoutInflater layoutInflater) {
        return (PaycoExposureButtonBinding) inflateInternal(278992, layoutInflater);
    }

    public static Object inflateInternal(int methodId, Object... args) {
        LayoutInflater layoutInflater;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                layoutInflater = (LayoutInflater) args[0];
                // Inflated with a null parent, so the root's layout params from XML are not
                // applied to any parent.
                View inflate = layoutInflater.inflate(ResourceIds6.layout.payco_dialog_exposure_spec_button, null, false);
                // The condition is constant false, so the inflated view is never added to a parent
                // here.
                if (0 != 0) {
                    ((ViewGroup) null).addView(inflate);
                }
                View view = inflate;
                int i = ResourceIds6.id.button_label_text_view;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView == null) {
                    // Looks up the name of the missing id so that the exception message can show
                    // which view was absent.
                    String resourceName = view.getResources().getResourceName(i);
                    int hash;
                    // 12690 is 0x3192, so the second key is hash ^ 0x3192, while the first is hash
                    // ^ 0x4bd0.
                    throw new NullPointerException(TextDecoder.decrypt2("", (short) (RegisterBank.computeIntHash() ^ 0x4bd0), (short) (~12690 & (hash = RegisterBank.computeIntHash()) | ~hash & 0x3192)).concat(resourceName));
                }
                // The cast requires the layout root to be a FrameLayout.
                return new PaycoExposureButtonBinding((FrameLayout) inflate, textView);
            default:
                return null;
        }
    }
}
