/*
 * Both inflate overloads go through dispatchBinding, and getRoot goes through a separate instance
 * dispatcher. Branch 2 re-enters the three-argument inflate with no parent and no attach. Branch 3
 * inflates the layout and looks up three child views in order. It builds the binding only when all
 * three are found, and otherwise throws NullPointerException.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the search bar: an input field with a search icon and a cancel icon.
 */
public final class MenuSearchBarBinding implements ViewBinding {
    public final ImageView cancelIcon;

    public final EditText editText;

    public final RelativeLayout rootView;

    public final ImageView searchIcon;

    public MenuSearchBarBinding(RelativeLayout rootView, ImageView cancelIcon, EditText editText, ImageView searchIcon) {
        this.rootView = rootView;
        this.cancelIcon = cancelIcon;
        this.editText = editText;
        this.searchIcon = searchIcon;
    }

    public static MenuSearchBarBinding inflate(LayoutInflater layoutInflater) {
        return (MenuSearchBarBinding) dispatchBinding(921882, layoutInflater);
    }

    public static MenuSearchBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (MenuSearchBarBinding) dispatchBinding(849103, layoutInflater, viewGroup, attachToParent);
    }

    public static Object dispatchBinding(int code, Object... args) {
        // The divisor is 0x586c8949 XOR a fresh MersenneRandom.nextInt() value; remainders other
        // than 2 and 3 return null.
        int selectIndex = code % (0x586c8949 ^ MersenneRandom.nextInt());
        if (selectIndex == 2) {
            return inflate((LayoutInflater) args[0], null, false);
        }
        if (selectIndex != 3) {
            return null;
        }
        LayoutInflater layoutInflater = (LayoutInflater) args[0];
        ViewGroup viewGroup = (ViewGroup) args[1];
        boolean attachToParent = (Boolean) args[2];
        // Inflated without attaching, then added by hand when attachToParent is true;
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = layoutInflater.inflate(ResourceIds6.layout.menu_search_bar_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // id is reassigned before each lookup, so it names the view whose lookup failed.
        int id = ResourceIds6.id.cancelIcon;
        ImageView cancelIcon = (ImageView) ViewBindings.findChildViewById(root, id);
        if (cancelIcon != null) {
            id = ResourceIds6.id.editText;
            EditText editText = (EditText) ViewBindings.findChildViewById(root, id);
            if (editText != null) {
                id = ResourceIds6.id.searchIcon;
                ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(root, id);
                if (searchIcon != null) {
                    return new MenuSearchBarBinding((RelativeLayout) root, cancelIcon, editText, searchIcon);
                }
            }
        }
        // The id of the first missing view is reported in the exception message.
        String resourceName = root.getResources().getResourceName(id);
        int seed = SecureSeed.randomInt();
        short key = (short) (~14133 & seed | ~seed & 0x3735);
        int[] codePoints = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            // (~i & k | ~k & i) is index XOR key, so each code point is measure minus that XOR.
            codePoints[index] = strategy.transform(strategy.measure(nextChar) - (~index & key | ~key & index));
            // (i & 1) + (i | 1) equals i + 1.
            index = (index & 1) + (index | 1);
        }
        throw new NullPointerException(new String(codePoints, 0, index).concat(resourceName));
    }

    private Object getField(int code, Object... args) {
        // Returns the root only for the 5365 remainder; otherwise null, so getRoot then returns
        // null.
        if (code % (0x586c8949 ^ MersenneRandom.nextInt()) != 5365) {
            return null;
        }
        return this.rootView;
    }

    public Object dispatch(int code, Object... args) {
        return getField(code, args);
    }

    @Override
    public View getRoot() {
        return (View) getField(672515);
    }
}
