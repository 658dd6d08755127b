/*
 * View binding for a recent-search layout with a ConstraintLayout root, a scroll view, a keyword
 * container and two text views. The one-argument inflate re-enters dispatchInflate through the
 * three-argument inflate with a null parent and no attaching. The three-argument path inflates the
 * layout, attaches it when asked, and looks up the four children in order. getRoot returns the
 * stored root through dispatchRoot, and each dispatcher picks its case from cmd modulo a value
 * built from MersenneRandom.nextInt().
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoreRecentSearchBinding implements ViewBinding {
    public final ConstraintLayout rootField;
    public final ScrollView recentKeywordScrollView;
    public final LinearLayout recentKeywordWrap;
    public final TextView txtDeleteAll;
    public final TextView txtTitle;

    public StoreRecentSearchBinding(ConstraintLayout root, ScrollView recentKeywordScrollView,
            LinearLayout recentKeywordWrap, TextView txtDeleteAll, TextView txtTitle) {
        this.rootField = root;
        this.recentKeywordScrollView = recentKeywordScrollView;
        this.recentKeywordWrap = recentKeywordWrap;
        this.txtDeleteAll = txtDeleteAll;
        this.txtTitle = txtTitle;
    }

    public static StoreRecentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (StoreRecentSearchBinding) dispatchInflate(485203, inflater, parent, attachToParent);
    }

    /**
     * Goes through dispatchInflate, whose case 2 calls the three-argument inflate below with a
     * null parent and false.
     */
    public static StoreRecentSearchBinding inflate(LayoutInflater inflater) {
        return (StoreRecentSearchBinding) dispatchInflate(824842, inflater);
    }

    public static Object dispatchInflate(int cmd, Object... args) {
        switch (cmd % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    return inflate(inflater, null, false);
                }
            case 3:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup parent = (ViewGroup) args[1];
                    boolean attachToParent = (Boolean) args[2];
                    // Inflating against the parent without attaching lets the parent supply layout
                    // parameters, while the view is added explicitly only when attachToParent is
                    // true.
                    View view = inflater.inflate(R.layout.store_recent_search_view, parent, false);
                    if (attachToParent) {
                        parent.addView(view);
                    }
                    // id is reassigned before each lookup, so after any failed lookup it holds the
                    // missing one. For example, if the scroll view and wrap are found but
                    // txt_delete_all is not, id is R.id.txt_delete_all when control reaches the
                    // error path.
                    int id = R.id.recent_keyword_scroll_view;
                    ScrollView scrollView = ViewBindings.findChildViewById(view, id);
                    if (scrollView != null) {
                        id = R.id.recent_keyword_wrap;
                        LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                            id = R.id.txt_delete_all;
                            TextView txtDeleteAll = ViewBindings.findChildViewById(view, id);
                            if (txtDeleteAll != null) {
                                id = R.id.txt_title;
                                TextView txtTitle = ViewBindings.findChildViewById(view, id);
                                if (txtTitle != null) {
                                    // Built only when all four children are found, and the cast
                                    // relies on the layout's root being a ConstraintLayout.
                                    return new StoreRecentSearchBinding((ConstraintLayout) view, scrollView, linearLayout, txtDeleteAll, txtTitle);
                                }
                            }
                        }
                    }
                    // Names the first id that was not found, in package:type/entry form, for the
                    // exception message.
                    String missingId = view.getResources().getResourceName(id);
                    // Decodes the obfuscated "missing view" message prefix.
                    short key = (short) (OffsetSeed.value() ^ 0xffffc50f);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        // The table key repeats every KEYS.length characters, and each character's
                        // shift also depends on key plus its index.
                        short tableKey = XorTable.KEYS[index % XorTable.KEYS.length];
                        codes[index] = codec.charOf(codec.codeOf(ch) - (tableKey ^ (key + index)));
                        index++;
                    }
                    // Binding fails with a NullPointerException carrying the built prefix followed
                    // by the missing resource name.
                    throw new NullPointerException(new String(codes, 0, index).concat(missingId));
                }
        }
        return null;
    }

    /**
     * Only the 5365 remainder returns the root; any other returns null, so getRoot's result
     * depends on the dispatch divisor.
     */
    private Object dispatchRoot(int cmd, Object... args) {
        switch (cmd % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                return (View) rootField;
        }
        return null;
    }

    @Override
    public View getRoot() {
        return (View) dispatchRoot(987895);
    }

    /**
     * Exposes dispatchRoot to outside callers with any command.
     */
    public Object dispatch(int i, Object... args) {
        return dispatchRoot(i, args);
    }
}
