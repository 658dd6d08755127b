/*
 * A terms-agreement row with a checkbox, a title and a detail area, built from a TermsAgreement5
 * through create or inflated through one of the constructors. init inflates the row layout with a
 * LayoutInflater obtained by invoking a runtime-named method on the Context. It then wires title
 * clicks to a CheckToggleListener and checkbox changes to a TermsAgreementCheckListener, both
 * holding this element. A hidden checkbox counts as checked, and getUrl reports the terms code
 * only while the row counts as checked.
 */
package com.milevo.payapp.menu.campus.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.terms.agreement.TermsAgreementElement;

import app.AppResources5;
import app.ui.CheckToggleListener;
import app.ui.PayloadParser;
import app.ui.RandomGenerator;
import app.ui.ReflectionHelper;
import app.ui.Refreshable2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.TermsAgreement5;
import app.ui.TermsAgreementCheckListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TermsAgreementOnClickElement extends TermsAgreementElement {

    public CheckBox checkBox;
    public TextView titleView;
    public LinearLayout detailLayout;
    public String url;
    public Refreshable2 checkBoxChangeListener;

    public TermsAgreement5 termsInfo;

    /**
     * Stores termsInfo before anything else so later reads see it; setCheckBoxVisible(true) also
     * resets the box to unchecked, so a new element that needs saved agreement always starts
     * unagreed.
     */
    public static TermsAgreementOnClickElement create(Context context, TermsAgreement5 termsInfo) {
        TermsAgreementOnClickElement element = new TermsAgreementOnClickElement(context);
        element.setTermsInfo(termsInfo);
        element.setTitle(termsInfo.termsName);
        element.setUrl(termsInfo.termsDetailUrl);
        element.setCheckBoxVisible(termsInfo.isNeedSaveAgree());
        return element;
    }

    public TermsAgreementOnClickElement(Context context) {
        super(context);
        init(context, null, 0);
    }

    public TermsAgreementOnClickElement(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TermsAgreementOnClickElement(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Every failure, checked or not, is passed to rethrow, so the constructors compile without a
     * throws clause yet still propagate the original throwable.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        try {
            // The layout inflater is obtained through a reflective call whose names are encoded
            int argumentSeed = RandomGenerator.get();
            int argumentSeed2 = RandomGenerator.get();
            // The single string argument for the inflater lookup comes from PayloadParser.decode
            // with two keys, each derived from its own seed.
            String methodArgument = PayloadParser.decode("", (short) (~-2463 & argumentSeed | ~argumentSeed & ~0x99e),
                    (short) ((argumentSeed2 | 0xffffd665) & (~argumentSeed2 | ~-10651)));
            int classSeed = SeedProviderT.get();
            Class<?> targetClass = Class.forName(ReflectionHelper.decode("",
                    (short) (~-3379 & classSeed | ~classSeed & ~0xd32)));
            Class<?>[] parameterTypes = new Class[1];
            int offsetSeed = SeedProvider3.get();
            short offset = (short) (~16904 & offsetSeed | ~offsetSeed & 0x4208);
            int shiftSeed = SeedProvider3.get();
            short shift = (short) ((shiftSeed | 0x6e30) & (~shiftSeed | ~28208));
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int code = typeCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forChar(code);
                // Each type-name character is shifted up by offset plus its index and down by
                // shift before being mapped back to a character.
                typeChars[typeLength] = strategy.fromCode(offset + typeLength + strategy.toCode(code) - shift);
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            Object[] arguments = {methodArgument};
            int nameSeed = RandomGenerator.get();
            short nameKey = (short) (~-9544 & nameSeed | ~nameSeed & ~0x2547);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int code = nameCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forChar(code);
                // Here the shift is subtracted: each name character's code is lowered by nameKey
                // plus its index.
                nameChars[nameLength] = strategy.fromCode(strategy.toCode(code) - (nameKey + nameLength));
                nameLength++;
            }
            Method method = targetClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
            Object inflater;
            try {
                method.setAccessible(true);
                inflater = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the invocation wrapper so the outer catch passes the real cause to
                // rethrow.
                throw e.getCause();
            }
            ((LayoutInflater) inflater).inflate(AppResources5.layout.terms_agreement_element_layout, this, true);
            this.checkBox = (CheckBox) findViewById(AppResources5.id.checkBox);
            this.titleView = (TextView) findViewById(AppResources5.id.title);
            this.detailLayout = (LinearLayout) findViewById(AppResources5.id.detailField);

            // Left null here; create fills it from termsDetailUrl afterwards.
            this.url = null;

            this.titleView.setOnClickListener(new CheckToggleListener(this));
            this.checkBox.setOnCheckedChangeListener(new TermsAgreementCheckListener(this));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    @Override
    public void setCheckBoxVisible(boolean visible) {
        // INVISIBLE keeps the checkbox's space in the row, and turning clickability off with it
        // stops a hidden box from being toggled by touch.
        this.checkBox.setVisibility(visible ? VISIBLE : INVISIBLE);
        if(visible) {
            this.checkBox.setChecked(false);
            this.checkBox.setClickable(true);
        } else {
            this.checkBox.setClickable(false);
        }
    }

    public boolean isCheckBoxVisible() {
        return this.checkBox.getVisibility() == VISIBLE;
    }

    @Override
    public boolean isChecked() {
        // Example: when isNeedSaveAgree() is false, create hides the box, so this returns true
        // whatever the box's checked state.
        return this.checkBox.getVisibility() == INVISIBLE || this.checkBox.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checkBox.setChecked(checked);
    }

    @Override
    public String getUrl() {
        // Returns termsInfo.termsCode rather than the stored url field, and an empty string while
        // the row is not counted as checked; a hidden-checkbox row always returns its terms code.
        return !isChecked() ? "" : this.termsInfo.termsCode;
    }

    public void setMoreLinkOnClickListener(View.OnClickListener clickListener) {
        this.detailLayout.setOnClickListener(clickListener);
    }

    public void setOnCheckBoxChangeListener(Refreshable2 listener) {
        this.checkBoxChangeListener = listener;
    }

    @Override
    public TermsAgreement5 getTermsInfo() {
        return termsInfo;
    }

    @Override
    public void setTermsInfo(TermsAgreement5 termsInfo) {
        this.termsInfo = termsInfo;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and because the cast is unchecked
        // and erased it never fails, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
