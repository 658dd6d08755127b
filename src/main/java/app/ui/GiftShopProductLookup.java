/*
 * Builds a gift shop product's display name from its product code and an optional extra feature.
 * resolveProductName and isProductType both go through dispatch with fixed keys. For a name, the
 * code comes back unchanged when the feature is null or neither flag is set. Otherwise one of
 * three string resource ids is chosen: time limit with subscription, time limit only, or
 * subscription only. A method found by reflection is then called on the application instance with
 * that id and an array holding the code. Every throwable leaves dispatch through rethrow without
 * being wrapped.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.giftshop.home.GiftShopMainActivity;
import com.milevo.payapp.model.giftshop.extra.GiftShopExtraFeature;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// 상품 유형과 부가 기능(기간 한정, 구독)에 따라 기프트샵 상품명을 구성한다.
public class GiftShopProductLookup {

    public static String resolveProductName(String productCode, GiftShopExtraFeature feature) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return (String) dispatch(303253, productCode, feature);
    }

    public static boolean isProductType(String productCode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Returns true when OrderType.PRODUCT_TYPE.fromString maps the code to any value other
        // than NONE.
        return (boolean) dispatch(1043182, productCode);
    }

    public static Class<?> getMainActivityClass() {
        return GiftShopMainActivity.class;
    }

    /**
     * Each reflective branch builds its class name and method name at run time from key-derived
     * shorts before looking them up.
     */
    public static Object dispatch(int secretKey, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            switch (secretKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 2: { // isProductType(String productCode)
                    return OrderType.PRODUCT_TYPE.fromString((String) args[0]) != OrderType.PRODUCT_TYPE.NONE;
                }
                case 3: { // resolveProductName(String productCode, GiftShopExtraFeature feature)
                    String productCode = (String) args[0];
                    GiftShopExtraFeature extraFeature = (GiftShopExtraFeature) args[1];
                    PaycoApplication application = PaycoApplication.instance;

                    // A null feature returns before any reflection, leaving the product code as
                    // the name.
                    if (extraFeature == null) {
                        return productCode;
                    }

                    Method method;
                    // The combined case must be tested first; otherwise the time-limit-only or
                    // subscription-only branch would claim a product that has both.
                    if (extraFeature.isSubscriptionType() && extraFeature.mTimeLimitType) {
                        int gift_shop_time_limit_and_subscribe_product_name = ResourceIds6.string.gift_shop_time_limit_and_subscribe_product_name;
                        // The code is wrapped in its own array so that it is passed as the
                        // Object[] parameter of the reflected method.
                        Object[] objArr = new Object[] {
                                productCode
                        };

                        int key = MersenneRandom.nextInt();
                        Class<?> declaringClass = Class.forName(ApkCertLoader.decodeString("", (short) ((key | 0xffffa0b4) & (~key | ~-24396))));
                        // The lookup uses the signature (int, Object[]).
                        Class[] clsArr = {
                                Integer.TYPE,
                                Object[].class
                        };
                        Object[] objArr2 = {
                                gift_shop_time_limit_and_subscribe_product_name,
                                objArr
                        };

                        int key2 = SeedGenerator.getCachedInt();
                        short shift = (short) ((key2 | 0x6a6a) & (~key2 | ~27242));
                        int length = "".length();
                        StringCursor cursor = new StringCursor("");
                        int[] chars = new int[length];
                        int i = 0;
                        while (cursor.hasNext()) {
                            int charCode = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
                            int offset = strategy.measure(charCode);
                            // Each character is offset by shift plus its index before being
                            // transformed.
                            chars[i] = strategy.transform(shift + i + offset);
                            i++;
                        }
                        method = declaringClass.getMethod(new String(chars, 0, i), clsArr);
                        try {
                            method.setAccessible(true);
                            // An InvocationTargetException is unwrapped, so callers see the
                            // exception thrown by the reflected method itself.
                            return (String) method.invoke(application, objArr2);
                        } catch (InvocationTargetException e2) {
                            throw e2.getCause();
                        }
                    } else if (extraFeature.mTimeLimitType) {
                        int gift_shop_time_limit_product_name = ResourceIds6.string.gift_shop_time_limit_product_name;
                        Object[] objArr3 = new Object[] { productCode };

                        int key = PcgRandom.seedInt();
                        short shift2 = (short) ((key | 0xffffffcb) & (~key | ~-53));
                        int length = "".length();
                        StringCursor cursor2 = new StringCursor("");
                        int[] chars3 = new int[length];
                        int i2 = 0;
                        while (cursor2.hasNext()) {
                            int codePoint = cursor2.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int offset = strategy.measure(codePoint);
                            // strategyShift starts at shift2, and each of the two carry loops adds
                            // shift2 once more, giving 3 times shift2. With shift2 = 4 the base
                            // becomes 12 before the index and offset are added.
                            int strategyShift = shift2;
                            int i5 = shift2;
                            while (i5 != 0) {
                                int temp = strategyShift ^ i5;
                                i5 = (strategyShift & i5) << 1;
                                strategyShift = temp;
                            }
                            int i6 = shift2;
                            while (i6 != 0) {
                                int temp2 = strategyShift ^ i6;
                                i6 = (strategyShift & i6) << 1;
                                strategyShift = temp2;
                            }
                            chars3[i2] = strategy.transform(strategyShift + i2 + offset);
                            // (i2 & 1) + (i2 | 1) equals i2 + 1.
                            i2 = (i2 & 1) + (i2 | 1);
                        }
                        Class<?> cls = Class.forName(new String(chars3, 0, i2));
                        Class[] clsArr3 = {
                                Integer.TYPE,
                                Object[].class
                        };
                        Object[] objArr5 = {
                                gift_shop_time_limit_product_name,
                                objArr3
                        };

                        int key3 = KeyTable.getIntValue();
                        short h6 = (short) (~8946 & key3 | ~key3 & 0x22f2);
                        short h7 = (short) (KeyTable.getIntValue() ^ 0x10ef);
                        int length3 = "".length();
                        StringCursor cursor1 = new StringCursor("");
                        int[] chars2 = new int[length3];
                        int i3 = 0;
                        while (cursor1.hasNext()) {
                            int codePoint = cursor1.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int offset = strategy.measure(codePoint);
                            int base = h6;
                            int i4 = i3;
                            // The carry loop adds the index to h6; with h6 = 10 at index 2, base
                            // becomes 12.
                            while (i4 != 0) {
                                int temp3 = base ^ i4;
                                i4 = (base & i4) << 1;
                                base = temp3;
                            }
                            int value = offset - base;
                            // (value & h7) + (value | h7) equals value + h7, so each output is
                            // offset - (h6 + index) + h7 before transform.
                            chars2[i3] = strategy.transform((value & h7) + (value | h7));
                            i3++;
                        }
                        Method method2 = cls.getMethod(new String(chars2, 0, i3), clsArr3);
                        try {
                            method2.setAccessible(true);
                            return (String) method2.invoke(application, objArr5);
                        } catch (InvocationTargetException e5) {
                            throw e5.getCause();
                        }
                    } else if (extraFeature.mSubscriptionType) {
                        int gift_shop_subscribe_product_name = ResourceIds6.string.gift_shop_subscribe_product_name;
                        Object[] objArr6 = new Object[] { productCode };
                        short h = (short) (MersenneRandom.nextInt() ^ 0xffffea66);

                        int key = MersenneRandom.nextInt();
                        Class<?> cls2 = Class.forName(StringDecoder2.decodeWithKeyA("", h, (short) (~-30255 & key | ~key & ~0x762e)));
                        Class[] clsArr2 = {
                                Integer.TYPE,
                                Object[].class
                        };
                        Object[] objArr7 = {
                                gift_shop_subscribe_product_name,
                                objArr6
                        };

                        int k3a = RegisterBank.computeIntHash();
                        int k3b = RegisterBank.computeIntHash();
                        Method method3 = cls2.getMethod(AppUtils2.decodeWithKey("", (short) ((k3a | 0x6785) & (~k3a | ~26501)), (short) (~2260 & k3b | ~k3b & 0x8d4)), clsArr2);
                        try {
                            method3.setAccessible(true);
                            return (String) method3.invoke(application, objArr7);
                        } catch (InvocationTargetException e6) {
                            throw e6.getCause();
                        }
                    } else {
                        // When a feature is present but neither flag is set, the name is the
                        // product code itself.
                        return productCode;
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow always throws. It is declared to return RuntimeException only so that this
            // line can be written as a throw statement.
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is while the
        // compiler treats it as unchecked.
        throw (T) thrown;
    }
}
