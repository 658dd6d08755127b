/*
 * View binding for the dialog_atm_select layout. dispatchInflate inflates the layout with no
 * parent, finds six required child views by id and wraps them with the root in a new binding. If
 * any child is missing it throws NullPointerException naming that resource. getRoot and inflate3
 * both reach their results through code-keyed dispatch methods.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAtmSelectBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout btnWrap;
    @NonNull
    public final RelativeLayout depositBtn;
    @NonNull
    public final TextView historyTitle;
    @NonNull
    public final View lineWrap;
    @NonNull
    public final RelativeLayout listBtn;
    @NonNull
    public final RelativeLayout withdrawBtn;

    /**
     * Stores the views exactly as given; it checks nothing, because dispatchInflate has already
     * confirmed each one is present.
     */
    public DialogAtmSelectBinding(@NonNull RelativeLayout rootLayout,
        @NonNull LinearLayout btnWrap, @NonNull RelativeLayout depositBtn,
        @NonNull TextView historyTitle, @NonNull View lineWrap, @NonNull RelativeLayout listBtn,
        @NonNull RelativeLayout withdrawBtn) {
        this.rootLayout = rootLayout;
        this.btnWrap = btnWrap;
        this.depositBtn = depositBtn;
        this.historyTitle = historyTitle;
        this.lineWrap = lineWrap;
        this.listBtn = listBtn;
        this.withdrawBtn = withdrawBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Yields rootLayout only when dispatchRoot's selector for 769555 lands on case 5365;
        // otherwise this returns null.
        return (View) dispatchRoot(769555);
    }

    @NonNull
    public static DialogAtmSelectBinding inflate3(@NonNull LayoutInflater inflater) {
        // Yields a binding only if the selector for 206212 lands on case 2; otherwise null is
        // returned.
        return (DialogAtmSelectBinding) dispatchInflate(206212, inflater);
    }

    private Object dispatchRoot(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                return rootLayout;
            default:
                return null;
        }
    }

    public static Object dispatchInflate(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                int id;
                // The parent is null and attachToRoot is false, so the caller must attach the
                // returned root itself.
                View rootView = inflater.inflate(R.layout.dialog_atm_select, null, false);
                if (false) {
                    ViewGroup parent = null;
                    parent.addView(rootView);
                }
                // id is assigned before each lookup, so when a break leaves the block, id still
                // names the view that was not found.
                missingView: {
                    id = R.id.btnWrap;
                    LinearLayout btnWrap = ViewBindings.findChildViewById(rootView, id);
                    if (btnWrap == null) {
                        break missingView;
                    }
                    id = R.id.depositBtn;
                    RelativeLayout depositBtn = ViewBindings.findChildViewById(rootView, id);
                    if (depositBtn == null) {
                        break missingView;
                    }
                    id = R.id.historyTitle;
                    TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
                    if (historyTitle == null) {
                        break missingView;
                    }
                    id = R.id.lineWrap;
                    View lineWrap = ViewBindings.findChildViewById(rootView, id);
                    if (lineWrap == null) {
                        break missingView;
                    }
                    id = R.id.listBtn;
                    RelativeLayout listBtn = ViewBindings.findChildViewById(rootView, id);
                    if (listBtn == null) break missingView;
                    id = R.id.withdrawBtn;
                    RelativeLayout withdrawBtn = ViewBindings.findChildViewById(rootView, id);
                    if (withdrawBtn == null) break missingView;
                    // The cast assumes the layout's root element is a RelativeLayout.
                    return new DialogAtmSelectBinding((RelativeLayout) rootView, btnWrap, depositBtn,
                            historyTitle, lineWrap, listBtn, withdrawBtn);
                }
                // getResourceName gives the full resource name of the missing id, which is
                // appended to a prefix built at runtime.
                String resourceName = rootView.getResources().getResourceName(id);
                int key;
                throw new NullPointerException(StringAtoms.decodeStringWithKey("",
                        (short) (MersenneRandom.nextInt() ^ 0xffff84ce),
                        (short) (((key = MersenneRandom.nextInt()) | 0xffffa02f) & (~key | ~-24529)))
                        .concat(resourceName));
            }
            default:
                return null;
        }
    }

    /**
     * Forwards to dispatchRoot, so only a code that lands on case 5365 returns the root view.
     */
    public Object invoke(int code, Object... args) {
        return dispatchRoot(code, args);
    }
}
