/*
 * Binds the account-search success dialog layout. inflateBinding inflates the layout, finds the
 * name TextView and wraps both in a binding, or throws a NullPointerException that names the
 * missing view. Each entry point passes a fixed code to a switch that reduces it modulo 0x586c8949
 * XOR DispatchKey.value(). Only the listed remainders act and any other returns null, so the codes
 * and the key must stay in step.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSearchSuccessBinding implements ViewBinding {
    /**
     * Name text found under R.id.viewHolderNameTxt; it is non-null once the binding is built.
     */
    public final TextView nameText;

    public final RelativeLayout root;

    public AccountSearchSuccessBinding(RelativeLayout relativeLayout, TextView textView) {
        this.root = relativeLayout;
        this.nameText = textView;
    }

    /**
     * Remainder 2 reads args[0] as the LayoutInflater and inflates with no parent and attachToRoot
     * false, so the caller must attach the returned root itself. The root is cast to
     * RelativeLayout, so a layout with a different root type throws ClassCastException.
     */
    public static Object inflateBinding(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 2:
                View inflate = ((LayoutInflater) args[0]).inflate(R.layout.widget_account_search_success_dialog_view, null, false);
                if (false) {
                    ((ViewGroup) null).addView(inflate);
                }
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.viewHolderNameTxt);
                if (textView != null) {
                    return new AccountSearchSuccessBinding((RelativeLayout) inflate, textView);
                }
                // Reached only when the name view is missing; the exception message ends with the
                // full resource name of that id.
                String resourceName = inflate.getResources().getResourceName(R.id.viewHolderNameTxt);
                int seed = RegisterBank.computeIntHash();
                // (seed | 0x1119) & (~seed | ~0x1119) equals seed ^ 0x1119, and the short cast
                // keeps its low 16 bits.
                short key = (short) ((seed | 0x1119) & (~seed | ~4377));
                short offset = (short) (RegisterBank.computeIntHash() ^ 0x6334);
                // Decodes the message prefix character by character
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    // The loop below adds index to key without using +: xor gives the sum bits and
                    // and-shift gives the carries. For key 3 and index 5 it goes 6 carry 2, then 4
                    // carry 4, then 0 carry 8, then 8, which is 3 + 5.
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Subtracts key + index from the measured char, then the next loop adds offset
                    // with the same carry method.
                    int value = measured - sum;
                    int addend = offset;
                    while (addend != 0) {
                        int partial = value ^ addend;
                        addend = (value & addend) << 1;
                        value = partial;
                    }
                    codePoints[index] = strategy.transform(value);
                    index++;
                }
                throw new NullPointerException(new String(codePoints, 0, index).concat(resourceName));
            default:
                return null;
        }
    }

    private Object dispatchRoot(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 5365:
                return this.root;
            default:
                return null;
        }
    }

    /**
     * Returns null instead of a binding if 145562 does not reduce to 2 under the current key.
     */
    public static AccountSearchSuccessBinding inflate(LayoutInflater layoutInflater) {
        return (AccountSearchSuccessBinding) inflateBinding(145562, layoutInflater);
    }

    @Override
    public View getRoot() {
        // Gives the root only when the code reduces to 5365; any other remainder makes this return
        // null.
        return (View) dispatchRoot(1084935);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchRoot(i, args);
    }
}
