/*
 * Lays out a key/value row from an inflated layout and styles it through setViewWithDate, which
 * forwards to handle with a fixed id. In handle, the id is reduced modulo a runtime key, and only
 * a result of 28 does any work. That branch picks both text colours from the highlight flag. It
 * fetches the Resources for each colour by looking up a class and a no-argument method by name,
 * then calling that method on the stored context. It then sets the background and weight from the
 * completion flag and writes the two strings last.
 */
package com.milevo.payapp.menu.payment.all.renewal.v2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.SeedGenerator;
import app.ui.RandomGenerator;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.AppResources5;
import app.ui.PayloadParser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaymentAllListV2KeyValueSmallView extends ConstraintLayout {

    /**
     * Kept so the drawable lookup in handle can resolve against the same context the layout was
     * inflated with.
     */
    public Context context;
    public TextView keyView;
    public TextView valueView;
    public FrameLayout highlightView;

    public PaymentAllListV2KeyValueSmallView(Context context) {
        this(context, null);
    }

    public PaymentAllListV2KeyValueSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflation must come before the three lookups below, because they search the children
        // this call attaches to this view.
        inflate(this.context, AppResources5.layout.payment_all_list_v2_history_key_value_small_view, this);
        keyView = (TextView) findViewById(AppResources5.id.payment_all_list_v2_history_key_value_small_key);
        valueView = (TextView) findViewById(AppResources5.id.payment_all_list_v2_history_key_value_small_value);
        highlightView = (FrameLayout) findViewById(AppResources5.id.payment_all_list_v2_history_key_value_small_value_highlight);
    }

    // Runs the work selected by the id, reduced by a runtime key.
    private Object handle(int id, Object... args) {
        try {
            switch (id % (0x586c8949 ^ MersenneRandom.key())) {
                case 28: {
                    // The argument order (key text, value text, highlight flag, completion flag)
                    // is fixed by setViewWithDate. A null Boolean in either flag slot fails on
                    // unboxing.
                    String key = (String) args[0];
                    String value = (String) args[1];
                    boolean highlight = (Boolean) args[2];
                    boolean isCompleted = (Boolean) args[3];
                    if(highlight) {
                        int keySeed = MersenneRandom.key();
                        // (s | C) & (~s | ~C) equals s ^ C, and -12939 is 0xffffcd75 as an int. So
                        // keyBase is the low 16 bits of keySeed ^ 0xffffcd75.
                        short keyBase = (short) ((keySeed | 0xffffcd75) & (~keySeed | ~-12939));
                        short keyOffset = (short) (MersenneRandom.key() ^ 0xffff9dc8);
                        int[] keyCodes = new int["".length()];
                        StringCursor keyCursor = new StringCursor("");
                        int keyLength = 0;
                        while (keyCursor.hasNext()) {
                            int ch = keyCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            // Each character's code is shifted down by keyBase plus its index and
                            // up by keyOffset. At index 2, for example, the shift is -(keyBase +
                            // 2) + keyOffset, so equal characters at different positions map to
                            // different codes.
                            keyCodes[keyLength] = strategy.encode(strategy.decode(ch) - (keyBase + keyLength) + keyOffset);
                            keyLength++;
                        }
                        Class<?> keyType = Class.forName(new String(keyCodes, 0, keyLength));
                        short keyNameBase = (short) (KeyTable.key() ^ 0x3c5f);
                        int keyNameSeed = KeyTable.key();
                        Method keyMethod = keyType.getMethod(StringDecoder2.decode("", keyNameBase,
                                (short) ((keyNameSeed | 0x3801) & (~keyNameSeed | ~14337))), new Class[0]);
                        Object keyResources;
                        try {
                            keyMethod.setAccessible(true);
                            keyResources = keyMethod.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            // The exception thrown inside the invoked method is unwrapped, so
                            // callers see the real failure rather than the reflection wrapper.
                            throw e.getCause();
                        }
                        // The invoked method's result is cast to Resources. If it returns anything
                        // else, a ClassCastException reaches the outer catch.
                        keyView.setTextColor(((Resources) keyResources).getColor(AppResources5.color.payco_black_medium));

                        int valueTypeSeed = SecureSeed.key();
                        Class<?> valueType = Class.forName(AppUtils2.decode("",
                                (short) (~20044 & valueTypeSeed | ~valueTypeSeed & 0x4e4c), (short) (SecureSeed.key() ^ 0x49d7)));
                        short valueBase = (short) (KeyTable.key() ^ 0x5482);
                        int valueStepSeed = KeyTable.key();
                        short valueStep = (short) (~15612 & valueStepSeed | ~valueStepSeed & 0x3cfc);
                        int[] valueCodes = new int["".length()];
                        StringCursor valueCursor = new StringCursor("");
                        int valueLength = 0;
                        while (valueCursor.hasNext()) {
                            int ch = valueCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            int code = strategy.decode(ch);
                            // The mask cycles through ShortTable.values by index, so position n
                            // uses entry n % length. Positions one table length apart share a mask
                            // but still differ through valueLength * valueStep.
                            short mask = ShortTable.values[valueLength % ShortTable.values.length];
                            int shift = (valueBase + valueBase) + valueLength * valueStep;
                            // The shift grows linearly with the index, so index 3 uses 2*valueBase
                            // + 3*valueStep before the XOR with the mask.
                            valueCodes[valueLength] = strategy.encode((shift ^ mask) + code);
                            valueLength++;
                        }
                        Method valueMethod = valueType.getMethod(new String(valueCodes, 0, valueLength), new Class[0]);
                        Object valueResources;
                        try {
                            valueMethod.setAccessible(true);
                            valueResources = valueMethod.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        valueView.setTextColor(((Resources) valueResources).getColor(AppResources5.color.payco_black_medium));
                    } else {
                        // In the non-highlight path both names are built the same way as above,
                        // but from other key sources. The colour becomes payco_black_dark instead
                        // of payco_black_medium.
                        Class<?> keyType = Class.forName(CertificateUtil.decode("",
                                (short) (KeyTable.key() ^ 0x1fb0)));
                        short keyBase = (short) (SecureSeed.key() ^ 0x63c6);
                        int keyOffsetSeed = SecureSeed.key();
                        // Using the same OR/AND identity, keyOffset is keyOffsetSeed ^ 0x3596,
                        // because 0x3596 is 13718.
                        short keyOffset = (short) ((keyOffsetSeed | 0x3596) & (~keyOffsetSeed | ~13718));
                        int[] keyCodes = new int["".length()];
                        StringCursor keyCursor = new StringCursor("");
                        int keyLength = 0;
                        while (keyCursor.hasNext()) {
                            int ch = keyCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            keyCodes[keyLength] = strategy.encode(keyBase + keyLength + strategy.decode(ch) + keyOffset);
                            keyLength++;
                        }
                        Method keyMethod = keyType.getMethod(new String(keyCodes, 0, keyLength), new Class[0]);
                        Object keyResources;
                        try {
                            keyMethod.setAccessible(true);
                            keyResources = keyMethod.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        keyView.setTextColor(((Resources) keyResources).getColor(AppResources5.color.payco_black_dark));

                        Class<?> valueType = Class.forName(PayloadParser.decode("",
                                (short) (SeedGenerator.key() ^ 0x97)));
                        int valueBaseSeed = RandomGenerator.key();
                        // ~0x19ef is -6640, so this reduces to valueBaseSeed ^ -6640, truncated to
                        // 16 bits.
                        short valueBase = (short) (~-6640 & valueBaseSeed | ~valueBaseSeed & ~0x19ef);
                        int valueOffsetSeed = RandomGenerator.key();
                        short valueOffset = (short) ((valueOffsetSeed | 0xffff9e9f) & (~valueOffsetSeed | ~-24929));
                        int[] valueCodes = new int["".length()];
                        StringCursor valueCursor = new StringCursor("");
                        int valueLength = 0;
                        while (valueCursor.hasNext()) {
                            int ch = valueCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            int shifted = valueBase + valueLength + strategy.decode(ch);
                            // Unlike the key loop above, the offset is subtracted here after the
                            // base and index are added.
                            valueCodes[valueLength] = strategy.encode(shifted - valueOffset);
                            valueLength++;
                        }
                        Method valueMethod = valueType.getMethod(new String(valueCodes, 0, valueLength), new Class[0]);
                        Object valueResources;
                        try {
                            valueMethod.setAccessible(true);
                            valueResources = valueMethod.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        valueView.setTextColor(((Resources) valueResources).getColor(AppResources5.color.payco_black_dark));
                    }

                    // Completion sets bold text. The red-dim rounded background appears only for a
                    // completed row that is not highlighted; a completed highlighted row gets no
                    // background. Rows not completed get no background and normal weight.
                    if(isCompleted) {
                        if(highlight) {
                            highlightView.setBackground(null);
                        } else {
                            highlightView.setBackground(AppCompatResources.getDrawable(this.context, AppResources5.drawable.shape_rectangle_corners_1_solid_red_dim_12));
                        }
                        // Passing the current typeface keeps its family and changes only the
                        // style.
                        keyView.setTypeface(keyView.getTypeface(), Typeface.BOLD);
                        valueView.setTypeface(valueView.getTypeface(), Typeface.BOLD);
                    } else {
                        highlightView.setBackground(null);
                        keyView.setTypeface(keyView.getTypeface(), Typeface.NORMAL);
                        valueView.setTypeface(valueView.getTypeface(), Typeface.NORMAL);
                    }

                    // The text is written after all styling, so a failure earlier in the branch
                    // leaves the previous strings on screen.
                    keyView.setText(key);
                    valueView.setText(value);
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including checked ones from reflection, leaves handle unchecked, so
            // neither public method declares exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public void setViewWithDate(String key, String value, boolean highlight, boolean isCompleted) {
        // 921908 only has an effect when its remainder under the runtime divisor is 28. Otherwise
        // the call silently does nothing.
        handle(921908, key, value, highlight, isCompleted);
    }

    /**
     * Exposes handle to any caller with an arbitrary id. Ids whose remainder is not 28 return
     * null.
     */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing a checked exception without
     * declaring it. The RuntimeException return type exists only so callers can write throw, since
     * the method always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
