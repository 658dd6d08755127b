/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView and a scroll-to-top Button.
 * inflate inflates the layout without a parent, looks up both children by id and wraps the three
 * views. If a child is missing, it throws a NullPointerException whose message ends with that
 * view's resource name. getRoot hands back the stored root through getRootImpl.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CampusMainAfterAuthBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final Button scrollToTopButton;

    public CampusMainAfterAuthBinding(ConstraintLayout rootView, RecyclerView recyclerView, Button scrollToTopButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.scrollToTopButton = scrollToTopButton;
    }

    public static Object inflateImpl(int __op_ordinal, Object... __op_args) {
        switch (__op_ordinal % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                LayoutInflater inflater = (LayoutInflater) __op_args[0];
                // Inflating with a null parent and attachToRoot false returns the layout's own
                // root, which is later cast to ConstraintLayout.
                View root = inflater.inflate(R.layout.campus_main_after_auth_fragment, null, false);
                if (false) {
                    ViewGroup parent = (ViewGroup) null;
                    parent.addView(root);
                }
                // id is overwritten before each lookup, so on failure it holds the first id not
                // found. For example, with the recycler found and the button missing, the message
                // names campus_scroll_to_top_button.
                int id = R.id.campus_main_recycler;
                RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
                if (recyclerView != null) {
                    id = R.id.campus_scroll_to_top_button;
                    Button scrollToTopButton = ViewBindings.findChildViewById(root, id);
                    if (scrollToTopButton != null)
                        return new CampusMainAfterAuthBinding((ConstraintLayout) root, recyclerView, scrollToTopButton);
                }
                String missingId = root.getResources().getResourceName(id);
                short g1a = (short) (SeedSource.seedInt() ^ 0xffffc0e7);
                int r1b = SeedSource.seedInt();
                // The expression equals r1b XOR 0xffffcdf5, cut to a short; the decoded prefix is
                // joined in front of the resource name.
                short g1b = (short) ((r1b | 0xffffcdf5) & (~r1b | ~-12811));
                throw new NullPointerException(HiddenText.decode("", g1a, g1b).concat(missingId));
            }
        }
        return null;
    }

    private Object getRootImpl(int __op_ordinal, Object... __op_args) {
        switch (__op_ordinal % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365: {
                return rootView;
            }
        }
        return null;
    }

    public static CampusMainAfterAuthBinding inflate(LayoutInflater inflater) {
        // The dispatch result is cast; when no case matches, inflate returns null.
        return (CampusMainAfterAuthBinding) inflateImpl(521592, inflater);
    }

    @Override
    public View getRoot() {
        // getRoot unwraps the Object that getRootImpl returns for its fixed ordinal.
        return (View) getRootImpl(975765);
    }

    public Object dispatch(int __op_ordinal, Object... __op_args) {
        return getRootImpl(__op_ordinal, __op_args);
    }
}
