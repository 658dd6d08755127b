/*
 * Intercepts a navigation request, writes a debug log line built from the query parameters, and
 * starts the send-money bridge activity from the current activity. intercept forwards its three
 * arguments to handleCall, which selects a branch by the code's remainder modulo a key-derived
 * divisor. That branch returns true after starting the screen. The log tag and the message prefix
 * are rebuilt at run time from encoded literals with key-derived offsets.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyV3MainBridgeActivity;
import com.milevo.payapp.toast.logger.Log2;

public class SendMoneyHandler implements ActivityInterceptor {
    /**
     * Decoded once, when the class is initialised, from an encoded literal and a key-derived
     * short.
     */
    public static final String tag = KeyedDecoder.decodeAlternate("",
            (short) (ZetaKey.get() ^ (~576818883 & 0x75d1245c | ~1976640604 & 0x22618ec3) ^ 0xa84f7c28));

    @Override
    public boolean intercept(Activity currentActivity, String queryParams, Bundle data) {
        return (Boolean) handleCall(302005, currentActivity, queryParams, data);
    }

    public SendMoneyHandler() {
    }

    private Object handleCall(int _methodCode, Object... _methodArgs) {
        switch(_methodCode % (0x586c8949 ^ ZetaKey.get())) {
            case 0x2a85:
                {
                    Activity _currentActivity = (Activity)_methodArgs[0];
                    String _queryParams = (String)_methodArgs[1];
                    Bundle _data = (Bundle)_methodArgs[2];

                    // Each prefix code point is raised by the key, its position and the shift,
                    // then converted back through its GlyphMapper; position 2, for example, is
                    // raised by prefixKey + 2 + prefixShift.
                    short prefixKey = (short) (GammaKey.get() ^ 0xffffd21a);
                    short prefixShift = (short) (GammaKey.get() ^ 0xffffb4c0);
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixLength = 0;
                    while (prefixIterator.hasNext()) {
                        int codePoint = prefixIterator.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        prefixCodes[prefixLength] = mapper.fromValue(
                                prefixKey + prefixLength + mapper.toValue(codePoint) + prefixShift);
                        prefixLength++;
                    }
                    // The query parameters are appended unchanged after the decoded prefix; a null
                    // queryParams appears as the text null through string concatenation.
                    String message = new String(prefixCodes, 0, prefixLength) + _queryParams;

                    short tagKey = (short) (ZetaKey.get() ^ 0xffffdd76);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // Each tag code point is lowered by a KeyStream entry, chosen cyclically
                        // by index and XORed with tagKey plus the index; position 3, for example,
                        // is lowered by values[3 % length] ^ (tagKey + 3).
                        tagCodes[tagLength] = mapper.fromValue(mapper.toValue(codePoint)
                                - (KeyStream.values[tagLength % KeyStream.values.length] ^ (tagKey + tagLength)));
                        tagLength++;
                    }

                    Log2.d.print(new String(tagCodes, 0, tagLength), message);

                    // The bridge screen is started only after logging, and true is returned once
                    // the start call completes.
                    SendMoneyV3MainBridgeActivity.start(_currentActivity);
                    return true;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int _methodCode, Object... _methodArgs) {
        return handleCall(_methodCode, _methodArgs);
    }
}
