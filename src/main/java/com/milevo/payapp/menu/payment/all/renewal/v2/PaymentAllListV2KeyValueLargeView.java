/*
 * Shows a key and a value in one payment history row, with text colors chosen per case.
 * setViewWithData uses payco_black_dark for both views in a refund case and payco_black otherwise.
 * In both branches the class and method names used to get Resources are computed at run time from
 * seeds, tables and decoders, and the method is invoked on the stored context.
 * setViewWithDataTextColor instead takes an HTML-style color string for the value view, and any
 * throwable from the reflective steps is passed on unwrapped through rethrow.
 */
package com.milevo.payapp.menu.payment.all.renewal.v2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ApkCertLoader;
import app.ui.ByteUtils4;
import app.ui.KeyTable;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaymentAllListV2KeyValueLargeView extends ConstraintLayout {
    public Context context;
    public TextView keyView;
    public TextView valueView;

    public PaymentAllListV2KeyValueLargeView(Context context) {
        // Delegates so that inflation and binding happen only in the two-argument constructor.
        this(context, null);
    }

    public PaymentAllListV2KeyValueLargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflates into this and then binds the key and value views from the attached children.
        inflate(PaymentAllListV2KeyValueLargeView.this.context, ResourceIds6.layout.payment_all_list_v2_history_key_value_large_view, this);
        keyView = (TextView) findViewById(ResourceIds6.id.payment_all_list_v2_history_key_value_large_key);
        valueView = (TextView) findViewById(ResourceIds6.id.payment_all_list_v2_history_key_value_large_value);
    }

    public void setViewWithData(String strKey, String strValue, boolean isRefundCase) {
        try {
            // the Resources used for the text colors are fetched from the context by reflection
            if (isRefundCase) {
                // Class name from ByteUtils4.decode and method name from KeyTable.decode, each
                // with keys derived from seeds.
                Class<?> keyClass = Class.forName(ByteUtils4.decode("", (short) (RandomGenerator.seed() ^ -21092)));
                Method keyGetter = keyClass.getMethod(KeyTable.decode("",
                        (short) (PcgRandom.seed() ^ -28584), (short) (PcgRandom.seed() ^ 0xffffb8f7)), new Class<?>[0]);
                Object keyResources;
                try {
                    // setAccessible(true) lets invoke run even when the reflected method is not
                    // public; it is called with no arguments on the context.
                    keyGetter.setAccessible(true);
                    keyResources = keyGetter.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    // Unwrapping rethrows the invoked method's own exception, and the outer catch
                    // passes it on through rethrow unchanged.
                    throw e.getCause();
                }
                // The cast assumes the returned object is Resources; anything else throws
                // ClassCastException.
                keyView.setTextColor(((Resources) keyResources).getColor(ResourceIds6.color.payco_black_dark));

                short valueClassKey = (short) (SecureSeed.seed() ^ 15132);
                short valueClassOffset = (short) (SecureSeed.seed() ^ 17248);
                int[] valueClassChars = new int["".length()];
                StringCursor valueClassCursor = new StringCursor("");
                int valueClassLength = 0;
                // Class name: each position's index is lowered by valueClassKey plus the position
                // plus valueClassOffset, so at position 2 the shift is the key plus 2 plus the
                // offset.
                while (valueClassCursor.hasNext()) {
                    int codePoint = valueClassCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                    valueClassChars[valueClassLength] = strategy.fromIndex(strategy.toIndex(codePoint) - (valueClassKey + valueClassLength) - valueClassOffset);
                    valueClassLength++;
                }
                Class<?> valueClass = Class.forName(new String(valueClassChars, 0, valueClassLength));
                short valueMethodKey = (short) (RegisterBank.seed() ^ 16142);
                int[] valueMethodChars = new int["".length()];
                StringCursor valueMethodCursor = new StringCursor("");
                int valueMethodLength = 0;
                while (valueMethodCursor.hasNext()) {
                    int codePoint = valueMethodCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                    // Method name: key XOR position is added to the index, so position 3 adds
                    // valueMethodKey ^ 3.
                    valueMethodChars[valueMethodLength] = strategy.fromIndex((valueMethodKey ^ valueMethodLength) + strategy.toIndex(codePoint));
                    valueMethodLength++;
                }
                Method valueGetter = valueClass.getMethod(new String(valueMethodChars, 0, valueMethodLength), new Class<?>[0]);
                Object valueResources;
                try {
                    valueGetter.setAccessible(true);
                    valueResources = valueGetter.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                valueView.setTextColor(((Resources) valueResources).getColor(ResourceIds6.color.payco_black_dark));
            } else {
                short keyClassKey = (short) (PcgRandom.seed() ^ 0xfffffc58);
                int[] keyClassChars = new int["".length()];
                StringCursor keyClassCursor = new StringCursor("");
                int keyClassLength = 0;
                while (keyClassCursor.hasNext()) {
                    int codePoint = keyClassCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                    int index = strategy.toIndex(codePoint);
                    // The table entry cycles through ShortTable.values by modulo, so a position
                    // equal to the table length reuses entry 0. It is XORed with twice the key
                    // plus the position and then added to the index.
                    short tableValue = ShortTable.values[keyClassLength % ShortTable.values.length];
                    keyClassChars[keyClassLength] = strategy.fromIndex((tableValue ^ (keyClassKey + keyClassKey + keyClassLength)) + index);
                    keyClassLength++;
                }
                Class<?> keyClass = Class.forName(new String(keyClassChars, 0, keyClassLength));
                short keyMethodKey = (short) (SeedProviderT.seed() ^ -28750);
                int[] keyMethodChars = new int["".length()];
                StringCursor keyMethodCursor = new StringCursor("");
                int keyMethodLength = 0;
                while (keyMethodCursor.hasNext()) {
                    int codePoint = keyMethodCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                    // The shift subtracted here is twice the key plus the position.
                    keyMethodChars[keyMethodLength] = strategy.fromIndex(strategy.toIndex(codePoint) - (keyMethodKey + keyMethodKey + keyMethodLength));
                    keyMethodLength++;
                }
                Method keyGetter = keyClass.getMethod(new String(keyMethodChars, 0, keyMethodLength), new Class<?>[0]);
                Object keyResources;
                try {
                    keyGetter.setAccessible(true);
                    keyResources = keyGetter.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                keyView.setTextColor(((Resources) keyResources).getColor(ResourceIds6.color.payco_black));

                // Class name from PayloadCodec.decode with a seed-derived key.
                Class<?> valueClass = Class.forName(PayloadCodec.decode("", (short) (SeedProviderT.seed() ^ -12552)));
                short valueMethodKey = (short) (ApkCertLoader.seed() ^ 31962);
                int[] valueMethodChars = new int["".length()];
                StringCursor valueMethodCursor = new StringCursor("");
                int valueMethodLength = 0;
                while (valueMethodCursor.hasNext()) {
                    int codePoint = valueMethodCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                    // The shift added here is three times the key plus the position.
                    valueMethodChars[valueMethodLength] = strategy.fromIndex(valueMethodKey + valueMethodKey + valueMethodKey + valueMethodLength + strategy.toIndex(codePoint));
                    valueMethodLength++;
                }
                Method valueGetter = valueClass.getMethod(new String(valueMethodChars, 0, valueMethodLength), new Class<?>[0]);
                Object valueResources;
                try {
                    valueGetter.setAccessible(true);
                    valueResources = valueGetter.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                valueView.setTextColor(((Resources) valueResources).getColor(ResourceIds6.color.payco_black));
            }

            // Texts are set only after both colors succeed, so a failed reflective step leaves the
            // previous texts in place.
            keyView.setText(strKey);
            valueView.setText(strValue);
        } catch (Throwable thrown) {
            // rethrow never returns; its RuntimeException return type only lets this line compile
            // as a throw.
            throw rethrow(thrown);
        }
    }

    public void setViewWithDataTextColor(String strKey, String strValue, String strHtmlColor) {
        keyView.setText(strKey);
        valueView.setText(strValue);
        if (strHtmlColor != null) {
            // parseColor accepts forms such as "#FF0000" and throws IllegalArgumentException on an
            // unknown string; a null color falls back to payco_black.
            valueView.setTextColor(Color.parseColor(strHtmlColor));
        } else {
            valueView.setTextColor(getResources().getColor(ResourceIds6.color.payco_black));
        }
    }

    // rethrows the original exception unwrapped, also a checked one
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time, and the call site infers T as an
        // unchecked type, so no throws clause is needed there.
        throw (T) thrown;
    }
}
