/*
 * Serializable Gson model of a single payment method, filled from the JSON keys in its
 * annotations. Setters, flag checks and a few getters pass a fixed token to one private dispatch
 * method, and the token modulo a runtime value picks the case. Some cases assign or return a
 * field. Others compare a flag field with a decoded string, ignoring case, or build a display
 * title through a formatting method found by reflection on the app context. Checked exceptions
 * from reflection leave the class unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaymentMethod implements Serializable {
    /**
     * The fields are public, and dispatch compares ableFidoYN, usingStatus, safetyLockYN and
     * visaYn case-insensitively with decoded strings.
     */
    @SerializedName("alias")
    public String alias;
    @SerializedName("corporationCode")
    public String corporationCode;
    @SerializedName("corporationName")
    public String corporationName;
    @SerializedName("shortPinNo")
    public String shortPinNo;
    @SerializedName("formattedPinNo")
    public String formattedPinNo;
    @SerializedName("payableSamsungPayYN")
    public String payableSamsungPayYN;
    @SerializedName("easyPaymentPgSeq")
    public String easyPaymentPgSeq;
    @SerializedName("pgCode")
    public String pgCode;
    @SerializedName("safetyLockYN")
    public String safetyLockYN;
    @SerializedName("visaYn")
    public String visaYn;
    @SerializedName("mileageInfo")
    public MileageInfo3 mileageInfo;
    @SerializedName("ableFidoYN")
    public String ableFidoYN;
    @SerializedName("noticeMessage")
    public String noticeMessage;
    @SerializedName("usingStatus")
    public String usingStatus;
    @SerializedName("paymentMethodView")
    public PaymentMethodImages2 paymentMethodView;
    @SerializedName("paymentMethodName")
    public String paymentMethodName;
    @SerializedName("linkInfo")
    public PaymentDetail linkInfo;
    @SerializedName("paymentMethodKind")
    public String paymentMethodKind;
    @SerializedName("cardImage")
    public CardImageInfo cardImage;
    @SerializedName("pointInfo")
    public PaymentPointInfo pointInfo;

    /**
     * The case is i modulo (0x586c8949 XOR MersenneRandom.nextInt()), so it depends on that
     * runtime value; remainders outside 1 to 20 return null.
     */
    private Object dispatch(int i, Object... os) {
        try {
            Object ret = null;
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    ret = ableFidoYN;
                    break;
                // Builds a display title. Without a corporationName it uses paymentMethodName, or
                // formats paymentMethodName with shortPinNo when that is set. With a
                // corporationName it does the same with corporationName. Example: empty
                // corporationName and shortPinNo "1234" gives the format applied to
                // paymentMethodName and "1234".
                case 2:
                    {
                        if (TextUtils.isEmpty(corporationName)) {
                            if (TextUtils.isEmpty(shortPinNo)) {
                                ret = paymentMethodName;
                                break;
                            }
                            // The class and a method taking (int, Object[]) are found by decoded
                            // names, then called on the application context with the resource id
                            // and the two values.
                            Context context = AppContextHolder.getContext();
                            int resId = ResourceIds2.string.payment_formatted_short_title;
                            Object[] params = {paymentMethodName, shortPinNo};
                            short s = (short) (MersenneRandom.nextInt() ^ 0xffffaeeb);
                            int[] iArr = new int["".length()];
                            StringCursor stringCursor = new StringCursor("");
                            int i3 = 0;
                            while (stringCursor.hasNext()) {
                                int next = stringCursor.nextChar();
                                ShiftStrategy tzExtCodec = ShiftStrategy.forCode(next);
                                int decodeInt = tzExtCodec.measure(next);
                                // Each character is shifted by s XOR its index, added through (a &
                                // b) + (a | b), which equals a + b; for 3 and 5 it is 1 + 7 = 8.
                                int i4 = s ^ i3;
                                iArr[i3] = tzExtCodec.transform((i4 & decodeInt) + (i4 | decodeInt));
                                i3++;
                            }
                            Class<?> contextClass = Class.forName(new String(iArr, 0, i3));
                            Class[] signature = {int.class, Object[].class};
                            Object[] args = {resId, params};
                            short s1 = (short) (RegisterBank.computeIntHash() ^ 0x7788);
                            int[] iArr2 = new int["".length()];
                            StringCursor stringCursor1 = new StringCursor("");
                            int i5 = 0;
                            while (stringCursor1.hasNext()) {
                                int next1 = stringCursor1.nextChar();
                                ShiftStrategy strategy1 = ShiftStrategy.forCode(next1);
                                int measured = strategy1.measure(next1);
                                // The mask mixes a key from ShiftKeys.values, cycled by index
                                // modulo the array length, with doubled + i5, where doubled is s1
                                // + s1 by the same identity.
                                short key = ShiftKeys.values[i5 % ShiftKeys.values.length];
                                int doubled = (s1 & s1) + (s1 | s1);
                                int mask = key ^ (doubled & i5) + (doubled | i5);
                                iArr2[i5] = strategy1.transform((mask & measured) + (mask | measured));
                                i5++;
                            }
                            Method method = contextClass.getMethod(new String(iArr2, 0, i5), signature);
                            Object result;
                            try {
                                // The reflective call is made accessible before invoke. An
                                // InvocationTargetException is unwrapped, so callers see the
                                // exception the invoked method threw.
                                method.setAccessible(true);
                                result = method.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ret = (String) result;
                            break;
                        }
                        if (TextUtils.isEmpty(shortPinNo)) {
                            ret = corporationName;
                            break;
                        }
                        Context context = AppContextHolder.getContext();
                        int resId = ResourceIds2.string.payment_formatted_short_title;
                        Object[] params = {corporationName, shortPinNo};
                        Class<?> context2Class = Class.forName(ApkCertLoader.decodeString("",
                                (short) (PcgRandom.seedInt() ^ 0xffffe7e1)));
                        Class[] signature = {int.class, Object[].class};
                        Object[] args = {resId, params};
                        int seed = RegisterBank.computeIntHash();
                        short s = (short) ((seed | 0x5d3a) & (~seed | ~23866));
                        int[] iArr3 = new int["".length()];
                        StringCursor stringCursor2 = new StringCursor("");
                        int i5 = 0;
                        while (stringCursor2.hasNext()) {
                            int next2 = stringCursor2.nextChar();
                            ShiftStrategy tzExtCodec2 = ShiftStrategy.forCode(next2);
                            int decodeInt3 = tzExtCodec2.measure(next2);
                            int sum = (s & i5) + (s | i5);
                            // Adds decodeInt3 to sum: XOR adds the bits and AND shifted left
                            // carries, until no carry is left. For 6 + 3 the steps are 5 with
                            // carry 4, then 1 with carry 8, then 9 with carry 0.
                            while (decodeInt3 != 0) {
                                int partial = sum ^ decodeInt3;
                                decodeInt3 = (sum & decodeInt3) << 1;
                                sum = partial;
                            }
                            iArr3[i5] = tzExtCodec2.transform(sum);
                            int carry = 1;
                            // The same carry loop adds 1 to i5 to move to the next output slot.
                            while (carry != 0) {
                                int partial = i5 ^ carry;
                                carry = (i5 & carry) << 1;
                                i5 = partial;
                            }
                        }
                        Method method = context2Class.getMethod(new String(iArr3, 0, i5), signature);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ret = (String) result;
                        break;
                    }
                case 3:
                    ret = noticeMessage;
                    break;
                case 4:
                    {
                        // Compares ableFidoYN with a decoded string, ignoring case;
                        // equalsIgnoreCase returns false for a null field.
                        int seed = SeedProviderT.getSeed();
                        short s = (short) ((seed | 0xffffa757) & (~seed | ~-22697));
                        int[] iArr = new int["".length()];
                        StringCursor stringCursor = new StringCursor("");
                        int i1 = 0;
                        while (stringCursor.hasNext()) {
                            int next = stringCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(next);
                            int measured = strategy.measure(next);
                            int sum = s;
                            int carry = s;
                            // The loop doubles s, so offset is 2s + s = 3s. The shift for each
                            // character is 3s + index + measured; with s = 2 at index 1, that is 7
                            // plus measured.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int offset = (sum & s) + (sum | s);
                            iArr[i1] = strategy.transform((offset & i1) + (offset | i1) + measured);
                            i1++;
                        }
                        ret = new String(iArr, 0, i1).equalsIgnoreCase(ableFidoYN);
                        break;
                    }
                case 5:
                    {
                        // Compares usingStatus, ignoring case, with a string decoded by measure
                        // minus (s + index) plus s1 at each position.
                        int seed = SeedProviderT.getSeed();
                        short s = (short) (~-144 & seed | ~seed & ~0x8f);
                        int seed1 = SeedProviderT.getSeed();
                        short s1 = (short) ((seed1 | 0xffffe836) & (~seed1 | ~-6090));
                        int[] iArr = new int["".length()];
                        StringCursor stringCursor = new StringCursor("");
                        int i1 = 0;
                        while (stringCursor.hasNext()) {
                            int next = stringCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(next);
                            iArr[i1] = strategy.transform(strategy.measure(next) - ((s & i1) + (s | i1)) + s1);
                            i1++;
                        }
                        ret = new String(iArr, 0, i1).equalsIgnoreCase(usingStatus);
                        break;
                    }
                case 6:
                    // Uses the || operator, so it stops at the first check that is true. Each
                    // check is itself a dispatch call chosen by its own token.
                    ret = isSamsungPayable() || isSafetyLockYn() || isUsable();
                    break;
                case 7:
                    {
                        // The expression reduces to !isEmpty: (isEmpty || 1 != 0) is always true
                        // and (!isEmpty || 1 == 0) is !isEmpty. So any non-empty usingStatus gives
                        // true and null or "" gives false.
                        boolean isEmpty = TextUtils.isEmpty(usingStatus);
                        ret = (isEmpty || 1 != 0) && (!isEmpty || 1 == 0);
                        break;
                    }
                case 8:
                    {
                        // Compares safetyLockYN with a decoded string. Each mask is (index * s1)
                        // XOR s, written as (a | b) & (~a | ~b).
                        int seed = RandomGenerator.getSeedInt();
                        short s = (short) ((seed | 0xffffec43) & (~seed | ~-5053));
                        short s1 = (short) (RandomGenerator.getSeedInt() ^ 0xffffd102);
                        int[] iArr = new int["".length()];
                        StringCursor stringCursor = new StringCursor("");
                        int i1 = 0;
                        while (stringCursor.hasNext()) {
                            int next = stringCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(next);
                            int measured = strategy.measure(next);
                            int product = i1 * s1;
                            int mask = (product | s) & (~product | ~s);
                            iArr[i1] = strategy.transform((mask & measured) + (mask | measured));
                            i1++;
                        }
                        ret = new String(iArr, 0, i1).equalsIgnoreCase(safetyLockYN);
                        break;
                    }
                case 9:
                    {
                        // Compares visaYn, ignoring case, with a string that AppUtils2 decodes
                        // from two keys drawn from SeedProviderT.
                        int seed = SeedProviderT.getSeed();
                        int seed1 = SeedProviderT.getSeed();
                        ret = AppUtils2.decodeWithKey("", (short) (~-6662 & seed | ~seed & ~0x1a05), (short) (~-30835 & seed1 | ~seed1 & ~0x7872))
                                .equalsIgnoreCase(visaYn);
                        break;
                    }
                // Cases 10 to 20 each store os[0] in one field; an argument that is not a String
                // throws ClassCastException.
                case 10:
                    ableFidoYN = (String) os[0];
                    break;
                case 11:
                    alias = (String) os[0];
                    break;
                case 12:
                    corporationCode = (String) os[0];
                    break;
                case 13:
                    corporationName = (String) os[0];
                    break;
                case 14:
                    easyPaymentPgSeq = (String) os[0];
                    break;
                case 15:
                    noticeMessage = (String) os[0];
                    break;
                case 16:
                    payableSamsungPayYN = (String) os[0];
                    break;
                case 17:
                    paymentMethodKind = (String) os[0];
                    break;
                case 18:
                    safetyLockYN = (String) os[0];
                    break;
                case 19:
                    shortPinNo = (String) os[0];
                    break;
                case 20:
                    usingStatus = (String) os[0];
                    break;
                default:
                    return null;
            }
            return ret;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each public accessor passes its own fixed token. Results are unboxed to boolean, so a null
     * result from dispatch throws NullPointerException here.
     */
    public boolean isPayable() {
        return (Boolean) dispatch(909754);
    }

    public void setAbleFidoYN(String str) {
        dispatch(121320, str);
    }

    /**
     * Returns the boxed Boolean, so a null result reaches the caller instead of failing here.
     */
    public Boolean isSafetyLocked() {
        return (Boolean) dispatch(6);
    }

    public void setAlias(String str) {
        dispatch(836983, str);
    }

    public void setCorporationCode(String str) {
        dispatch(1055322, str);
    }

    public void setCorporationName(String str) {
        dispatch(254740, str);
    }

    public void setEasyPaymentPgSeq(String str) {
        dispatch(24277, str);
    }

    public boolean isVisaYn() {
        return (Boolean) dispatch(885499);
    }

    public void setNoticeMessage(String str) {
        dispatch(424568, str);
    }

    public void setPaymentMethodKind(String str) {
        dispatch(836986, str);
    }

    public boolean isUsable() {
        return (Boolean) dispatch(254737);
    }

    public void setPaymentMethodName(String str) {
        dispatch(1043195, str);
    }

    public void setShortPinNo(String str) {
        dispatch(1115979, str);
    }

    public void setUsingStatus(String str) {
        dispatch(424561, str);
    }

    public String getPgCode() {
        return (String) dispatch(909752);
    }

    public String getFormattedPinNo() {
        return (String) dispatch(1067441);
    }

    public boolean isSamsungPayable() {
        return (Boolean) dispatch(958278);
    }

    public boolean isSafetyLockYn() {
        return (Boolean) dispatch(436685);
    }

    public void setPayableSamsungPayYN(String str) {
        dispatch(351784, str);
    }

    /**
     * Passes any token straight to dispatch, so other code can reach any case.
     */
    public Object invokeDispatch(int token, Object... args) {
        return dispatch(token, args);
    }

    public String getCorporationCode() {
        return (String) dispatch(921883);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
