package com.milevo.payapp.menu.payment.all.renewal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.BottomSheetConstants;
import app.ui.CharCipher;
import app.ui.CharCodec;
import app.ui.CodeCipher;
import app.ui.InputHook;
import app.ui.MersenneRandom;
import app.ui.NoiseSource;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedSource;
import app.ui.StreamTask2;
import app.ui.StringCipher;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;
import app.ui.SymbolCipher;
import app.ui.TermsDetailClickListener;
import app.ui.TextCipher;
import app.ui.TokenCipher;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class PaymentAllListRenewalActivity extends PaycoCompatActivity {

    public static final String decodedTag;
    public PaycoAppBar appBar;

    // Decoded once when the class is loaded
    static {
        int base = 0x36ef9817 ^ 0x458597e;
        int mask = ~850887935 & base | ~base & 0x32b784ff;
        int seed = SecureSeed.randomInt();
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int doubled = key + key;
            codes[length] = codec.fromCode(code - ((doubled & length) + (doubled | length)));
            length++;
        }
        decodedTag = new String(codes, 0, length);
    }

    private Object handleCase(int n, Object... args) {
        try {
            Boolean result = null;
            int caseId = n % (0x586C8949 ^ MersenneRandom.nextInt());
            switch (caseId) {
                case 47: {
                    String termsLink = (String) args[0];
                    this.appBar.reset();
                    if (!StringUtils2.isEmpty(termsLink)) {
                        this.appBar.setRightText(getString(ResourceIds6.string.payment_all_list_renewal_appbar_right_text), new TermsDetailClickListener(this, termsLink));
                    }
                    PaycoAppBar showCustomTitleWithRightText = this.appBar.setLeftIcon(null).setTitleText(getString(ResourceIds6.string.use_pay_history));
                    showCustomTitleWithRightText.titleLayout.setVisibility(View.VISIBLE);
                    showCustomTitleWithRightText.setTheme(ResourceIds6.color.payco_white, ResourceIds6.color.payco_black);
                    break;
                }
                case 50: {
                    super.onCreate((Bundle) args[0]);
                    setContentView(ResourceIds6.layout.activity_payment_all_list_renewal);

                    this.appBar = (PaycoAppBar) findViewById(ResourceIds6.id.paycoAppBar);
                    Intent intent = getIntent();
                    int bundleSeed = SecureSeed.randomInt();
                    BottomSheetConstants bottomSheetConstants = BottomSheetConstants.newInstance(intent.getBundleExtra(StringDecoder2.decode("", (short) (~19717 & bundleSeed | ~bundleSeed & 0x4d05))));

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();

                    int contentFrame = ResourceIds6.id.content_frame;
                    int keySeed = PayloadParser.computeIntHash();
                    int offsetSeed = PayloadParser.computeIntHash();
                    transaction.add(contentFrame, bottomSheetConstants, StreamTask2.decode("", (short) ((keySeed | 0x6a3) & (~keySeed | ~1699)), (short) (~23644 & offsetSeed | ~offsetSeed & 0x5c5c)));
                    transaction.show(bottomSheetConstants);
                    transaction.commitAllowingStateLoss();

                    setupAppBar(null);
                    break;
                }
                case 2521: {
                    MotionEvent event = (MotionEvent) args[0];
                    // Reads static state by reflection and hands touches away from the screen edges to InputHook
                    synchronized (InputHook.class) {
                        int hookMask = ~660110618 & 0x190d933 | ~26270003 & 0x27587d1a;
                        short hookKey = (short) (MersenneRandom.nextInt() ^ (hookMask | 0xd9375117) & (~hookMask | ~-650686185));
                        int[] hookCodes = new int["".length()];
                        StringCursor hookCursor = new StringCursor("");
                        int hookLength = 0;
                        while (hookCursor.hasNext()) {
                            int ch = hookCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int shift = (hookKey & hookLength) + (hookKey | hookLength);
                            hookCodes[hookLength] = codec.fromCode((shift & code) + (shift | code));
                            hookLength = (hookLength & 1) + (hookLength | 1);
                        }
                        String hookClassName = new String(hookCodes, 0, hookLength);
                        int hookFieldMask = (0x2daf268 | 0x2daaeb9) & (~47903336 | ~47886009);
                        int hookFieldSeed = SecureSeed.randomInt();
                        String hookFieldName = StringDecoder2.decode("", (short) ((hookFieldSeed | hookFieldMask) & (~hookFieldSeed | ~hookFieldMask)));
                        Object hookFlag = null;
                        try {
                            Class<?> hookClass = Class.forName(hookClassName);
                            Field field;
                            if (0 != 0) {
                                field = hookClass.getField(hookFieldName);
                            } else {
                                field = hookClass.getDeclaredField(hookFieldName);
                            }
                            field.setAccessible(true);
                            hookFlag = field.get(null);
                        } catch (Throwable e) {}
                        if (!((AtomicBoolean) hookFlag).get()) {
                            short flagKey = (short) (PayloadParser.computeIntHash() ^ (~816770696 & 0x30aea5c5 | ~816752069 & 0x30aeee88));
                            short flagOffset = (short) (PayloadParser.computeIntHash() ^ (0x682cf4c5 ^ 0x682cdab4));
                            int[] flagCodes = new int["".length()];
                            StringCursor flagCursor = new StringCursor("");
                            int flagLength = 0;
                            while (flagCursor.hasNext()) {
                                int ch = flagCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.toCode(ch);
                                int sum = flagKey;
                                int carry = flagLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int diff = code - sum;
                                flagCodes[flagLength] = codec.fromCode((diff & flagOffset) + (diff | flagOffset));
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = flagLength ^ increment;
                                    increment = (flagLength & increment) << 1;
                                    flagLength = partial;
                                }
                            }
                            String flagClassName = new String(flagCodes, 0, flagLength);
                            int flagFieldMask = 0x47b4110 ^ 0x623a050d;
                            int flagFieldBase = (0x5969c0b2 | 0x1ab63cbe) & (~1500102834 | ~448150718);
                            int flagFieldXor = (flagFieldBase | 0xbc204ba6) & (~flagFieldBase | ~-1138734170);
                            short flagFieldKey = (short) (SeedGenerator.nextSeed() ^ (flagFieldMask | 0x99bee95e) & (~flagFieldMask | ~-1715541666));
                            int flagFieldSeed = SeedGenerator.nextSeed();
                            String flagFieldName = StringCipher.decode("", flagFieldKey, (short) (~flagFieldXor & flagFieldSeed | ~flagFieldSeed & flagFieldXor));
                            Object secondFlag = null;
                            try {
                                Class<?> flagClass = Class.forName(flagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = flagClass.getField(flagFieldName);
                                } else {
                                    field = flagClass.getDeclaredField(flagFieldName);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int holderMask = ~-646951246 & 0x268ff7d2 | ~646969298 & 0xd9704eb2;
                                int holderXor = (0x6cd50620 | 0x932ad697) & (~1825900064 | ~-1825909097);
                                int holderKeySeed = RandomGenerator.nextInt();
                                int holderOffsetSeed = RandomGenerator.nextInt();
                                String holderClassName = StreamTask2.unscramble("", (short) (~holderMask & holderKeySeed | ~holderKeySeed & holderMask),
                                        (short) ((holderOffsetSeed | holderXor) & (~holderOffsetSeed | ~holderXor)));
                                int holderFieldMask = 0xd72ac28 ^ 0xd72e58a;
                                int holderFieldXor = (0x2fe072de | 0x68debe4a) & (~803238622 | ~1759428170) ^ 0x473ec1d1;
                                int holderFieldKeySeed = PcgRandom.nextInt();
                                int holderFieldOffsetSeed = PcgRandom.nextInt();
                                String holderFieldName = StringDecoder2.decode("", (short) (~holderFieldMask & holderFieldKeySeed | ~holderFieldKeySeed & holderFieldMask),
                                        (short) ((holderFieldOffsetSeed | holderFieldXor) & (~holderFieldOffsetSeed | ~holderFieldXor)));
                                Object cachedManager = null;
                                try {
                                    Class<?> holderClass = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holderClass.getField(holderFieldName);
                                    } else {
                                        field = holderClass.getDeclaredField(holderFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) cachedManager == null) {
                                    int contextMask = (0x3f8e7b29 | 0x3f8e61ed) & (~1066302249 | ~1066295789);
                                    int contextSeed = SeedSource.nextInt();
                                    short contextKey = (short) ((contextSeed | contextMask) & (~contextSeed | ~contextMask));
                                    int[] contextCodes = new int["".length()];
                                    StringCursor contextCursor = new StringCursor("");
                                    int contextLength = 0;
                                    while (contextCursor.hasNext()) {
                                        int ch = contextCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        contextCodes[contextLength] = codec.fromCode(codec.toCode(ch) - (contextKey ^ contextLength));
                                        contextLength++;
                                    }
                                    Class<?> contextClass = Class.forName(new String(contextCodes, 0, contextLength));
                                    Class[] noParameterTypes = new Class[0];
                                    Object[] noArguments = new Object[0];
                                    int getterMask = (0x5a342a58 | 0x5a346423) & (~1513368152 | ~1513382947);
                                    short getterKey = (short) (PayloadParser.computeIntHash()
                                            ^ (~1200034240 & 0x47870ae9 | ~1200032489 & 0x478711c0));
                                    int getterSeed = PayloadParser.computeIntHash();
                                    short getterOffset = (short) (~getterMask & getterSeed | ~getterSeed & getterMask);
                                    int[] getterCodes = new int["".length()];
                                    StringCursor getterCursor = new StringCursor("");
                                    int getterLength = 0;
                                    while (getterCursor.hasNext()) {
                                        int ch = getterCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        int code = codec.toCode(ch);
                                        int sum = (getterKey & getterLength) + (getterKey | getterLength);
                                        while (code != 0) {
                                            int partial = sum ^ code;
                                            code = (sum & code) << 1;
                                            sum = partial;
                                        }
                                        getterCodes[getterLength] = codec.fromCode((sum & getterOffset) + (sum | getterOffset));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int partial = getterLength ^ increment;
                                            increment = (getterLength & increment) << 1;
                                            getterLength = partial;
                                        }
                                    }
                                    Method declaredMethod = contextClass.getDeclaredMethod(new String(getterCodes, 0, getterLength), noParameterTypes);
                                    Object contextValue;
                                    try {
                                        declaredMethod.setAccessible(true);
                                        contextValue = declaredMethod.invoke(null, noArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextValue;
                                    if (context != null) {
                                        String methodArgument = TextCipher.decode("",
                                                (short) (NoiseSource.nextInt() ^ (~-97139081 & 0x5ca44fd | ~97142013 & 0xfa35c677)));
                                        int receiverMask = (~1296629725 & 0x4b6a0a80 | ~1265240704 & 0x4d48ffdd) ^ 0xf9dd27bd;
                                        int receiverSeed = RandomGenerator.nextInt();
                                        Class<?> receiverClass = Class.forName(StringCipher.unscramble("",
                                                (short) (~receiverMask & receiverSeed | ~receiverSeed & receiverMask),
                                                (short) (RandomGenerator.nextInt()
                                                ^ ((~77851938 & 0xe1bcf92 | ~236703634 & 0x4a3ed22) ^ 0xf547a13e))));
                                        Class[] parameterTypes = new Class[1];
                                        int paramBase = 0x2f1a387b ^ 0x4533b0d9;
                                        int paramMask = ~1781136146 & paramBase | ~paramBase & 0x6a29fb12;
                                        int paramSeed = SeedSource.nextInt();
                                        short paramKey = (short) ((paramSeed | paramMask) & (~paramSeed | ~paramMask));
                                        int[] paramCodes = new int["".length()];
                                        StringCursor paramCursor = new StringCursor("");
                                        int paramLength = 0;
                                        while (paramCursor.hasNext()) {
                                            int ch = paramCursor.next();
                                            CharCodec codec = CharCodec.forChar(ch);
                                            int code = codec.toCode(ch);
                                            int sum = paramKey;
                                            int carry = paramLength;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            paramCodes[paramLength] = codec.fromCode(code - sum);
                                            int increment = 1;
                                            while (increment != 0) {
                                                int partial = paramLength ^ increment;
                                                increment = (paramLength & increment) << 1;
                                                paramLength = partial;
                                            }
                                        }
                                        parameterTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
                                        Object[] arguments = {methodArgument};
                                        int methodMask = ~1332078140 & 0x4f65aec9 | ~1332063945 & 0x4f65e63c;
                                        int methodSeed = PayloadParser.computeIntHash();
                                        Method method = receiverClass.getMethod(TextCipher.unscramble("",
                                                (short) ((methodSeed | methodMask) & (~methodSeed | ~methodMask))), parameterTypes);
                                        Object managerValue;
                                        try {
                                            method.setAccessible(true);
                                            managerValue = method.invoke(context, arguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) managerValue;
                                        int storeMask = ~1192561945 & 0x5693259 | ~90780249 & 0x47150d19;
                                        short storeKey = (short) (SeedGenerator.nextSeed() ^ (~-1115427835 & storeMask | ~storeMask & 0xbd83ec05));
                                        int[] storeCodes = new int["".length()];
                                        StringCursor storeCursor = new StringCursor("");
                                        int storeLength = 0;
                                        while (storeCursor.hasNext()) {
                                            int ch = storeCursor.next();
                                            CharCodec codec = CharCodec.forChar(ch);
                                            int code = codec.toCode(ch);
                                            int doubled = (storeKey & storeKey) + (storeKey | storeKey);
                                            int sum = (doubled & storeLength) + (doubled | storeLength);
                                            while (code != 0) {
                                                int partial = sum ^ code;
                                                code = (sum & code) << 1;
                                                sum = partial;
                                            }
                                            storeCodes[storeLength] = codec.fromCode(sum);
                                            int increment = 1;
                                            while (increment != 0) {
                                                int partial = storeLength ^ increment;
                                                increment = (storeLength & increment) << 1;
                                                storeLength = partial;
                                            }
                                        }
                                        String storeClassName = new String(storeCodes, 0, storeLength);
                                        int storeFieldMask = ~57026536 & 0x41af9b93 | ~1102027667 & 0x36627e8;
                                        int storeFieldXor = (0x5ad14b8e | 0x229e5dc6) & (~1523665806 | ~580804038)
                                                ^ 0x784f1ad5;
                                        short storeFieldKey = (short) (SeedSource.nextInt() ^ (storeFieldMask | 0x42c9f86d) & (~storeFieldMask | ~1120532589));
                                        int storeFieldSeed = SeedSource.nextInt();
                                        String storeFieldName = CharCipher.decode("", storeFieldKey, (short) ((storeFieldSeed | storeFieldXor) & (~storeFieldSeed | ~storeFieldXor)));
                                        try {
                                            Class<?> storeClass = Class.forName(storeClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = storeClass.getField(storeFieldName);
                                            } else {
                                                field = storeClass.getDeclaredField(storeFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable e) {}
                                    }
                                }
                                int managerMask = (0x761c79c0 | 0x761c0dd2) & (~1981577664 | ~1981550034);
                                int managerBase = 0x67dd7dd5 ^ 0x77b24f51;
                                int managerXor = (managerBase | 0x106f52ab) & (~managerBase | ~275731115);
                                int managerSeed = SecureSeed.randomInt();
                                String managerClassName = SymbolCipher.decode("", (short) ((managerSeed | managerMask) & (~managerSeed | ~managerMask)),
                                        (short) (SecureSeed.randomInt() ^ managerXor));
                                int managerFieldBase = 0x6d427b80 ^ 0x5a1188b9;
                                int managerFieldMask = ~-928220388 & managerFieldBase | ~managerFieldBase & 0xc8ac7b1c;
                                int managerFieldSeed = MersenneRandom.nextInt();
                                String managerFieldName = CodeCipher.decode("", (short) ((managerFieldSeed | managerFieldMask) & (~managerFieldSeed | ~managerFieldMask)));
                                Object storedManager = null;
                                try {
                                    Class<?> managerClass = Class.forName(managerClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = managerClass.getField(managerFieldName);
                                    } else {
                                        field = managerClass.getDeclaredField(managerFieldName);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    int displayBase = 0x594be3b4 ^ 0xc53773f;
                                    int displayMask = (displayBase | 0x5518eb2c) & (~displayBase | ~1427696428);
                                    int displaySeed = PayloadParser.computeIntHash();
                                    String displayClassName = TokenCipher.decode("", (short) (~displayMask & displaySeed | ~displaySeed & displayMask));
                                    int displayFieldMask = (0x1f957fcf | 0x10fec048) & (~529891279 | ~285130824);
                                    String displayFieldName = CharCipher.decode("",
                                            (short) (MersenneRandom.nextInt() ^ (~-258709659 & displayFieldMask | ~displayFieldMask & 0xf0946765)));
                                    Object displayManager = null;
                                    try {
                                        Class<?> displayClass = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = displayClass.getField(displayFieldName);
                                        } else {
                                            field = displayClass.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayManager = field.get(null);
                                    } catch (Throwable e) {}
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                    int x = (int) event.getX();
                                    int y = (int) event.getY();
                                    int edgeMargin = 0x612b5c03 ^ 0x12905879 ^ 0x73bb0431;
                                    if (x > edgeMargin && x < metrics.widthPixels - edgeMargin
                                            && (y > edgeMargin && y < metrics.heightPixels - edgeMargin)) {
                                        InputHook.record(event);
                                        InputHook.record(event);
                                    }
                                }
                            }
                        }
                    }
                    result = super.dispatchTouchEvent(event);
                    break;
                }
                case 2967: {
                    Intent data = new Intent();
                    int seed = SecureSeed.randomInt();
                    short key = (short) (~31500 & seed | ~seed & 0x7b0c);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        int shift = (key & length) + (key | length);
                        codes[length] = codec.fromCode((shift & code) + (shift | code));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = length ^ increment;
                            increment = (length & increment) << 1;
                            length = partial;
                        }
                    }
                    data.putExtra(new String(codes, 0, length), true);

                    setResult(0, data);
                    super.finish();
                    break;
                }
                default: {
                    return super.dispatch(caseId, args);
                }
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setupAppBar(final String termsLink) {
        handleCase(157737, termsLink);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        return (Boolean) handleCase(985051, motionEvent);
    }

    @Override
    public void finish() {
        handleCase(160657);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        handleCase(1018970, savedInstanceState);
    }

    @Override
    public Object dispatchCall(final int n, final Object... array) {
        return handleCase(n, array);
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
