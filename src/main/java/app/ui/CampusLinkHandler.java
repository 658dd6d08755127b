/*
 * Handles a link by opening the campus main screen and reporting the link as handled. Both public
 * methods route through one opcode switch whose divisor is computed at call time.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.campus.activities.CampusMainV2Activity;

public class CampusLinkHandler implements ActivityInterceptor {
    public static final String EMPTY_SCHEME;

    static {
        // Builds EMPTY_SCHEME at class load. Each code point of the source text is mapped to its
        // alphabet index, reduced by offset plus its position, raised by shift and mapped back.
        // Offset and shift mix runtime seeds with fixed masks and are cut to 16 bits.
        int mask = 0x7ba9bfbe ^ 0x3689bd39;
        short offset = (short) (SecureSeed.randomInt() ^ (0x193d8730 | 0xe6c22264) & (~423462704 | ~-423484828));
        short shift = (short) (SecureSeed.randomInt() ^ (mask | 0xb2df996e) & (~mask | ~-1293969042));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharMapper mapper = CharMapper.forChar(c);
            int value = mapper.toIndex(c) - (offset + length);
            codes[length] = mapper.fromIndex(value + shift);
            length++;
        }
        EMPTY_SCHEME = new String(codes, 0, length);
    }

    private Object dispatch299(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String link = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                Uri.parse(link);
                // The intent is built with false as its second argument. Returning true tells the
                // caller the link needs no further handling.
                activity.startActivity(CampusMainV2Activity.Companion.newIntent(activity, false));
                return true;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatch299(op, args);
    }

    @Override
    public boolean handleLink(Activity activity, String link, Bundle bundle) {
        return (boolean) dispatch299(993415, activity, link, bundle);
    }
}
