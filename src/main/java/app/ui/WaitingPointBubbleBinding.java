/*
 * View binding for the waiting-point bubble layout, a root FrameLayout holding a TextView. The
 * one-argument inflate delegates to the three-argument one with no parent and no attach. That path
 * inflates the layout, adds it to the parent if asked, finds the text view by id and builds the
 * binding with the root FrameLayout as both root and container. getRoot returns the stored root
 * through its own dispatcher.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WaitingPointBubbleBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout container;
    public final TextView waitingPointText;

    public WaitingPointBubbleBinding(FrameLayout root, FrameLayout container, TextView waitingPointText) {
        this.root = root;
        this.container = container;
        this.waitingPointText = waitingPointText;
    }

    public static WaitingPointBubbleBinding inflate(LayoutInflater inflater) {
        return (WaitingPointBubbleBinding) dispatchInflate(291122, inflater);
    }

    public static WaitingPointBubbleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (WaitingPointBubbleBinding) dispatchInflate(376033, inflater, parent, attachToParent);
    }

    public static Object dispatchInflate(int opcode, Object... args) {
        // The dispatcher is static and picks a case by the remainder over a MersenneRandom-derived
        // divisor; unmatched remainders return null, which the inflate casts pass on as a null
        // binding.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (boolean) args[2];
                // Inflating without attaching keeps the returned view as the layout's own root,
                // which is cast to FrameLayout below; when attachToParent is true, parent must not
                // be null.
                View rootView = inflater.inflate(R.layout.payco_main_more_service_waiting_point_bubble_view, parent, false);
                if (attachToParent) {
                    parent.addView(rootView);
                }

                FrameLayout root = (FrameLayout) rootView;
                int textViewId = R.id.waiting_point_text_view;
                TextView waitingPointText = (TextView) ViewBindings.findChildViewById(rootView, textViewId);
                // findChildViewById returns null when no such child exists; the
                // NullPointerException message then ends with that view's resource name.
                if (waitingPointText == null) {
                    String resourceName = rootView.getResources().getResourceName(textViewId);
                    int key;
                    throw new NullPointerException(MessageDecoder.decode("", (short) (((key = RegisterBank.computeIntHash()) | 0xe19) & (~key | ~3609))).concat(resourceName));
                }

                return new WaitingPointBubbleBinding(root, root, waitingPointText);
            } case 2: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                // Passing a null parent with attach false means addView is never called on null.
                return WaitingPointBubbleBinding.inflate(inflater, null, false);
            } default: {
                return null;
            }
        }
    }

    private Object dispatchGetRoot(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365: {
                return this.root;
            } default: {
                return null;
            }
        }
    }

    @Override
    public View getRoot() {
        return (View) dispatchGetRoot(150925);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchGetRoot(opcode, args);
    }
}
