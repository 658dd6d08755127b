/*
 * Builds one settings row with a title, a body or caption inside descWrapper, a colored text, a
 * right arrow and a switch. The constructor gets a TypedArray through a reflective call on the
 * context, with the class, parameter type and method names decoded at runtime. It applies eight
 * attributes, mostly through the public setters, and then recycles the array. Each setter routes
 * through perform, which sends any Throwable on through sneakyThrow so that callers do not have to
 * declare checked exceptions. The body and caption hide each other, and so do the arrow and the
 * switch, so the order of calls decides which one stays visible.
 */
package com.milevo.payapp.menu.point.card.configuration.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.ui.DualKeyDecoder;
import app.ui.KeyProvider;
import app.ui.MersenneRandom;
import app.ui.OffsetDecoder;
import app.ui.PairKeyDecoder;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.SecureSeed;
import app.ui.ShiftStrategy;
import app.ui.ShortKeyDecoder;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringUtils2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Every constructor declares Throwable because the reflective lookup and invoke can throw checked
 * exceptions.
 */
public class ConfigButton extends FrameLayout {

    public TextView buttonTitleView;
    public TextView bodyTextView;
    public TextView captionTextView;
    public ConstraintLayout descWrapper;
    public ImageView rightArrowImageView;
    public TextView colorTextView;

    public SwitchCompat switchButton;

    public ConfigButton(Context context) throws Throwable {
        this(context, null);
    }

    public ConfigButton(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public ConfigButton(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.payco_pointcard_config_button_view, this);

        buttonTitleView = findViewById(R.id.buttonTitle);
        bodyTextView = findViewById(R.id.bodyText);
        captionTextView = findViewById(R.id.captionText);
        descWrapper = findViewById(R.id.descWrapper);
        rightArrowImageView = findViewById(R.id.rightArrow);
        colorTextView = findViewById(R.id.colorText);
        switchButton = findViewById(R.id.switchButton);

        // the styled attributes are obtained through a reflective call
        Context styledContext = getContext();
        int[] styleable = R.styleable.ConfigButton;
        int classSeed = RandomGenerator.next();
        int classMask = RandomGenerator.next();
        // The class name is decoded with two masked keys taken from consecutive RandomGenerator
        // calls.
        Class<?> targetClass = Class.forName(PairKeyDecoder.decodeAlternate("",
                (short) (classSeed ^ 0xffffd5fd), (short) (classMask ^ ~0x6d47)));
        Class<?>[] parameterTypes = new Class<?>[4];
        short typeKey = (short) (SecureSeed.next() ^ 0x364a);
        short typeStep = (short) (SecureSeed.next() ^ 0x56de);
        int[] typeChars = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int c = typeCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(c);
            int value = strategy.toValue(c);
            short tableValue = ShortTable.values[typeLength % ShortTable.values.length];
            // The offset is twice the key plus the position times the step, XORed with a table
            // entry. For example, key 3, step 2, position 1 and table entry 5 give 3+3+2 = 8, and
            // 8 ^ 5 = 13.
            int offset = typeKey + typeKey + typeLength * typeStep;
            int mixed = offset ^ tableValue;
            typeChars[typeLength] = strategy.fromValue(mixed + value);
            typeLength++;
        }
        parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
        parameterTypes[1] = int[].class;
        parameterTypes[2] = int.class;
        parameterTypes[3] = int.class;
        // The arguments must follow the order of parameterTypes: attrs, styleable array,
        // defStyleAttr, then 0.
        Object[] arguments = {attrs, styleable, defStyleAttr, 0};
        short methodKey = (short) (MersenneRandom.next() ^ 0xffffc7f1);
        int[] methodChars = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int c = methodCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(c);
            // Here the key XOR the position is subtracted from each value, the reverse of the
            // additive loops above.
            methodChars[methodLength] = strategy.fromValue(strategy.toValue(c) - (methodKey ^ methodLength));
            methodLength++;
        }
        Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(styledContext, arguments);
        } catch (InvocationTargetException e) {
            // The cause is rethrown so the original exception surfaces, not its reflective
            // wrapper.
            throw e.getCause();
        }

        TypedArray a = (TypedArray) result;
        String title = a.getString(R.styleable.ConfigButton_configButtonTitle);
        String caption = a.getString(R.styleable.ConfigButton_configButtonCaption);
        String body = a.getString(R.styleable.ConfigButton_configButtonBody);
        String colorText = a.getString(R.styleable.ConfigButton_configButtonColorText);
        boolean showRightArrow = a.getBoolean(R.styleable.ConfigButton_configButtonShowRightArrow, false);
        boolean switchEnable = a.getBoolean(R.styleable.ConfigButton_configButtonSwitchEnable, false);
        boolean showSwitch = a.getBoolean(R.styleable.ConfigButton_configButtonShowSwitch, false);
        // If the attribute is absent, the color text falls back to the app's blue color resource.
        int colorTextColor = a.getColor(R.styleable.ConfigButton_configButtonColorTextColor, ContextCompat.getColor(getContext(), R.color.payco_blue));
        // An empty or missing title leaves the title view as the layout defines it.
        if (!StringUtils2.isEmpty(title)) {
            buttonTitleView.setText(title);
            buttonTitleView.setVisibility(VISIBLE);
        }
        // The caption is applied before the body, so when both are set the body wins: setBody
        // shows the body and hides the caption. A null body leaves the caption as it was.
        setCaption(caption);
        setBody(body);
        if (!StringUtils2.isEmpty(colorText)) {
            // The color text is parsed as HTML and applied only when non-empty.
            setColorText(Html.fromHtml(colorText));
        }
        // The arrow is applied before the switch, so when showSwitch is true the arrow ends up
        // GONE whatever showRightArrow says.
        setShowRightArrow(showRightArrow);
        switchButton.setChecked(switchEnable);
        if(showSwitch) {
            switchButton.setVisibility(VISIBLE);
            rightArrowImageView.setVisibility(GONE);
        } else {
            switchButton.setVisibility(GONE);
        }

        setColorTextColor(colorTextColor);

        // All reads must finish before recycle, because a recycled TypedArray must not be used
        // again.
        a.recycle();
    }

    // Operations are selected by an index reduced with a runtime modulus
    private Object perform(int index, Object... args) {
        // The catch turns checked exceptions from the reflective calls in case 6 into unchecked
        // throws, so the public setters declare nothing.
        try {
            switch (index % (0x586c8949 ^ MersenneRandom.next())) {
                case 1: {
                    String body = (String) args[0];
                    // A null body changes nothing. An empty body collapses the whole descWrapper,
                    // which hides the caption too.
                    if (body == null) { break; }
                    if (!StringUtils2.isEmpty(body)) {
                        bodyTextView.setText(body);
                        bodyTextView.setVisibility(VISIBLE);
                        captionTextView.setVisibility(GONE);
                        descWrapper.setVisibility(VISIBLE);
                    } else {
                        descWrapper.setVisibility(GONE);
                    }
                    break;
                }
                case 2: {
                    String title = (String) args[0];
                    // An empty title keeps the previous text and visibility. It does not hide the
                    // title.
                    if (!StringUtils2.isEmpty(title)) {
                        buttonTitleView.setText(title);
                        buttonTitleView.setVisibility(VISIBLE);
                    }
                    break;
                }
                case 3: {
                    String caption = (String) args[0];
                    // Mirrors the body case: a null caption changes nothing, and an empty one
                    // collapses descWrapper.
                    if (caption == null) { break; }
                    if (!StringUtils2.isEmpty(caption)) {
                        captionTextView.setText(caption);
                        captionTextView.setVisibility(VISIBLE);
                        bodyTextView.setVisibility(GONE);
                        descWrapper.setVisibility(VISIBLE);
                    } else {
                        descWrapper.setVisibility(GONE);
                    }
                    break;
                }
                case 4: {
                    Spanned colorText = (Spanned) args[0];
                    // A null or empty value hides the color text.
                    if (colorText == null || StringUtils2.isEmpty(colorText)) {
                        colorTextView.setVisibility(GONE);
                    } else {
                        colorTextView.setVisibility(VISIBLE);
                        colorTextView.setText(colorText);
                    }
                    break;
                }
                case 5: {
                    // The argument must be an Integer. A null value throws NullPointerException
                    // when it is unboxed.
                    int color = (Integer) args[0];
                    colorTextView.setTextColor(color);
                    break;
                }
                case 6: {
                    // the resources are obtained through a reflective call
                    Context context = getContext();
                    short classKey = (short) (RandomGenerator.next() ^ ~0x3db);
                    short classOffset = (short) (RandomGenerator.next() ^ 0xffffbfb2);
                    int[] classChars = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int c = classCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(c);
                        // Each character is shifted by the key plus the position plus classOffset.
                        int shifted = classKey + classLength + strategy.toValue(c);
                        classChars[classLength] = strategy.fromValue(shifted + classOffset);
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    // A method with no parameters, named by a decoded string, is invoked on the
                    // context, and its result is cast to Resources to read the red color.
                    Method resourcesMethod = contextClass.getMethod(OffsetDecoder.decode("",
                            (short) (KeyProvider.next() ^ 0x216e)), new Class<?>[0]);
                    Object resources;
                    try {
                        resourcesMethod.setAccessible(true);
                        resources = resourcesMethod.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The color and text go through the public setters, so the rule that an empty
                    // text hides the view still applies.
                    setColorTextColor(((Resources) resources).getColor(R.color.payco_red));

                    // the block text is obtained through a reflective call
                    Context textContext = getContext();
                    int onBlock = R.string.on_block;
                    int textClassKey = KeyProvider.next();
                    int textClassMask = KeyProvider.next();
                    Class<?> textClass = Class.forName(DualKeyDecoder.decodeAlternate("",
                            (short) (textClassKey ^ 0x6ea2), (short) (textClassMask ^ 0x2385)));
                    // A method taking one int is invoked with the on_block string id. Its result
                    // is cast to String and rendered as HTML.
                    Method stringMethod = textClass.getMethod(ShortKeyDecoder.decode("", (short) (RandomGenerator.next() ^ 0xffffdd96)),
                            new Class<?>[]{int.class});
                    Object text;
                    try {
                        stringMethod.setAccessible(true);
                        text = stringMethod.invoke(textContext, new Object[]{onBlock});
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    setColorText(Html.fromHtml((String) text));
                    break;
                }
                case 7: {
                    CompoundButton.OnCheckedChangeListener listener = (CompoundButton.OnCheckedChangeListener) args[0];
                    // Passing null removes any listener that was set before.
                    switchButton.setOnCheckedChangeListener(listener);
                    break;
                }
                case 8:
                    // Showing the arrow hides the switch. Hiding the arrow leaves the switch's
                    // visibility unchanged.
                    if ((Boolean) args[0]) {
                        rightArrowImageView.setVisibility(VISIBLE);
                        switchButton.setVisibility(GONE);
                    } else {
                        rightArrowImageView.setVisibility(GONE);
                    }
                    break;
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setShowRightArrow(boolean isShow) {
        perform(460948, isShow);
    }

    public void setBody(String body) {
        perform(1079571, body);
    }

    public void setButtonTitle(String title) {
        perform(473072, title);
    }

    public void setCaption(String caption) {
        perform(618633, caption);
    }

    public void setColorText(Spanned colorText) {
        perform(169824, colorText);
    }

    public void setColorTextColor(int color) {
        perform(36395, color);
    }

    /**
     * Passes no arguments. Case 6 reads none, and it sets both the color and the text.
     */
    public void setDCCBlock() {
        perform(812716);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        perform(485207, listener);
    }

    /**
     * Gives callers direct access to perform, including its unchecked rethrow.
     */
    public Object call(int index, Object... args) {
        return perform(index, args);
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
