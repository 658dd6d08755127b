/*
 * Computes two strings once at class load and sends a GET request for the table order list.
 * requestOrderList packs the context and callback into an id-keyed dispatcher. Its matching case
 * builds a one-entry parameter map and hands the URL, parameters and callback to RequestParams3.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class OrderListRequest {
    public static final String orderTag;
    public static final String orderPath;

    static {
        // Each code point is lowered by twice this base plus its index. With a base of 5, the
        // character at index 2 is lowered by 12.
        short base = (short) ((CipherKey.get() ^ 0xd913fd0c) ^ CipherShift.get());
        // The array is sized by the string's char count, which is never smaller than its code
        // point count, so the loop cannot overrun it.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.fromCode(codec.toCode(codePoint) - (base + base + length));
            length++;
        }
        orderTag = new String(codes, 0, length);
        orderPath = ShortKeyDecoder.decode("4D[DO.PAAM\u001bIA", (short) ((0x8549976 ^ 0x5db33358 ^ 0xaa187f00) ^ CipherMask.get()));
    }

    public static void requestOrderList(final Context context, final BaseEventHandler callback) {
        dispatchEvent(1176613, context, callback);
    }

    public static Object dispatchEvent(int eventId, Object... args) {
        switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // The arguments are read back in the order requestOrderList packed them; changing
            // either side breaks these casts.
            case 3: {final Context context = (Context) args[0];
        final BaseEventHandler callback = (BaseEventHandler) args[1];
        Map<String, String> params = new HashMap<>();
        params.put(CharDecoder.decode("", (short) (CipherBase.get() ^ 0x6873)), KeyPairDecoder.decode(")'*", (short) (CipherBase.get() ^ 0x700a), (short) (CipherBase.get() ^ 0x1e55)));
        new RequestParams3().sendRequest(context, RequestMethod.GET, ApiEndpoints.PAYCO_ORDER.TABLE_ORDER_LIST.getUrl(),
                params, "", callback);
        break;}
        }
        return null;
    }
}
