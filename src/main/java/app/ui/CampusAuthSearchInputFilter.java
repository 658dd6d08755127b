/*
 * Android input filter that sends every filter call, with its six arguments boxed, through a
 * numeric dispatch. The one handled branch passes them unchanged to
 * CampusAuthSearchResultActivity.filterInput and returns that text. Any other remainder yields
 * null, which InputFilter treats as accepting the edit as typed.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import com.milevo.payapp.menu.campus.activities.CampusAuthSearchResultActivity;

public final class CampusAuthSearchInputFilter implements InputFilter {
    private Object dispatch(int methodId, Object... args) {
        // The branch is picked by the id's remainder modulo 0x586c8949 XORed with
        // MersenneRandom.nextInt(), so the case reached depends on that call's result.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2929:
                return CampusAuthSearchResultActivity.filterInput((CharSequence) args[0], ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(), (Spanned) args[3], ((Integer) args[4]).intValue(), ((Integer) args[5]).intValue());
            default:
                return null;
        }
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return (CharSequence) dispatch(15059, source, Integer.valueOf(start), Integer.valueOf(end), dest, Integer.valueOf(dstart), Integer.valueOf(dend));
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
