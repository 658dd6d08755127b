/*
 * A TextView that gives each character its own absolute pixel size depending on whether
 * CharTypeUtil classes it as Korean, number, English or other. The four sizes are read from styled
 * attributes through a reflectively invoked method on the Context, using the same runtime-built
 * names as the other widgets. The overridden setText always stores spannable text and attaches one
 * AbsoluteSizeSpan per character. Text set before the sizes were loaded is set again once they
 * are.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import app.ui.CertificateUtil;
import app.ui.CharTypeUtil;
import app.ui.KeyTable;
import com.milevo.payapp.R;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 언어에 따라 폰트 사이즈가 달라지는 TextView
 */
public class InputTypedSizeTextView extends TextView {
    public int etcTextSize;
    public int numberTextSize;
    public int koreanTextSize;
    public int englishTextSize;

    public InputTypedSizeTextView(Context context) {
        super(context);
    }

    public InputTypedSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public InputTypedSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        try {
            Context viewContext = getContext();
            int[] styleableAttrs = R.styleable.InputTypedSizeTextView;
            // 리플렉션으로 TypedArray 를 얻는다.
            int classSeed = KeyTable.next();
            // The bit mix reduces to classSeed ^ 0x37ab.
            short classBase = (short) ((classSeed | 0x37ab) & (~classSeed | ~14251));
            short classStep = (short) (KeyTable.next() ^ 0x58ec);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(code);
                int value = strategy.toValue(code);
                short tableValue = ShortTable.values[classLength % ShortTable.values.length];
                int doubledBase = classBase + classBase;
                int offset = classLength * classStep;
                // The sum is doubledBase + offset, since (a & b) + (a | b) equals a + b; the next
                // line XORs it with the cycling table value.
                int sum = (doubledBase & offset) + (doubledBase | offset);
                int key = ~sum & tableValue | ~tableValue & sum;
                // A carry-propagation loop that adds value into key without using +, leaving key =
                // key + value when the loop ends.
                while (value != 0) {
                    int partial = key ^ value;
                    value = (key & value) << 1;
                    key = partial;
                }
                classChars[classLength] = strategy.fromValue(key);
                // This evaluates to classLength + 1, for the same (a & 1) + (a | 1) identity.
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[2];
            int paramSeed = SeedProviderT.next();
            parameterTypes[0] = Class.forName(CertificateUtil.decode("",
                    (short) (~-22772 & paramSeed | ~paramSeed & ~0x58f3)));
            parameterTypes[1] = int[].class;
            Object[] arguments = {attrs, styleableAttrs};
            int nameSeed = SeedGenerator.next();
            // The bit mix reduces to nameSeed ^ 0x3cd9.
            short nameBase = (short) (~15577 & nameSeed | ~nameSeed & 0x3cd9);
            short nameStep = (short) (SeedGenerator.next() ^ 0x46d7);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int code = nameCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(code);
                int value = strategy.toValue(code);
                // The starting key is nameBase + nameLength; the two loops below then add the
                // character value and nameStep.
                int key = (nameBase & nameLength) + (nameBase | nameLength);
                while (value != 0) {
                    int partial = key ^ value;
                    value = (key & value) << 1;
                    key = partial;
                }
                int step = nameStep;
                while (step != 0) {
                    int partial = key ^ step;
                    step = (key & step) << 1;
                    key = partial;
                }
                nameChars[nameLength] = strategy.fromValue(key);
                nameLength = (nameLength & 1) + (nameLength | 1);
            }
            Method method = targetClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(viewContext, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TypedArray a = (TypedArray) result;
            // Each default is the current text size, truncated to int, so an unset attribute keeps
            // the existing size; for example, 15.75 px becomes 15.
            koreanTextSize = a.getDimensionPixelSize(R.styleable.InputTypedSizeTextView_koreanTextSize, (int) getTextSize());
            numberTextSize = a.getDimensionPixelSize(R.styleable.InputTypedSizeTextView_numberTextSize, (int) getTextSize());
            englishTextSize = a.getDimensionPixelSize(R.styleable.InputTypedSizeTextView_englishTextSize, (int) getTextSize());
            etcTextSize = a.getDimensionPixelSize(R.styleable.InputTypedSizeTextView_etcTextSize, (int) getTextSize());

            // The superclass constructor can call the setText override while all four sizes are
            // still 0. Re-setting the text rebuilds the spans with the sizes just read.
            if (getText().length() > 0) {
                setText(getText(), BufferType.SPANNABLE);
            }
        } catch (Throwable t) {
            // Rethrows any failure, checked exceptions included, without wrapping or declaring it.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The type argument is ignored; always storing SPANNABLE makes the cast on the next line
        // succeed.
        super.setText(text, BufferType.SPANNABLE);
        Spannable spannable = (Spannable) getText();
        int textLength = spannable.length();
        for (int i = 0; i < textLength; i++) {
            // Characters that fall outside the three named types keep etcTextSize.
            int textSize = etcTextSize;
            switch (CharTypeUtil.getType(spannable.charAt(i))) {
                case KOREAN:
                    textSize = koreanTextSize;
                    break;
                case NUMBER:
                    textSize = numberTextSize;
                    break;
                case ENGLISH:
                    textSize = englishTextSize;
                    break;
                case ETC:
                default:
                    textSize = etcTextSize;
                    break;
            }
            // One span covers each character, and the exclusive-exclusive flag keeps text inserted
            // at a span's edges from inheriting that size.
            spannable.setSpan(new AbsoluteSizeSpan(textSize), i, i+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler accepts a checked
        // Throwable here; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
