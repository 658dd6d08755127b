/*
 * Runs the ATM service terms agreement screen and, for every touch, optionally feeds the event to
 * TouchTracker. setupViews wires the confirm button, the terms row with its checkbox and a "more"
 * link to listeners from app.ui, with the confirm button starting disabled. onActivityResult
 * passes result code 320 back to this screen's caller and closes when it arrives for REQUEST_CODE.
 * dispatchTouchEvent holds the TouchTracker class lock and reads two AtomicBoolean flags by
 * reflection. When both are false, it makes sure a WindowManager is stored in a static field,
 * filling it if needed through a context and a service lookup, then measures the display. It
 * forwards touches lying away from every edge to TouchTracker before normal dispatch.
 */
package com.milevo.payapp.menu.scbank.atm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import app.AppResources5;
import app.ui.CharCodec;
import app.ui.CodePointReader;
import app.ui.ConfirmClickListener;
import app.ui.KeyTable;
import app.ui.MaskFactory;
import app.ui.MaskHolder;
import app.ui.MaskProvider;
import app.ui.MaskSource;
import app.ui.MaskStore;
import app.ui.MaskSupplier;
import app.ui.MaskValue;
import app.ui.MoreTermsClickListener;
import app.ui.StringDecipher;
import app.ui.StringMixer;
import app.ui.StringRebuilder;
import app.ui.StringRecoverer;
import app.ui.StringRestorer;
import app.ui.StringShifter;
import app.ui.StringUnmasker;
import app.ui.StringUnpacker;
import app.ui.StringUnscrambler;
import app.ui.TermsCheckClickListener;
import app.ui.TouchTracker;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ATM 서비스 약관 동의
 */
public class ScAtmTermsAgreeActivity extends SubGnbActivity {

    /**
     * Assigned once, in the static block below, when the class is initialized, so it is a
     * runtime-computed constant rather than a compile-time literal.
     */
    public static final String DECODED_TEXT;

    static {
        // Decodes the constant at class initialization.
        int seedKey = (0x2d03a5c | 0x21d5a022) & (~47200860 | ~567648290) ^ 0xdcfa2b14;
        // The short cast keeps only the low 16 bits of MaskSource.value() XOR seedKey, so the seed
        // can be negative.
        short seed = (short) (MaskSource.value() ^ seedKey);
        // The array is sized by the source's char count, which is never smaller than its code
        // point count, so it always has room; index tracks how many entries were actually filled.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is turned into a value by the CharCodec chosen for it, reduced by
            // twice the seed plus its position, and mapped back; with a seed of 3, the entry at
            // index 2 is reduced by 3 + 3 + 2 = 8.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (seed + seed + index));
            index++;
        }
        // Only the first index entries are used, so unused tail slots of the array never reach the
        // string.
        DECODED_TEXT = new String(codePoints, 0, index);
    }

    /**
     * Request code that onActivityResult checks; a child result arriving under any other code is
     * ignored by this screen.
     */
    public final int REQUEST_CODE = 100;

    /**
     * Gets extra layout.
     *
     * @return the extra layout
     */
    @Override
    public int getExtraLayoutId() {
        // setupViews looks up confirmBtn, termsBtn, termsCheck and moreTxt by id, so this layout
        // has to contain all four views.
        return AppResources5.layout.activity_sc_atm_terms_agree;
    }

    @Override
    public SubGnbType getGnbType() {
        // Tells SubGnbActivity which sub navigation bar variant this screen belongs to.
        return SubGnbType.SC_ATM_TERMS_AGREE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class is set up first, and only then are views looked up and listeners
        // attached.
        super.onCreate(savedInstanceState);
        setupViews();
    }

    /**
     * 뷰 설정
     */
    private void setupViews() {

        final Button confirmBtn = (Button) findViewById(AppResources5.id.confirmBtn);
        View termView = findViewById(AppResources5.id.termsBtn);
        final CheckBox termCheck = (CheckBox) findViewById(AppResources5.id.termsCheck);
        // agree more terms view
        TextView moreTermsView = (TextView) findViewById(AppResources5.id.moreTxt);
        // The string resource holds HTML markup, which Html.fromHtml turns into styled text before
        // it is shown.
        moreTermsView.setText(Html.fromHtml(getString(AppResources5.string.more_view_lint)));

        // The button is disabled before any listener is attached. Among the listeners set here,
        // only TermsCheckClickListener is handed the button, together with the checkbox it can
        // update.
        confirmBtn.setEnabled(false);
        confirmBtn.setOnClickListener(new ConfirmClickListener(this));

        // The click target is the whole terms view rather than the checkbox itself, so tapping
        // anywhere on the row goes through TermsCheckClickListener.
        termView.setOnClickListener(new TermsCheckClickListener(this, termCheck, confirmBtn));

        moreTermsView.setOnClickListener(new MoreTermsClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both conditions must hold. A 320 arriving under another request code, or any other
        // result for REQUEST_CODE, leaves this screen open.
        if(requestCode == REQUEST_CODE && resultCode == 320) {
            // The same result code is set on this activity before finish, so the screen that
            // started it sees 320 too.
            setResult(320);
            finish();
        }
    }

    // Passes touches away from the screen edges to TouchTracker.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The whole body sits in one try, so any Throwable, including checked ones from the
        // reflection calls, ends up in rethrow.
        try {
            // Every reflective read and write of the static fields below happens under the
            // TouchTracker class lock, so callers using the same lock see them in a consistent
            // order.
            synchronized (TouchTracker.class) {
                int trackerKey = (0x3d6e2cb9 | 0x72148ebc) & (~1030630585 | ~1913949884) ^ 0x4f7afe9f;
                // The class and field names are built at runtime from MaskProvider and MaskValue
                // values combined with fixed keys.
                String trackerClassName = StringShifter.decode("", (short) (MaskProvider.value() ^ trackerKey));
                String trackerFieldName = StringMixer.decode("", (short) (MaskValue.value() ^ (0x58060d36 ^ 0xa7f9bf31)));
                Object trackerFlag = null;
                try {
                    Class<?> clazz = Class.forName(trackerClassName);
                    Field field;
                    if (0 != 0) {
                        field = clazz.getField(trackerFieldName);
                    } else {
                        // getDeclaredField finds a field of any access level declared on that
                        // class itself. setAccessible lets a private one be read, and get(null)
                        // works because the field is static.
                        field = clazz.getDeclaredField(trackerFieldName);
                    }
                    field.setAccessible(true);
                    trackerFlag = field.get(null);
                } catch (Throwable e) {
                    // Ignore exception.
                }
                // Tracking continues only while this flag reads false; when it reads true, the
                // event goes straight to normal dispatch.
                if (!((AtomicBoolean) trackerFlag).get()) {
                    short stateClassShift = (short) (MaskHolder.value() ^ (0x237aeb1b | 0x237ac0bc) & (~595258139 | ~595247292));
                    short stateClassOffset = (short) (MaskHolder.value() ^ (0x6ef5f574 | 0x6ef5d028) & (~1861612916 | ~1861603368));
                    int[] stateClassCodePoints = new int["".length()];
                    CodePointReader stateClassReader = new CodePointReader("");
                    int stateClassLength = 0;
                    while (stateClassReader.hasNext()) {
                        int codePoint = stateClassReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each entry is reduced by the shift plus its position and then raised by
                        // the offset. For example, shift 5 and offset 2 at index 1 reduce the
                        // value by 4.
                        stateClassCodePoints[stateClassLength] = codec.fromValue(codec.toValue(codePoint) - (stateClassShift + stateClassLength) + stateClassOffset);
                        stateClassLength++;
                    }
                    String stateClassName = new String(stateClassCodePoints, 0, stateClassLength);
                    int stateKeyBase = ~1380674180 & 0x7011ec58 | ~1880222808 & 0x524b6a84;
                    int stateKey = ~576365322 & stateKeyBase | ~stateKeyBase & 0x225aa30a;
                    short stateFirstKey = (short) (MaskSupplier.value() ^ (0x799c178f ^ 0x799c0595));
                    // The field name comes from two keys, both derived from MaskSupplier.value().
                    String stateFieldName = StringUnmasker.decodeWith("", stateFirstKey, (short) (MaskSupplier.value() ^ stateKey));
                    Object stateFlag = null;
                    try {
                        Class<?> clazz = Class.forName(stateClassName);
                        Field field;
                        if (0 != 0) {
                            field = clazz.getField(stateFieldName);
                        } else {
                            field = clazz.getDeclaredField(stateFieldName);
                        }
                        field.setAccessible(true);
                        stateFlag = field.get(null);
                    } catch (Throwable e) {
                        // Ignore exception.
                    }
                    // A second flag, read the same way, must also be false before a window manager
                    // is looked up.
                    if (!((AtomicBoolean) stateFlag).get()) {
                        int managerKeyBase = ~1211818704 & 0x35634e49 | ~895700553 & 0x483ae2d0;
                        int managerKey = (managerKeyBase | 0x82a61cc2) & (~managerKeyBase | ~-2103042878);
                        short managerFirstKey = (short) (MaskFactory.value() ^ (0x3380c0fa ^ 0x30769187 ^ 0xfc09a5b4));
                        String managerClassName = StringRestorer.decode("", managerFirstKey, (short) (MaskFactory.value() ^ managerKey));
                        int managerFieldFirstKey = ~-1827273329 & 0x6ce9f51d | ~1827271965 & 0x9316058f;
                        int managerFieldSecondKey = (0xc9b4872 | 0xf364ccd2) & (~211503218 | ~-211497774);
                        String managerFieldName = StringMixer.decodePair("", (short) (MaskStore.value() ^ managerFieldFirstKey),
                                (short) (MaskStore.value() ^ managerFieldSecondKey));
                        // Holds whatever window manager is already stored in the named static
                        // field, or null if none is stored or the lookup fails.
                        Object cachedManager = null;
                        try {
                            Class<?> clazz = Class.forName(managerClassName);
                            Field field;
                            if (0 != 0) {
                                field = clazz.getField(managerFieldName);
                            } else {
                                field = clazz.getDeclaredField(managerFieldName);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable e) {
                            // Ignore exception.
                        }
                        // The fill step below runs only when no manager is cached, so the context
                        // and service lookups happen at most until one store succeeds.
                        if ((WindowManager) cachedManager == null) {
                            // Loads the class whose static no-argument method supplies the
                            // Context.
                            Class<?> contextHolderClass = Class.forName(StringUnscrambler.decode("",
                                    (short) (MaskSource.value()
                                    ^ ((0x412aa6e6 | 0x5ddcb564) & (~1093314278 | ~1574745444) ^ 0xe3098231))));
                            short getterShift = (short) (MaskProvider.value() ^ (0x3ad12027 ^ 0x3ad11852));
                            short getterOffset = (short) (MaskProvider.value() ^ (~215717490 & 0xcdbb375 | ~215724917 & 0xcdb9672));
                            int[] getterCodePoints = new int["".length()];
                            CodePointReader getterReader = new CodePointReader("");
                            int getterLength = 0;
                            while (getterReader.hasNext()) {
                                int codePoint = getterReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                getterCodePoints[getterLength] = codec.fromValue(codec.toValue(codePoint) + getterShift + getterLength + getterOffset);
                                getterLength++;
                            }
                            // getDeclaredMethod with an empty parameter list selects the
                            // no-argument overload declared on that class.
                            Method contextGetter = contextHolderClass.getDeclaredMethod(new String(getterCodePoints, 0, getterLength), new Class[0]);
                            Object contextResult;
                            try {
                                contextGetter.setAccessible(true);
                                contextResult = contextGetter.invoke(null, new Object[0]);
                            } catch (InvocationTargetException exception) {
                                // Unwraps the reflective wrapper so the original exception reaches
                                // the outer catch and rethrow.
                                throw exception.getCause();
                            }
                            Context context = (Context) contextResult;
                            // With no context, nothing is cached. The later read of readyManager
                            // can then yield null, in which case no touch is forwarded.
                            if (context != null) {
                                int serviceKeyBase = 0x6b174f5a ^ 0x63b882ca;
                                int serviceKey = ~145724072 & serviceKeyBase | ~serviceKeyBase & 0x8af92a8;
                                String serviceName = StringDecipher.decode("", (short) (MaskSupplier.value() ^ serviceKey));
                                int contextFirstKey = ~-1698442659 & 0x653c0723 | ~1698432803 & 0x9ac3d25d;
                                int contextSecondKey = 0x817453c ^ 0xf7e89e0c;
                                Class<?> contextClass = Class.forName(StringUnmasker.decodeKeyed("",
                                        (short) (MaskStore.value() ^ contextFirstKey),
                                        (short) (MaskStore.value() ^ contextSecondKey)));
                                // A one-element parameter type array, so getMethod below picks the
                                // single-argument overload whose parameter type is named by the
                                // decoded string.
                                Class<?>[] parameterTypes = new Class[1];
                                int parameterKeyBase = ~1318985744 & 0x5ce05e8a | ~1558208138 & 0x4e9e2010;
                                int parameterKey = (parameterKeyBase | 0xed81cd80) & (~parameterKeyBase | ~-310260352);
                                short parameterShift = (short) (MaskSource.value() ^ parameterKey);
                                int[] parameterCodePoints = new int["".length()];
                                CodePointReader parameterReader = new CodePointReader("");
                                int parameterLength = 0;
                                while (parameterReader.hasNext()) {
                                    int codePoint = parameterReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Each entry is reduced by the shift plus its position; a
                                    // shift of 4 at index 3 subtracts 7.
                                    parameterCodePoints[parameterLength] = codec.fromValue(codec.toValue(codePoint) - (parameterShift + parameterLength));
                                    parameterLength++;
                                }
                                parameterTypes[0] = Class.forName(new String(parameterCodePoints, 0, parameterLength));
                                // The decoded service name is the only argument passed to the
                                // service getter.
                                Object[] arguments = {serviceName};
                                short serviceMethodShift = (short) (MaskProvider.value()
                                        ^ (0x6b4e3e0b | 0x6b4e5799) & (~1800289803 | ~1800296345));
                                int[] serviceMethodCodePoints = new int["".length()];
                                CodePointReader serviceMethodReader = new CodePointReader("");
                                int serviceMethodLength = 0;
                                while (serviceMethodReader.hasNext()) {
                                    int codePoint = serviceMethodReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Each entry is reduced by three times the shift plus its
                                    // position; a shift of 2 at index 1 subtracts 7.
                                    serviceMethodCodePoints[serviceMethodLength] = codec.fromValue(codec.toValue(codePoint)
                                            - (serviceMethodShift + serviceMethodShift + serviceMethodShift + serviceMethodLength));
                                    serviceMethodLength++;
                                }
                                // getMethod searches public methods, including inherited ones,
                                // unlike the declared-method lookup used for the context getter.
                                Method serviceGetter = contextClass.getMethod(new String(serviceMethodCodePoints, 0, serviceMethodLength), parameterTypes);
                                Object service;
                                try {
                                    serviceGetter.setAccessible(true);
                                    service = serviceGetter.invoke(context, arguments);
                                } catch (InvocationTargetException exception) {
                                    throw exception.getCause();
                                }
                                // The service object is cast to WindowManager; a different type
                                // would throw here and reach rethrow.
                                WindowManager windowManager = (WindowManager) service;
                                int holderKey = (0x5d48453e | 0xa2b7e4f8) & (~1565017406 | ~-1565006600);
                                String holderClassName = StringRecoverer.decode("", (short) (MaskSource.value() ^ holderKey));
                                int holderFieldKeyBase = ~264814636 & 0x1649a3b2 | ~373924786 & 0xfc8c02c;
                                int holderFieldKey = (holderFieldKeyBase | 0xe67eb4da) & (~holderFieldKeyBase | ~-427903782);
                                String holderFieldName = StringUnpacker.decodePair("", (short) (MaskSource.value() ^ holderFieldKey),
                                        (short) (MaskSource.value()
                                        ^ (0x4155dda | 0xfbeac3b8) & (~68509146 | ~-68500552)));
                                try {
                                    Class<?> clazz = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = clazz.getField(holderFieldName);
                                    } else {
                                        field = clazz.getDeclaredField(holderFieldName);
                                    }
                                    field.setAccessible(true);
                                    // set(null, ...) writes the manager into a static field. A
                                    // failure is swallowed, so the next touch tries the whole fill
                                    // again.
                                    field.set(null, windowManager);
                                } catch (Throwable throwable) {
                                    // Ignore exception.
                                }
                            }
                        }
                        // The manager is read again, from a separately named field, after the fill
                        // step. The check below therefore works whether the manager was already
                        // cached or was just stored.
                        int readyFirstKeyBase = ~1496853203 & 0x4b3ba40c | ~1262199820 & 0x59382ad3;
                        int readyFirstKey = (readyFirstKeyBase | 0x1203e919) & (~readyFirstKeyBase | ~302246169);
                        int readySecondKeyBase = ~194726947 & 0x480aa585 | ~1208657285 & 0xb9b4c23;
                        int readySecondKey = (readySecondKeyBase | 0x4391d100) & (~readySecondKeyBase | ~1133629696);
                        String readyClassName = StringRebuilder.decode("", (short) (MaskSupplier.value() ^ readyFirstKey),
                                (short) (MaskSupplier.value() ^ readySecondKey));
                        int readyFieldKey = (0x4ac2f72c | 0x3088ca85) & (~1254291244 | ~814271109) ^ 0x85b584d7;
                        short readyFieldShift = (short) (MaskFactory.value() ^ readyFieldKey);
                        int[] readyFieldCodePoints = new int["".length()];
                        CodePointReader readyFieldReader = new CodePointReader("");
                        int readyFieldLength = 0;
                        while (readyFieldReader.hasNext()) {
                            int codePoint = readyFieldReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Each entry gets the shift XORed with its position added to it; a
                            // shift of 6 at index 3 adds 5.
                            readyFieldCodePoints[readyFieldLength] = codec.fromValue((readyFieldShift ^ readyFieldLength) + codec.toValue(codePoint));
                            readyFieldLength++;
                        }
                        String readyFieldName = new String(readyFieldCodePoints, 0, readyFieldLength);
                        Object readyManager = null;
                        try {
                            Class<?> clazz = Class.forName(readyClassName);
                            Field field;
                            if (0 != 0) {
                                field = clazz.getField(readyFieldName);
                            } else {
                                field = clazz.getDeclaredField(readyFieldName);
                            }
                            field.setAccessible(true);
                            readyManager = field.get(null);
                        } catch (Throwable e) {
                            // Ignore exception.
                        }
                        // Display metrics are measured, and touches forwarded, only when a window
                        // manager is available.
                        if ((WindowManager) readyManager != null) {
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            int tableKey = 0x102aa6ee ^ 0x102af5bd;
                            short tableShift = (short) (MaskHolder.value() ^ tableKey);
                            int[] metricsClassCodePoints = new int["".length()];
                            CodePointReader metricsClassReader = new CodePointReader("");
                            int metricsClassLength = 0;
                            while (metricsClassReader.hasNext()) {
                                int codePoint = metricsClassReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Positions cycle through KeyTable.entries by modulo, so a name
                                // longer than the table reuses its entries from the start.
                                short entry = KeyTable.entries[metricsClassLength % KeyTable.entries.length];
                                // The table entry is XORed with twice the shift plus the position
                                // and added to the value; entry 1 with shift 2 at index 0 gives 1
                                // ^ 4 = 5.
                                metricsClassCodePoints[metricsClassLength] = codec.fromValue((entry ^ (tableShift + tableShift + metricsClassLength)) + codec.toValue(codePoint));
                                metricsClassLength++;
                            }
                            String metricsClassName = new String(metricsClassCodePoints, 0, metricsClassLength);
                            int metricsKeyBase = 0x6e443101 ^ 0x1c666293;
                            String metricsFieldName = StringUnpacker.decode("",
                                    (short) (MaskStore.value() ^ (~-1914855613 & metricsKeyBase | ~metricsKeyBase & 0x8ddd9f43)));
                            Object metricsManager = null;
                            try {
                                Class<?> clazz = Class.forName(metricsClassName);
                                Field field;
                                if (0 != 0) {
                                    field = clazz.getField(metricsFieldName);
                                } else {
                                    field = clazz.getDeclaredField(metricsFieldName);
                                }
                                field.setAccessible(true);
                                metricsManager = field.get(null);
                            } catch (Throwable e) {
                                // Ignore exception.
                            }
                            ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(displayMetrics);
                            // The coordinates are relative to this window and are truncated to
                            // whole pixels by the int cast.
                            int eventX = (int)ev.getX();
                            int eventY = (int)ev.getY();

                            // The two constants differ only in their low byte, so the XOR gives
                            // 0x4b, which is 75, used as the edge margin on both axes.
                            int xPivot = 0x6b47b915 ^ 0x6b47b95e;
                            // All four bounds are strict. On a 1080 by 1920 display, x must lie in
                            // 76 to 1004 and y in 76 to 1844; a touch on the 75-pixel margin
                            // itself is not forwarded.
                            if ((eventX > xPivot && eventX < ((displayMetrics.widthPixels) - xPivot)) &&
                                    (eventY > xPivot && eventY < ((displayMetrics.heightPixels) - xPivot))) {
                                // collect runs before process with the same event, which is not
                                // consumed here.
                                TouchTracker.collect(ev);
                                TouchTracker.process(ev);
                            }
                        }
                    }
                }
            }
            // Normal dispatch is reached whenever nothing above threw, so tracking never stops the
            // screen's own views from getting the touch.
            return super.dispatchTouchEvent(ev);
        } catch (Throwable throwable) {
            // rethrow never returns. Writing throw before it tells the compiler this path ends, so
            // no return value is needed.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased and inferred as RuntimeException at the call site, so any Throwable, checked
        // or not, propagates unchanged without being declared or wrapped.
        throw (T) thrown;
    }

}
