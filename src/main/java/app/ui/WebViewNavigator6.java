/*
 * Handles string events from a web view bridge. A URL is turned into an Intent through
 * BridgeUrlParser, and a method resolved at run time is invoked on the stored Context with that
 * Intent. Each of the three callbacks feeds routeCall a different selector. The matched case
 * builds a class name, a parameter type and a method name, invokes the method, and then closes the
 * screen through ActivityLauncher7.closeAndGoBack when the context is an Activity. Every
 * throwable, checked or not, leaves routeCall unchecked.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.model.webview.WebViewBridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WebViewNavigator6 implements StringEventCallback {
    /**
     * Passed to every buildIntent call together with the URL.
     */
    public final WebViewBridge bridge;
    /**
     * Used both to build the Intent and as the receiver of the reflective call. Its Activity check
     * decides whether the screen is closed.
     */
    public final Context context;

    public WebViewNavigator6(Context context2, WebViewBridge webViewBridge) {
        this.context = context2;
        this.bridge = webViewBridge;
    }

    /**
     * A remainder matching no case does nothing and returns null. In the two-string cases, the
     * second string is the one given to buildIntent.
     */
    private Object routeCall(int i, Object... objArr) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 6142:
                    String str = (String) objArr[0];
                    Intent buildIntent = BridgeUrlParser.buildIntent(this.context, str, this.bridge);
                    Context context2 = this.context;
                    short classKey1 = (short) (SeedGenerator.getCachedInt() ^ 0x605e);
                    short classStep1 = (short) (SeedGenerator.getCachedInt() ^ 0x1e7e);
                    int[] iArr = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int i2 = 0;
                    // Each character is the measured value minus (index * classStep1) XOR
                    // classKey1. At index 0 this subtracts classKey1 alone, since 0 * classStep1
                    // is 0.
                    while (codePointIterator.hasNext()) {
                        int nextChar = codePointIterator.nextChar();
                        ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar);
                        int measure = forCode2.measure(nextChar);
                        iArr[i2] = forCode2.transform(measure - ((i2 * classStep1) ^ classKey1));
                        i2++;
                    }
                    Class<?> cls = Class.forName(new String(iArr, 0, i2));
                    // A single parameter type is used because the method is invoked with exactly
                    // one argument, the Intent.
                    Class<?>[] clsArr = new Class[1];
                    short paramKey1 = (short) (RegisterBank.computeIntHash() ^ 0x25af);
                    short paramOffset1 = (short) (RegisterBank.computeIntHash() ^ 0x4cd);
                    int[] iArr2 = new int["".length()];
                    CodePointIterator codePointIterator2 = new CodePointIterator("");
                    int i6 = 0;
                    while (codePointIterator2.hasNext()) {
                        int nextChar2 = codePointIterator2.nextChar();
                        ShiftStrategy forCode3 = ShiftStrategy.forCode(nextChar2);
                        int measure2 = forCode3.measure(nextChar2);
                        // Subtracts paramKey1 plus the index plus paramOffset1. For example, index
                        // 1 subtracts paramKey1 + 1 + paramOffset1.
                        iArr2[i6] = forCode3.transform(measure2 - (paramKey1 + i6) - paramOffset1);
                        i6++;
                    }
                    clsArr[0] = Class.forName(new String(iArr2, 0, i6));
                    Object[] objArr2 = {buildIntent};
                    // getMethod resolves only public methods, inherited ones included, matching
                    // the name and the one-element parameter array.
                    Method method = cls.getMethod(ByteUtils4.decodeTextAlt("", (short) (MersenneRandom.nextInt() ^ 0xffffece6)), clsArr);
                    try {
                        method.setAccessible(true);
                        // An InvocationTargetException is unwrapped below, so callers see the
                        // exception thrown by the invoked method itself.
                        method.invoke(context2, objArr2);
                        // Runs only after a successful invoke, and only for Activity contexts; any
                        // other context is left open.
                        if (this.context instanceof Activity) {
                            ActivityLauncher7.closeAndGoBack((Activity) this.context);
                            break;
                        }
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    break;
                case 11025:
                    String str2 = (String) objArr[0];
                    String str3 = (String) objArr[1];
                    Intent buildIntent2 = BridgeUrlParser.buildIntent(this.context, str3, this.bridge);
                    Context context3 = this.context;
                    short classKey2 = (short) (KeyTable.getIntValue() ^ 0x3952);
                    int[] iArr3 = new int["".length()];
                    CodePointIterator codePointIterator3 = new CodePointIterator("");
                    int i7 = 0;
                    while (codePointIterator3.hasNext()) {
                        int nextChar3 = codePointIterator3.nextChar();
                        ShiftStrategy forCode4 = ShiftStrategy.forCode(nextChar3);
                        int measure3 = forCode4.measure(nextChar3);
                        // The table is cycled by index modulo its length. With a 4-entry table,
                        // index 5 reuses entry 1. That entry is XORed with classKey2 * 2 + index,
                        // and the result is added to the measured value.
                        short[] shortTable = ShortTable.values;
                        short tableValue = shortTable[i7 % shortTable.length];
                        iArr3[i7] = forCode4.transform((tableValue ^ (classKey2 + classKey2 + i7)) + measure3);
                        i7++;
                    }
                    Class<?> cls2 = Class.forName(new String(iArr3, 0, i7));
                    Class<?>[] clsArr2 = new Class[1];
                    int seedInt = PcgRandom.seedInt();
                    clsArr2[0] = Class.forName(ApkCertLoader.decodeString("", (short) (seedInt ^ 0xffffb578)));
                    Object[] objArr3 = {buildIntent2};
                    Method method2 = cls2.getMethod(ByteUtils4.decodeText("", (short) (RegisterBank.computeIntHash() ^ 0x3d50)), clsArr2);
                    try {
                        method2.setAccessible(true);
                        method2.invoke(context3, objArr3);
                        if (this.context instanceof Activity) {
                            ActivityLauncher7.closeAndGoBack((Activity) this.context);
                            break;
                        }
                    } catch (InvocationTargetException e2) {
                        throw e2.getCause();
                    }
                    break;
                case 11475:
                    String str4 = (String) objArr[0];
                    String str5 = (String) objArr[1];
                    Intent buildIntent3 = BridgeUrlParser.buildIntent(this.context, str5, this.bridge);
                    Context context4 = this.context;
                    Class<?> cls3 = Class.forName(CertificateUtil.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0xffffb33f)));
                    Class<?>[] clsArr3 = new Class[1];
                    short paramKey3 = (short) (KeyTable.getIntValue() ^ 0x4f28);
                    int[] iArr5 = new int["".length()];
                    CodePointIterator codePointIterator4 = new CodePointIterator("");
                    int i9 = 0;
                    while (codePointIterator4.hasNext()) {
                        int nextChar4 = codePointIterator4.nextChar();
                        ShiftStrategy forCode5 = ShiftStrategy.forCode(nextChar4);
                        int measure4 = forCode5.measure(nextChar4);
                        // Subtracts three times paramKey3 plus the index. At index 2 the
                        // subtraction is 3 * paramKey3 + 2.
                        iArr5[i9] = forCode5.transform(measure4 - (paramKey3 + paramKey3 + paramKey3 + i9));
                        i9++;
                    }
                    clsArr3[0] = Class.forName(new String(iArr5, 0, i9));
                    Object[] objArr4 = {buildIntent3};
                    short methodKey3 = (short) (SeedGenerator.getCachedInt() ^ 0x6443);
                    int[] iArr6 = new int["".length()];
                    CodePointIterator codePointIterator5 = new CodePointIterator("");
                    int i10 = 0;
                    while (codePointIterator5.hasNext()) {
                        int nextChar5 = codePointIterator5.nextChar();
                        ShiftStrategy forCode6 = ShiftStrategy.forCode(nextChar5);
                        int measure5 = forCode6.measure(nextChar5);
                        // Adds twice methodKey3 plus the index to the measured value.
                        iArr6[i10] = forCode6.transform(methodKey3 + methodKey3 + i10 + measure5);
                        i10++;
                    }
                    Method method3 = cls3.getMethod(new String(iArr6, 0, i10), clsArr3);
                    try {
                        method3.setAccessible(true);
                        method3.invoke(context4, objArr4);
                        if (this.context instanceof Activity) {
                            ActivityLauncher7.closeAndGoBack((Activity) this.context);
                            break;
                        }
                    } catch (InvocationTargetException e3) {
                        throw e3.getCause();
                    }
                    break;
            }
            return null;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override // app.ui.StringEventCallback
    public void onItemSelected(String str) {
        routeCall(1134232, str);
    }

    @Override // app.ui.StringEventCallback
    public void onPairUpdated(String str, String str2) {
        // Both strings are passed; the case the selector reaches uses the second one as the URL.
        routeCall(726695, str, str2);
    }

        public Object dispatch(int i, Object... objArr) {
        return routeCall(i, objArr);
    }

    @Override // app.ui.StringEventCallback
    public void onPairChanged(String str, String str2) {
        routeCall(387505, str, str2);
    }

    /**
     * T is erased, so the cast does not change the object and the compiler does not require the
     * throws to be declared. The method never returns normally; its RuntimeException return type
     * only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
