/*
 * View binding for the meal ticket bundle confirm bottom sheet. inflate loads the layout, requires
 * the title text view to exist, and wraps the root LinearLayout together with that title. The
 * one-argument inflate calls the three-argument one with no parent and no attach, and getRoot
 * returns rootView.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MealTicketBundleConfirmBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView titleTextView;

    public MealTicketBundleConfirmBinding(LinearLayout rootView, TextView titleTextView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
    }

    @Override
    public View getRoot() {
        return (View) getRootView(1181975);
    }

    public static MealTicketBundleConfirmBinding inflate(LayoutInflater inflater) {
        return (MealTicketBundleConfirmBinding) inflateItem(1128092, inflater);
    }

    public static MealTicketBundleConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (MealTicketBundleConfirmBinding) inflateItem(885493, inflater,
                parent, attachToParent);
    }

    /**
     * A static dispatcher for the two inflate overloads. The case is chosen from the token in the
     * same way as in getRootView.
     */
    public static Object inflateItem(int c, Object... arg) {
        switch (c % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: { // inflate
                LayoutInflater inflater = (LayoutInflater)arg[0];
                // Passes no parent and no attach, so the root view is inflated on its own without
                // being added anywhere.
                MealTicketBundleConfirmBinding binding = inflate(inflater, null, false);
                return binding;
            }

            case 3: { // inflate
                LayoutInflater inflater = (LayoutInflater)arg[0];
                ViewGroup parent = (ViewGroup)arg[1];
                boolean attachToParent = (Boolean)arg[2];
                // The view is inflated unattached and added afterwards, so v is always the layout
                // root and not the parent. Setting attachToParent requires a non-null parent.
                View v = inflater.inflate(R.layout.meal_ticket_bundle_confirm_bottom_sheet_view,
                        parent, false);
                if (attachToParent) {
                    parent.addView(v);
                }

                int id = R.id.title_textview;
                // If the title view is missing, a NullPointerException is thrown whose message
                // ends with the id's resource name. A layout without that view therefore fails
                // here at inflate time.
                TextView title = ViewBindings.findChildViewById(v, id);
                if (title == null) {
                    String name = v.getResources().getResourceName(id);
                    short i = (short)(MersenneRandom.nextInt() ^ 0xffff8fbb);
                    short l = (short)(MersenneRandom.nextInt() ^ 0xffffc518);
                    String prefix = StringDecoder2.decodeWithKeyB("", i, l);
                    throw new NullPointerException(prefix.concat(name));
                }
                // The root is cast to LinearLayout, so the layout's root element must be of that
                // type.
                MealTicketBundleConfirmBinding binding = new MealTicketBundleConfirmBinding((LinearLayout)v, title);
                return binding;
            }

            default: // Do not do anything (NOP).
        }
        return null;
    }

    /**
     * The instance dispatcher has only the getRoot case. dispatch forwards here, so the static
     * inflate cases cannot be reached through dispatch.
     */
    private Object getRootView(int c, Object... arg) {
        switch (c % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                return this.rootView;

            default: // Do not do anything (NOP).
        }
        return null;
    }

    public Object dispatch(int token, Object... args) {
        return getRootView(token, args);
    }

}
