/*
 * View binding for a layout with a FrameLayout root and one category-name TextView. inflate passes
 * the inflater to dispatchInflate, which inflates the layout with no parent, finds the TextView by
 * id and wraps both views. getRoot reads the stored root through dispatchRoot. Each dispatcher
 * picks its case from cmd modulo a value built from MersenneRandom.nextInt(), and unmatched
 * remainders return null.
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

public final class LifeCategoryTabBinding implements ViewBinding {
    public final FrameLayout rootField;
    public final TextView categoryNameText;

    public LifeCategoryTabBinding(FrameLayout root, TextView categoryNameText) {
        this.rootField = root;
        this.categoryNameText = categoryNameText;
    }

    public static Object dispatchInflate(int cmd, Object... args) {
        switch (cmd % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    // With a null parent, the inflated root's XML layout parameters are not
                    // resolved against any container.
                    View view = inflater.inflate(R.layout.life_category_tab_view, null, false);
                    boolean attachToRoot = false;
                    if (attachToRoot) {
                        ((ViewGroup) null).addView(view);
                    }
                    int id = R.id.category_name_text_view;
                    // A null result means no child with this id exists, which sends control to the
                    // error branch.
                    TextView categoryNameText = ViewBindings.findChildViewById(view, id);
                    if (categoryNameText != null) {
                        // The cast relies on the layout's root being a FrameLayout.
                        return new LifeCategoryTabBinding((FrameLayout) view, categoryNameText);
                    } else {
                        // getResourceName gives the full package:type/entry name of the missing
                        // id, which ends the exception message.
                        String missingId = view.getResources().getResourceName(id);
                        // Decodes the obfuscated "missing view" message prefix.
                        int seed = RegisterBank.computeIntHash();
                        short key = (short) ((seed | 0x2a6d) & (~seed | ~10861));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            codes[index] = codec.charOf(key + key + index + codec.codeOf(ch));
                            index++;
                        }
                        // Binding fails with a NullPointerException that carries the built prefix
                        // followed by the missing id's resource name.
                        throw new NullPointerException(new String(codes, 0, index).concat(missingId));
                    }
                }
        }
        return null;
    }

    /**
     * Only the 5365 remainder returns the root; any other returns null.
     */
    private Object dispatchRoot(int cmd, Object... args) {
        switch (cmd % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                return (View) rootField;
        }
        return null;
    }

    public static LifeCategoryTabBinding inflate(LayoutInflater inflater) {
        return (LifeCategoryTabBinding) dispatchInflate(958272, inflater);
    }

    @Override
    public View getRoot() {
        return (View) dispatchRoot(1097065);
    }

    /**
     * Exposes dispatchRoot to outside callers with any command.
     */
    public Object dispatch(int i, Object... args) {
        return dispatchRoot(i, args);
    }
}
