/*
 * Labelled, editable field for ID card information. It is made of a title TextView, an EditText
 * for the contents, an underline that slides in or out, and an indicator shown while editing is
 * enabled. initView inflates the layout through a LayoutInflater obtained reflectively from the
 * context and binds the children. It then reads the title and hint from styled XML attributes,
 * also fetched reflectively. The public methods pass fixed keys to dispatchCase, which switches on
 * the key's remainder modulo a MersenneRandom-derived value. Every branch dereferences the views
 * bound in initView, so initView must have completed first.
 */
package com.milevo.payapp.menu.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.AnimationListenerB;
import app.AppResources5;
import app.ui.ByteUtils2;
import app.ui.CertificateUtil;
import app.ui.IdCardAnimationListener;
import app.ui.IdCardFocusListener;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.AppUtils2;
import app.ui.PayloadCodec;
import app.ui.RegisterBank;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringUtils2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 신분증 정보 아이템 뷰
 */
public class IdCardInformationItem extends LinearLayout {
    public EditText contentsView;
    public TextView titleView;
    public View selectUnderLine;
    public View modifiableIndication;

    public IdCardInformationItem(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public IdCardInformationItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public IdCardInformationItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        try {
            // A decoded string that becomes the sole argument of the reflected context method.
            // That method's result is later cast to LayoutInflater.
            String inflaterArg = AppUtils2.decodeWithKey("", (short) (KeyTable.getIntValue() ^ 0x351d),
                    (short) (KeyTable.getIntValue() ^ 0x4c0e));
            // The class and its single parameter type are resolved from decoded names. The method
            // is looked up by a third decoded name and invoked on the context.
            Class<?> inflaterClass = Class.forName(ByteUtils2.decodeString("", (short) (KeyTable.getIntValue() ^ 0x1939),
                    (short) (KeyTable.getIntValue() ^ 0x248e)));
            Context mContext = (Context) context;
            Class[] paramTypes1 = {
                    Class.forName(CertificateUtil.decodeStringA("", (short) (SeedGenerator.getCachedInt() ^ 0x6e0d)))
            };
            Object[] args1 = {
                    inflaterArg
            };
            Method method = inflaterClass.getMethod(ReflectionHelper.decodeString("", (short) (MersenneRandom.nextInt() ^ ~0x1474),
                    (short) (MersenneRandom.nextInt() ^ ~0x3e67)), paramTypes1);
            Object obj;
            try {
                method.setAccessible(true);
                obj = method.invoke(mContext, args1);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the outer catch rethrows the invoked method's
                // own exception.
                throw e.getCause();
            }

            ((LayoutInflater) obj).inflate(AppResources5.layout.layout_id_card_infomation_item, this, true);

            titleView = (TextView) findViewById(AppResources5.id.item_title);
            contentsView = (EditText) findViewById(AppResources5.id.item_contents);
            selectUnderLine = findViewById(AppResources5.id.select_under_line);
            modifiableIndication = findViewById(AppResources5.id.modifiable_indication);
            // The listener is built with this item, so it has access to the item's views.
            contentsView.setOnFocusChangeListener(new IdCardFocusListener(this));

            Context mContextTemp = this.getContext();
            // Styleable attribute set whose indexes are used below to read the title and hint.
            int[] sharedalString = AppResources5.styleable.IdCardInformationItem;
            // Builds a class name by shifting each code point down by (classKey + index) XOR a
            // ShortTable entry. The table index cycles as index % table length.
            short classKey = (short) (RegisterBank.computeIntHash() ^ 0x1160);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                short tableKey = ShortTable.values[classLength % ShortTable.values.length];
                classChars[classLength] = strategy.fromValue(strategy.toValue(codePoint) - ((classKey + classLength) ^ tableKey));
                classLength++;
            }
            Class<?> sharedal = Class.forName(new String(classChars, 0, classLength));
            short typeKey = (short) (SecureSeed.randomInt() ^ 0x10e5);
            short typeOffset = (short) (SecureSeed.randomInt() ^ 0x5581);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                // Each code point of the parameter type's name is shifted up by typeKey + index -
                // typeOffset.
                typeChars[typeLength] = strategy.fromValue(typeKey + typeLength + strategy.toValue(codePoint) - typeOffset);
                typeLength++;
            }
            // Two-parameter signature: the resolved type plus int[], called with the constructor's
            // attrs and the styleable array. The result is cast to TypedArray.
            Class[] paramTypes = new Class[]{Class.forName(new String(typeChars, 0, typeLength)), int[].class};
            Object[] args = new Object[]{attrs, sharedalString};
            short nameKey = (short) (KeyTable.getIntValue() ^ 0x67ef);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                // Each code point of the method name is shifted down by nameKey + index.
                nameChars[nameLength] = strategy.fromValue(strategy.toValue(codePoint) - (nameKey + nameLength));
                nameLength++;
            }
            Method method2 = sharedal.getMethod(new String(nameChars, 0, nameLength), paramTypes);
            Object obj2;
            try {
                method2.setAccessible(true);
                obj2 = method2.invoke(mContextTemp, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            final TypedArray ta = (TypedArray) obj2;
            // If the title attribute is absent, getString returns null and the title shows empty.
            titleView.setText(ta.getString(AppResources5.styleable.IdCardInformationItem_idCardInformationTitle));

            final String hint = ta.getString(AppResources5.styleable.IdCardInformationItem_idCardInformationHint);
            // The hint is set only when non-empty, so otherwise the layout's own hint stays.
            if (!TextUtils.isEmpty(hint)) {
                contentsView.setHint(hint);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isValid() {
        // The cast needs dispatchCase to return a Boolean; a null from a non-returning branch
        // would fail on unboxing.
        return (boolean) dispatchCase(157694);
    }

    public boolean isVisible() {
        return (boolean) dispatchCase(776325);
    }

    public void toggleVisibility() {
        dispatchCase(764191);
    }

    public void setContents(String str) {
        dispatchCase(606506, str);
    }

    public String getContents() {
        return (String) dispatchCase(1079573);
    }

    public void setTitle(String str) {
        dispatchCase(630767, str);
    }

    private void refreshState() {
        dispatchCase(436692);
    }

    @Override
    public void setEnabled(boolean enabled) {
        dispatchCase(761988, enabled);
    }

    public void reset() {
        dispatchCase(339642);
    }

    private Object dispatchCase(int key, Object... p) {
        // Branches read arguments from p by position and cast them to the type each expects.
        switch(key % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 4: {
                // Valid means StringUtils2 does not consider the current text empty.
                return !StringUtils2.isEmpty(contentsView.getText().toString());
            }
            case 5: {
                // Only VISIBLE counts; INVISIBLE and GONE both read as not visible.
                return selectUnderLine.getVisibility() == View.VISIBLE;
            }
            case 1: {
                // Runs the slide-out only when the underline is visible. An Animation does not
                // change view visibility, so isVisible stays true until the underline's visibility
                // is changed.
                if (isVisible()) {
                    // hide
                    Animation slideOut = AnimationUtils.loadAnimation(getContext(),
                            AppResources5.anim.slide_out_to_right_short);
                    slideOut.setInterpolator(new AccelerateInterpolator());
                    slideOut.setAnimationListener(new IdCardAnimationListener(this));
                    selectUnderLine.startAnimation(slideOut);
                }
                break;
            }
            case 2: {
                // Runs the slide-in only when the underline is not currently VISIBLE, so repeated
                // calls do not restart it.
                if (!isVisible()) {
                    // show
                    Animation slideIn = AnimationUtils.loadAnimation(getContext(),
                            AppResources5.anim.slide_in_from_left_short);
                    slideIn.setInterpolator(new AccelerateInterpolator());
                    slideIn.setAnimationListener(new AnimationListenerB(this));
                    selectUnderLine.startAnimation(slideIn);
                }
                break;
            }
            case 3: {
                return contentsView.getText().toString();
            }
            case 6: {
                contentsView.setText((String)p[0]);
                break;
            }
            case 7: {
                titleView.setText((String)p[0]);
                break;
            }
            case 9928: {
                // Besides enabling the EditText, this branch switches the text size, both colours
                // and the modifiable indicator together.
                final boolean enabled = (boolean) p[0];
                contentsView.setEnabled(enabled);

                short disabledKey = (short) (SeedGenerator.getCachedInt() ^ 0x6a89);
                int[] disabledChars = new int["".length()];
                StringCursor disabledCursor = new StringCursor("");
                int disabledLength = 0;
                while (disabledCursor.hasNext()) {
                    int codePoint = disabledCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    // The disabled colour is built by shifting each code point down by 3 *
                    // disabledKey + index.
                    disabledChars[disabledLength] = strategy.fromValue(strategy.toValue(codePoint) - (3 * disabledKey + disabledLength));
                    disabledLength++;
                }
                String disabledColor = new String(disabledChars, 0, disabledLength);

                // When disabled, the contents and title share disabledColor; when enabled, each
                // gets its own decoded colour.
                String textColor = enabled
                        ? PayloadCodec.decodeString("", (short) (RegisterBank.computeIntHash() ^ 0x5585))
                        : disabledColor;

                String fontColor = disabledColor;
                if (enabled) {
                    short fontKey = (short) (SecureSeed.randomInt() ^ 0x604b);
                    short fontStep = (short) (SecureSeed.randomInt() ^ 0x1a78);
                    int[] fontChars = new int["".length()];
                    StringCursor fontCursor = new StringCursor("");
                    int fontLength = 0;
                    while (fontCursor.hasNext()) {
                        int codePoint = fontCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                        // Each code point is shifted down by fontKey XOR (index * fontStep) to
                        // form the enabled title colour.
                        fontChars[fontLength] = strategy.fromValue(strategy.toValue(codePoint) - (fontKey ^ (fontLength * fontStep)));
                        fontLength++;
                    }
                    fontColor = new String(fontChars, 0, fontLength);
                }

                // setTextSize(float) uses scaled pixels: 20 sp while editable, 17 sp otherwise.
                contentsView.setTextSize(enabled ? 20 : 17);
                // Color.parseColor throws IllegalArgumentException if a decoded string is not a
                // colour it recognises.
                contentsView.setTextColor(Color.parseColor(textColor));
                titleView.setTextColor(Color.parseColor(fontColor));
                modifiableIndication.setVisibility(enabled ? View.VISIBLE : View.GONE);

                break;
            }
            case 11: {
                // Re-runs full initialisation from the three arguments; p[2] is unboxed from
                // Integer.
                initView((Context) p[0], (AttributeSet) p[1], (Integer) p[2]);
                break;
            }
            case 12: {
                // Rebinds the child views and focus listener without inflating the layout again.
                titleView = (TextView) findViewById(AppResources5.id.item_title);
                contentsView = (EditText) findViewById(AppResources5.id.item_contents);
                selectUnderLine = findViewById(AppResources5.id.select_under_line);
                modifiableIndication = findViewById(AppResources5.id.modifiable_indication);
                contentsView.setOnFocusChangeListener(new IdCardFocusListener(this));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int key, Object... args) {
        return dispatchCase(key, args);
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions pass through undeclared; callers write
        // throw rethrow(...) to satisfy the compiler.
        throw (T) thrown;
    }
}
