/*
 * Handles string events by opening the membership detail renewal screen with a title and a string
 * taken from the event. The title is fallbackText when it is non-empty. Otherwise a Resources
 * object is got from the context through a reflectively found no-argument method, and the string
 * resource is read from it. Each of the three callbacks passes its strings to one dispatcher, and
 * every failure, checked ones included, leaves through sneakyThrow unwrapped.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MessageDisplayer implements StringEventCallback {
    public final String fallbackText;
    public final Context context;

    public MessageDisplayer(Context context, String fallbackText) {
        this.context = context;
        this.fallbackText = fallbackText;
    }

    // Without a fallback text, the title is read from the app resources via reflection.
    private Object dispatchInternal(int arg0, Object... arg1) {
        try {
            switch (arg0%(MersenneRandom.nextInt() ^ 0x586c8949)) {
                case 6142: {
                    // This handler uses the first argument; the other two handlers use the second.
                    String str = (String) arg1[0];
                    Context context = this.context;
                    String title;
                    if (StringUtils2.isEmpty(this.fallbackText)) {
                        Context context2 = this.context;
                        int seed = SecureSeed.randomInt();
                        // (a | b) & (~a | ~b) is a XOR b, so the key is the seed XOR a constant.
                        short sk = (short) ((seed | 0x53d5) & (~seed | ~21461));
                        int[] codes = new int["".length()];
                        CodePointIterator it = new CodePointIterator("");
                        int i = 0;
                        while (it.hasNext()) {
                            int c = it.nextChar();
                            CharCodec cc = CharCodec.forCode(c);
                            // (sk & i) + (sk | i) equals sk + i, so each code is shifted by the
                            // key plus its position.
                            codes[i] = cc.transform(cc.measure(c) - ((sk & i) + (sk | i)));
                            i++;
                        }
                        // An unknown class name throws ClassNotFoundException, which the outer
                        // catch rethrows.
                        Class<?> targetCls = Class.forName(new String(codes, 0, i));
                        // Empty parameter types and arguments mean the method looked up must take
                        // no arguments.
                        Class[] clsArr = new Class[0];
                        Object[] objArr = new Object[0];
                        int pcg = PcgRandom.seedInt();
                        short sk2 = (short) (~-21436 & pcg | ~pcg & ~0x53bb);
                        int[] codes2 = new int["".length()];
                        CodePointIterator it2 = new CodePointIterator("");
                        int i2 = 0;
                        while (it2.hasNext()) {
                            int c2 = it2.nextChar();
                            CharCodec cc2 = CharCodec.forCode(c2);
                            int measured = cc2.measure(c2);
                            // doubled is 2*sk2, and the carry loop below adds sk2 once more, so
                            // sum is 3*sk2; for example, sk2 = 4 gives 12.
                            int doubled = (sk2 & sk2) + (sk2 | sk2);
                            int carry = sk2;
                            int sum = doubled;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            codes2[i2] = cc2.transform(measured - (sum + i2));
                            // Carry-loop increment: index ends as i2 + 1.
                            int carry2 = 1;
                            int index = i2;
                            while (carry2 != 0) {
                                int next = index ^ carry2;
                                carry2 = (index & carry2) << 1;
                                index = next;
                            }
                            i2 = index;
                        }
                        Method principalMethod = targetCls.getMethod(new String(codes2, 0, i2), clsArr);
                        Object resources;
                        try {
                            // Made accessible before invoking.
                            principalMethod.setAccessible(true);
                            // Invoked on the stored context, which must be an instance of the
                            // looked-up class.
                            resources = principalMethod.invoke(context2, objArr);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so the invoked method's own exception
                            // reaches the caller.
                            throw e.getCause();
                        }
                        // The invoked method must return Resources, or the cast throws
                        // ClassCastException.
                        title = ((Resources) resources).getString(R.string.payco);
                    } else {
                        title = this.fallbackText;
                    }
                    ActivityLauncher7.openMembershipDetailRenewal(context, title, str, true);
                    break;
                }
                case 11025: {
                    String str = (String) arg1[0];
                    // The second argument is required here; a call with one string throws
                    // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
                    String str3 = (String) arg1[1];
                    Context context3 = this.context;
                    String title;
                    if (StringUtils2.isEmpty(this.fallbackText)) {
                        Context context4 = this.context;
                        Class<?> cls = Class.forName(PayloadCodec.decodeString("",
                                (short) (PcgRandom.seedInt() ^ 0xffffb3ac)));
                        Class[] clsArr2 = new Class[0];
                        Object[] objArr2 = new Object[0];
                        short s = (short) (RandomGenerator.getSeedInt() ^ 0xfffffc96);
                        int seedInt = RandomGenerator.getSeedInt();
                        Method method = cls.getMethod(ApkCertLoader.decodeStringWithKey("", s,
                                (short) ((seedInt | 0xffffdff1) & (~seedInt | ~-8207))), clsArr2);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context4, objArr2);
                        } catch (InvocationTargetException e2) {
                            throw e2.getCause();
                        }
                        title = ((Resources) resources).getString(R.string.payco);
                    } else {
                        title = this.fallbackText;
                    }
                    ActivityLauncher7.openMembershipDetailRenewal(context3, title, str3, true);
                    break;
                }
                case 11475: {
                    String str = (String) arg1[0];
                    String str4 = (String) arg1[1];
                    Context context5 = this.context;
                    String title;
                    if (StringUtils2.isEmpty(this.fallbackText)) {
                        Context context6 = this.context;
                        int seedInt2 = RandomGenerator.getSeedInt();
                        Class<?> cls2 = Class.forName(PayloadParser.transformStringWithTable("",
                                (short) ((seedInt2 | 0xffffad40) & (~seedInt2 | ~-21184))));
                        Class[] clsArr3 = new Class[0];
                        Object[] objArr3 = new Object[0];
                        int keyValue = KeyTable.getIntValue();
                        // Same XOR form as above; the key is the value XOR a constant.
                        short sk4 = (short) ((keyValue | 0x6d5c) & (~keyValue | ~27996));
                        int keyValue2 = KeyTable.getIntValue();
                        short sk5 = (short) (~24818 & keyValue2 | ~keyValue2 & 0x60f2);
                        int[] codes3 = new int["".length()];
                        CodePointIterator it3 = new CodePointIterator("");
                        int i3 = 0;
                        while (it3.hasNext()) {
                            int c3 = it3.nextChar();
                            CharCodec cc3 = CharCodec.forCode(c3);
                            // Each code is offset by sk4 + i3 - sk5.
                            codes3[i3] = cc3.transform(sk4 + i3 + cc3.measure(c3) - sk5);
                            int carry = 1;
                            int index = i3;
                            while (carry != 0) {
                                int next = index ^ carry;
                                carry = (index & carry) << 1;
                                index = next;
                            }
                            i3 = index;
                        }
                        Method method = cls2.getMethod(new String(codes3, 0, i3), clsArr3);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context6, objArr3);
                        } catch (InvocationTargetException e3) {
                            throw e3.getCause();
                        }
                        title = ((Resources) resources).getString(R.string.payco);
                    } else {
                        title = this.fallbackText;
                    }
                    ActivityLauncher7.openMembershipDetailRenewal(context5, title, str4, true);
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Catches every Throwable from the handlers, including reflective and cast failures,
            // and rethrows the same object without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

        /**
         * Public entry that forwards any selector and arguments unchanged.
         */
        public Object dispatch(int arg0, Object... arg1) {
        return dispatchInternal(arg0, arg1);
    }

    @Override
    public void onItemSelected(String str) {
        dispatchInternal(649032, str);
    }

    @Override
    public void onPairChanged(String str, String str2) {
        // Two strings are passed, so whichever handler the remainder picks has both arguments
        // available.
        dispatchInternal(787795, str, str2);
    }

    @Override
    public void onPairUpdated(String str, String str2) {
        dispatchInternal(447705, str, str2);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
