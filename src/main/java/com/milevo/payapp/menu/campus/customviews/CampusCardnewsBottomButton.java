/*
 * A compound bar with a previous and a next text button, inflated from a layout into this view,
 * whose attribute constructor sets both button labels from two string attributes. Both
 * constructors call initViews first, since it fills prevButton and nextButton and everything later
 * uses them. Each step that needs the Context looks up a method by a name built at runtime and
 * invokes it on the Context: once for the LayoutInflater, once for the TypedArray of attributes.
 * Click listeners pass straight to the inner TextViews, and the two enabled flags are public
 * fields that the getters return.
 */
package com.milevo.payapp.menu.campus.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.AppResources5;
import app.ui.ApkCertLoader;
import app.ui.ByteUtils2;
import app.ui.KeyTable;
import app.ui.PayloadCodec;
import app.ui.RandomGenerator;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CampusCardnewsBottomButton extends ConstraintLayout {

    public TextView prevButton;
    public TextView nextButton;
    public boolean prevEnabled;
    public boolean nextEnabled;

    public CampusCardnewsBottomButton(Context context) throws Throwable {
        super(context);
        initViews();
    }

    /**
     * Runs initViews before reading attributes, because the labels read below are written into
     * prevButton and nextButton, which are still null until the layout is inflated.
     */
    public CampusCardnewsBottomButton(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        initViews();

        // The TypedArray is obtained through a reflective call whose class and method names are encoded
        Context viewContext = getContext();
        int[] attrIds = AppResources5.styleable.CampusCardnewsBottomButton;
        // The key comes from a seed getter and is mixed with each character's index, so the same
        // source character can give different output at different positions.
        int classSeed = RandomGenerator.get();
        short classKey = (short) (~-23605 & classSeed | ~classSeed & ~0x5c34);
        // The buffer is sized to the source string's length and filled one entry per cursor step;
        // only the first classLength entries are turned into the class name.
        int[] classChars = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int code = classCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(code);
            classChars[classLength] = strategy.fromCode((classKey ^ classLength) + strategy.toCode(code));
            classLength++;
        }
        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
        // The parameter list is a class loaded by a runtime-built name followed by int[], matching
        // the arguments array of attrs and the styleable id array.
        Class<?>[] parameterTypes = {Class.forName(ApkCertLoader.decode("",
                (short) (SeedProviderT.get() ^ 0xffffb5a3))), int[].class};
        Object[] arguments = {attrs, attrIds};
        int methodSeed = KeyTable.get();
        Method method = targetClass.getMethod(PayloadCodec.decode("",
                (short) (~29385 & methodSeed | ~methodSeed & 0x72c9)), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(viewContext, arguments);
        } catch (InvocationTargetException e) {
            // Rethrows the cause rather than the reflection wrapper, so callers see the exception
            // the invoked method raised; the constructor declares Throwable to allow this.
            throw e.getCause();
        }
        TypedArray typedArray = (TypedArray) result;
        // Each label is read by its index constant inside the CampusCardnewsBottomButton styleable
        // array passed as attrIds.
        String prevText = typedArray.getString(AppResources5.styleable.CampusCardnewsBottomButton_setPrevText);
        String nextText = typedArray.getString(AppResources5.styleable.CampusCardnewsBottomButton_setNextText);

        prevButton.setText(prevText);
        nextButton.setText(nextText);
    }

    /**
     * Must run before any use of prevButton or nextButton, which is why both constructors call it
     * first.
     */
    private void initViews() throws Throwable {
        // The layout inflater is obtained through a reflective call whose names are encoded
        Context context = getContext();
        int argumentSeed = SeedProviderT.get();
        short argumentKey = (short) ((argumentSeed | 0xffffa64c) & (~argumentSeed | ~-22964));
        int[] argumentChars = new int["".length()];
        StringCursor argumentCursor = new StringCursor("");
        int argumentLength = 0;
        while (argumentCursor.hasNext()) {
            int code = argumentCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(code);
            argumentChars[argumentLength] = strategy.fromCode(argumentKey + argumentLength + strategy.toCode(code));
            argumentLength++;
        }
        String methodArgument = new String(argumentChars, 0, argumentLength);
        Class<?> targetClass = Class.forName(ByteUtils2.decode("", (short) (SecureSeed.get() ^ 0x4bb6)));
        Class<?>[] parameterTypes = new Class[1];
        int offsetSeed = SeedGenerator.get();
        short offset = (short) ((offsetSeed | 0x7f4e) & (~offsetSeed | ~32590));
        int shiftSeed = SeedGenerator.get();
        short shift = (short) ((shiftSeed | 0x7e36) & (~shiftSeed | ~32310));
        int[] typeChars = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int code = typeCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(code);
            // Each type-name character is shifted down by offset plus its index and up by shift,
            // with two separate seed-derived keys.
            typeChars[typeLength] = strategy.fromCode(strategy.toCode(code) - (offset + typeLength) + shift);
            typeLength++;
        }
        parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
        Object[] arguments = {methodArgument};
        int keySeed = SeedGenerator.get();
        short nameKey = (short) (~27723 & keySeed | ~keySeed & 0x6c4b);
        short multiplier = (short) (SeedGenerator.get() ^ 0x69be);
        int[] nameChars = new int["".length()];
        StringCursor nameCursor = new StringCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int code = nameCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(code);
            // The shift for each character is its index times multiplier, XORed with nameKey, then
            // added to the character's code.
            nameChars[nameLength] = strategy.fromCode(((nameLength * multiplier) ^ nameKey) + strategy.toCode(code));
            nameLength++;
        }
        Method method = targetClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
        Object inflater;
        try {
            method.setAccessible(true);
            inflater = method.invoke(context, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ((LayoutInflater) inflater).inflate(AppResources5.layout.campus_cardnews_bottom_button, this, true);
        prevButton = (TextView) findViewById(AppResources5.id.txt_campus_cardnews_prev_button);
        nextButton = (TextView) findViewById(AppResources5.id.txt_campus_cardnews_next_button);
    }

    public boolean isPrevEnabled() throws Throwable {
        return prevEnabled;
    }

    public boolean isNextEnabled() throws Throwable {
        return nextEnabled;
    }

    /**
     * Replaces whatever listener the next TextView had; passing null removes it.
     */
    public void setOnClickListenerNext(OnClickListener onClickListenerNext) throws Throwable {
        nextButton.setOnClickListener(onClickListenerNext);
    }

    public void setOnClickListenerPrev(OnClickListener onClickListenerPrev) throws Throwable {
        prevButton.setOnClickListener(onClickListenerPrev);
    }
}
