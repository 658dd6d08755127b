/*
 * View binding for the collection "see more" bottom button: a LinearLayout root that holds a title
 * TextView and a FrameLayout button. The static inflateView inflates the layout with no parent,
 * looks up the two children in order and builds the binding only when both exist; otherwise it
 * throws. inflate23 is the typed entry point. getRoot returns the root through the remainder check
 * in getLayoutRoot.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SeeMoreBottomButtonBinding implements ViewBinding {
    public final TextView buttonTitleText;
    public final FrameLayout seeMoreButton;
    public final LinearLayout rootLayout;

    public SeeMoreBottomButtonBinding(LinearLayout rootLayout, TextView buttonTitleText, FrameLayout seeMoreButton) {
        this.rootLayout = rootLayout;
        this.buttonTitleText = buttonTitleText;
        this.seeMoreButton = seeMoreButton;
    }

    /**
     * Works only on remainder 2, with args[0] as the LayoutInflater; other remainders return null,
     * which inflate23 casts to a null binding.
     */
    public static Object inflateView(int param, Object... args) {
        switch (param % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                // Inflating with a null parent and attachToRoot false leaves the root detached,
                // with no parent layout params.
                View root = layoutInflater.inflate(ResourceIds6.layout.collection_see_more_bottom_button_view, null, false);
                if (0 != 0) {
                    ((ViewGroup) null).addView(root);
                }
                int id = ResourceIds6.id.button_title_text_view;
                TextView buttonTitleTextView = (TextView) ViewBindings.findChildViewById(root, id);
                if (buttonTitleTextView != null) {
                    // id is reassigned before the second lookup, so on failure it holds the id
                    // that was missing: button_title_text_view if the first lookup failed,
                    // see_more_button if the second did.
                    id = ResourceIds6.id.see_more_button;
                    FrameLayout seeMoreButton = (FrameLayout) ViewBindings.findChildViewById(root, id);
                    if (seeMoreButton != null) {
                        return new SeeMoreBottomButtonBinding((LinearLayout) root, buttonTitleTextView, seeMoreButton);
                    }
                }
                // The full resource name of that missing id is appended to the exception message.
                String resourceName = root.getResources().getResourceName(id);
                int key;
                int key2;
                throw new NullPointerException(StringCipher.decodeWithKey("",
                        (short) (~-14391 & (key = PcgRandom.seedInt()) | ~key & ~0x3836),
                        (short) (~-21759 & (key2 = PcgRandom.seedInt()) | ~key2 & ~0x54fe)).concat(resourceName));
            }
            default:
                return null;
        }
    }

    public static SeeMoreBottomButtonBinding inflate23(LayoutInflater inflater) {
        return (SeeMoreBottomButtonBinding) inflateView(618632, inflater);
    }

    /**
     * Returns rootLayout on remainder 5365 and null on any other remainder.
     */
    private Object getLayoutRoot(int param, Object... args) {
        switch (param % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                return this.rootLayout;
            default:
                return null;
        }
    }

    @Override
    public View getRoot() {
        return (View) getLayoutRoot(648255);
    }

    public Object dispatch(int param, Object... args) {
        return getLayoutRoot(param, args);
    }
}
