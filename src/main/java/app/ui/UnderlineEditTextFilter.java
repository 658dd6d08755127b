/*
 * InputFilter that forwards filter calls to UnderlineEditText.filter. filter boxes its four int
 * arguments into handle's varargs, and the selected branch unboxes them in the same order.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import com.milevo.payapp.menu.address.widget.UnderlineEditText;

public final class UnderlineEditTextFilter implements InputFilter {
    public UnderlineEditTextFilter() {
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return (CharSequence) handle(985459, source, Integer.valueOf(start), Integer.valueOf(end), dest, Integer.valueOf(dstart), Integer.valueOf(dend));
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 2929:
                // The arguments keep their filter order: source, start, end, dest, dstart, dend.
                return UnderlineEditText.filter((CharSequence) args[0], ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(), (Spanned) args[3], ((Integer) args[4]).intValue(), ((Integer) args[5]).intValue());
            default:
                // An InputFilter that returns null tells Android to accept the input unchanged, so
                // unmatched remainders do no filtering.
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
