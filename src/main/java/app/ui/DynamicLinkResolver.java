/*
 * Resolves a Firebase Dynamic Link from an incoming Intent. The constructor stores the context and
 * callback and starts an asynchronous lookup, handing this object to separate success and failure
 * listeners. parseLink records the link's Uri on the resolver and returns one of its query
 * parameters. When that parameter is missing or empty, it logs and returns a decoded default
 * string instead. dispatch and dispatchStatic expose the fields and parseLink by numeric id.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.milevo.payapp.error.NeloThrowableEnum;

public class DynamicLinkResolver {
    public static final String dynamicLinkTag;
    public Uri link;
    public String linkText;
    public Context context;
    public SimpleCallback callback;

    static {
        // Each code is the decoded value minus (3*key + index): doubled is 2*key, and (d & k) + (d
        // | k) is d + k. With key 2, the code at index 1 loses 7.
        short key = (short) (SeedSource.value() ^ (0x68502cca | 0x97aff338) & (~1750084810 | ~-1750076616));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            Glyph glyph = Glyph.of(codePoint);
            int value = glyph.decode(codePoint);
            int doubled = (key & key) + (key | key);
            codes[length] = glyph.encode(value - ((doubled & key) + (doubled | key) + length));
            // (n & 1) + (n | 1) equals n + 1.
            length = (length & 1) + (length | 1);
        }
        dynamicLinkTag = new String(codes, 0, length);
    }

    public DynamicLinkResolver(Context context, Intent intent, SimpleCallback callback) {
        this.context = context;
        this.callback = callback;
        // getDynamicLink returns a Task, so the listeners run later; until they do, both getters
        // return null.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent).addOnSuccessListener(new DynamicLinkSuccessListener(this)).addOnFailureListener(new DynamicLinkFailureListener(this));
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 5:
                return parseLink((DynamicLinkResolver) args[0], (PendingDynamicLinkData) args[1]);
            default:
                return null;
        }
    }

    public static String parseLink(DynamicLinkResolver resolver, PendingDynamicLinkData data) {
        // Stores the link on the resolver before reading it, so getLink reflects the last parsed
        // data.
        Uri uri = resolver.link = data.getLink();
        short key = (short) (BiasSource.value() ^ 0x4aeb);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            Glyph glyph = Glyph.of(codePoint);
            // Parameter-name codes are value + 2*key + index.
            codes[length] = glyph.encode((key & key) + (key | key) + length + glyph.decode(codePoint));
            length = (length & 1) + (length | 1);
        }
        String queryParameter = uri.getQueryParameter(new String(codes, 0, length));
        boolean empty = TextUtils.isEmpty(queryParameter);
        int firstPad = PadSource.value();
        int secondPad = PadSource.value();
        // This default is returned when the parameter is absent. Each key is a PadSource value
        // XORed with a constant, since 0xffff9468 is -27544 and 0xffffae99 is -20839.
        String result = IntMath.decode("",
                (short) ((firstPad | 0xffff9468) & (~firstPad | ~-27544)),
                (short) ((secondPad | 0xffffae99) & (~secondPad | ~-20839)));
        String message = DualDecoder.decode("",
                (short) (MaskSource.value() ^ 0x3bd1), (short) (MaskSource.value() ^ 0xfa3));
        int salt = SaltSource.value();
        String tag = MaskDecoder.decode("",
                (short) ((salt | 0x7e23) & (~salt | ~32291)));
        // TextUtils.isEmpty treats null and "" alike, so a missing or empty parameter logs message
        // under the PAYCO_DYNAMIC_LINK type and keeps the default.
        if (empty) {
            ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_DYNAMIC_LINK, message);
        } else if (TextUtils.isEmpty(queryParameter)) {
            ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_DYNAMIC_LINK, message);
        } else {
            result = queryParameter;
        }
        return result;
    }

    public Uri getLink() {
        return this.link;
    }

    public String getLinkText() {
        return this.linkText;
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                return this.linkText;
            case 2:
                return this.link;
            default:
                return null;
        }
    }
}
