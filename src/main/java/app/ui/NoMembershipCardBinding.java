/*
 * View binding for the no-membership card layout. The static inflate goes through inflateInternal,
 * which inflates the layout with no parent, finds the required image view and wraps both in a
 * binding. getRoot reads the root back through a second private method. The same LinearLayout root
 * fills both rootView and cardLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoMembershipCardBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final ImageView cardImageView;

    public final LinearLayout cardLayout;

    public NoMembershipCardBinding(LinearLayout rootView,
                                   ImageView cardImageView,
                                   LinearLayout cardLayout) {
        this.rootView = rootView;
        this.cardImageView = cardImageView;
        this.cardLayout = cardLayout;
    }

    /**
     * Static, so it can build a binding before any instance exists. Remainders other than the one
     * handled return null.
     */
    public static Object inflateInternal(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                LayoutInflater inflater = (LayoutInflater) args[0];
                // A null parent with attachToRoot false means the root's layout params are not
                // resolved against any parent.
                View root = inflater.inflate(ResourceIds6.layout.no_membership_card_view, (ViewGroup) null, false);
                if (false) {
                    ((ViewGroup) null).addView(root);
                }
                int id = ResourceIds6.id.card_image_view;
                ImageView cardImageView = (ImageView) ViewBindings.findChildViewById(root, id);
                // A missing child means the layout lacks the required id. It fails at once with a
                // NullPointerException whose message ends with the resource name.
                if (cardImageView == null) {
                    String resourceName = root.getResources().getResourceName(id);
                    int seed;
                    String message = StringDecoder2.decodeWithKeyA("", ((short) (RegisterBank.computeIntHash() ^ 0x6fff)), ((short) (((seed = RegisterBank.computeIntHash()) | 0x1fef) & ((~seed | (~8175)))))).concat(resourceName);
                    throw new NullPointerException(message);
                } else {
                    // The layout's root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new NoMembershipCardBinding(((LinearLayout) root), cardImageView, ((LinearLayout) root));
                }
        }

        return null;
    }

    /**
     * Returns the stored root for one remainder and null for any other.
     */
    private Object getLayoutRoot(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                return this.rootView;
        }

        return null;
    }

    public static NoMembershipCardBinding inflate(LayoutInflater inflater) {
        return ((NoMembershipCardBinding) NoMembershipCardBinding.inflateInternal(36392, inflater));
    }

    @Override
    public View getRoot() {
        return ((View) this.getLayoutRoot(211575));
    }

    public Object dispatch(int key, Object... args) {
        return this.getLayoutRoot(key, args);
    }
}
