/*
 * Handles a deep link by reading one query parameter from the URL and opening the direct-deposit
 * bank selection screen with that value. intercept passes the activity, URL and extras to step.
 * step picks its branch from the opcode's remainder modulo a divisor derived from a key. The
 * handling branch ignores the extras and returns true, and any other opcode returns null.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.point.charge.deposit.view.DirectDepositSelectBankActivity;

public class DeepLinkUrlHandler implements ActivityInterceptor {

    private Object step(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ OpcodeKey.value())) {
            case 10885:
                Activity activity = (Activity) args[0];
                String url = (String) args[1];
                Bundle extras = (Bundle) args[2];
                Uri uri = Uri.parse(url);
                // The parameter name is rebuilt one code point at a time. Each code point's index
                // is shifted down by three times the key plus its position.
                short key = (short) (QuerySeed.value() ^ 0x6dcc);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + key + index));
                    index++;
                }
                // getQueryParameter gives null when the URL lacks the parameter, and that null is
                // passed to launch as is.
                String param = uri.getQueryParameter(new String(codes, 0, index));
                DirectDepositSelectBankActivity.launch(activity, param);
                return true;
        }
        return null;
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle extras) {
        return (Boolean) step(59405, activity, url, extras);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return step(opcode, args);
    }
}
