/*
 * Intercepts WebView navigation for URLs that begin with a decoded prefix. For such a URL it
 * builds an Intent from a decoded action with the parsed URL as its data. It then invokes a method
 * on the client's context, found by reflection and taking a single Intent, and reports the URL as
 * handled. Any other URL returns false. Every string is decoded again on each call.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 지정된 접두사로 시작하는 URL 을 Intent 로 넘기는 WebViewClientBase.
 */
public class WebViewUrlHandler3 extends WebViewClientBase {

    /**
     * The context goes to the base class and is read back below as this.context when the Intent is
     * passed on.
     */
    public WebViewUrlHandler3(Context context) {
        super(context);
    }

    /**
     * Remainder 1 of op modulo a value derived from MersenneRandom.nextInt() runs
     * shouldOverrideUrl with a WebView and a String, and boxes its boolean result. Any other
     * remainder returns null.
     */
    private Object dispatchUrlHandling(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: // shouldOverrideUrl
                return Boolean.valueOf(shouldOverrideUrl((WebView) args[0], (String) args[1]));

            default:
                return null;
        }
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        try {
            // 대상 URL 접두사 디코딩
            short prefixKey = (short) (PcgRandom.seedInt() ^ 0xffffce06);
            int[] prefixCodes = new int["".length()];
            CodePointIterator prefixIterator = new CodePointIterator("");
            int prefixLength = 0;
            // Each code point is shifted by the XOR of a repeating KeyTable key with prefixKey
            // plus its position.
            while (prefixIterator.hasNext()) {
                int codePoint = prefixIterator.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.toCode(codePoint);
                short key = KeyTable.KEYS[prefixLength % KeyTable.KEYS.length];
                prefixCodes[prefixLength] = codec.fromCode(code - (key ^ (prefixKey + prefixLength)));
                prefixLength++;
            }

            // url must not be null. A null url throws NullPointerException here, and that
            // exception leaves through sneakyThrow.
            if (url.startsWith(new String(prefixCodes, 0, prefixLength))) {
                // Intent action 디코딩
                int actionSeed = XorShiftRandom.seedInt();
                short actionKey = (short) (~-32451 & actionSeed | ~actionSeed & ~0x7ec2);
                short actionOffset = (short) (XorShiftRandom.seedInt() ^ 0xfffff0b9);
                int[] actionCodes = new int["".length()];
                CodePointIterator actionIterator = new CodePointIterator("");
                int actionLength = 0;
                while (actionIterator.hasNext()) {
                    int codePoint = actionIterator.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int code = codec.toCode(codePoint);
                    // Each code point is shifted by actionKey plus its position minus
                    // actionOffset.
                    actionCodes[actionLength] = codec.fromCode(actionKey + actionLength + code - actionOffset);
                    actionLength++;
                }
                String action = new String(actionCodes, 0, actionLength);
                // The whole URL, prefix included, becomes the Intent's data.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(action, uri);
                Context context = this.context;

                // 호출 대상 클래스 이름 디코딩
                int classSeed = PcgRandom.seedInt();
                short classKey = (short) (~-23253 & classSeed | ~classSeed & ~0x5ad4);
                int[] classCodes = new int["".length()];
                CodePointIterator classIterator = new CodePointIterator("");
                int classLength = 0;
                while (classIterator.hasNext()) {
                    int codePoint = classIterator.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    classCodes[classLength] = codec.fromCode(codec.toCode(codePoint) - (classKey + classLength));
                    classLength++;
                }
                // Three decoded names are used here: the target class, the parameter type and the
                // method name. getMethod finds public methods only and throws
                // NoSuchMethodException when the name and parameter type do not match. That
                // exception is rethrown to the caller.
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                int paramSeed = PcgRandom.seedInt();
                Class<?> intentClass = Class.forName(StringDecoder4.decodeWithKey("",
                        (short) (~-10018 & paramSeed | ~paramSeed & ~0x2721)));
                int methodSeed = SplitMixRandom.seedInt();
                Method method = contextClass.getMethod(OffsetDecoder.decodeIndexed("",
                        (short) ((methodSeed | 0x430b) & (~methodSeed | ~17163))), intentClass);
                try {
                    method.setAccessible(true);
                    method.invoke(context, intent);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so the invoked method's own exception reaches
                    // the caller.
                    throw e.getCause();
                }
                // Returns true only after the invoked method completes without throwing.
                return true;
            }
            return  false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchUrlHandling(op, args);
    }

    /**
     * Throws the given Throwable as if it were unchecked. The declared RuntimeException return
     * type only allows "throw sneakyThrow(...)" at the call sites.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
