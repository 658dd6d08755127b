/*
 * Shows one step of a card-issuance progress indicator: a status image between a left and a right
 * connector line. The constructor inflates the layout, keeps the three child views, and reads an
 * integer status attribute. It reads that attribute through a method found by name and invoked on
 * the context. When the view is attached, the stored status picks which lines are visible and
 * which step drawable is shown, and any other status hides the whole view. Public entry points all
 * funnel into one private dispatch method keyed by an integer action code.
 */
package com.milevo.payapp.menu.issuancecreditcard.issuancecarddetail;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ErrorLogger;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import app.ui.PdsResources;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedProvider;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.TextCodec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class IssuanceCardStatusView extends RelativeLayout {
    public static final String LABEL;
    /**
     * Issuance step read from the issuanceStatus attribute. Values 0, 1 and 2 pick a step on
     * attach. The value -1, which getInt returns when the attribute is unset, hides the view, as
     * does any other value. If the read throws, the catch leaves this field at its Java default of
     * 0.
     */
    public int status;

    /**
     * Because inflate is passed this as the parent, the view it returns and stores here is this
     * layout itself.
     */
    public View rootView;
    public View leftLineView;
    public View rightLineView;
    public ImageView statusImageView;

    static {
        // Each key mixes a seed provider's value with fixed masks; the forms (a | b) & (~a | ~b)
        // and ~a & b | ~b & a both equal a ^ b.
        int seed = SeedProvider.seed();
        int mask = 0x4fc82f2a ^ 0xe85b63d1;
        int offsetKey = PcgRandom.seed() ^ (~-1007497405 & 0x41009047 | ~1090555975 & 0xc3f2cf43);
        short firstKey = (short) (MersenneRandom.seed() ^ (seed | mask) & (~seed | ~mask));
        int secondSeed = MersenneRandom.seed();
        LABEL = TextCodec.decode("", firstKey, (short) (~offsetKey & secondSeed | ~secondSeed & offsetKey));
    }

    public IssuanceCardStatusView(Context context) throws Throwable {
        this(context, null);
    }

    public IssuanceCardStatusView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public IssuanceCardStatusView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
        rootView = inflate(getContext(), ResourceIds6.layout.issuance_card_status_view, this);

        leftLineView = rootView.findViewById(ResourceIds6.id.left_line_view);
        rightLineView = rootView.findViewById(ResourceIds6.id.right_line_view);
        statusImageView = (ImageView) rootView.findViewById(ResourceIds6.id.issuance_status_image_view);

        // The styled attributes are read by reflection; the loops add with xor and carry instead of +.
        Context styledContext = getContext();
        int[] styleable = ResourceIds6.styleable.IssuanceCardStatusView;
        int classSeed = RegisterBank.seed();
        // (classSeed | 0x58a) & (~classSeed | ~1418) is classSeed ^ 0x58a, since 1418 is 0x58a;
        // the offset on the next line is built the same way, as 692 is 0x2b4.
        short classKey = (short) ((classSeed | 0x58a) & (~classSeed | ~1418));
        int offsetSeed = RegisterBank.seed();
        short classOffset = (short) ((offsetSeed | 0x2b4) & (~offsetSeed | ~692));
        int[] classCodes = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int codePoint = classCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            // The inner loop adds classLength to classKey by xor and carry. For 3 + 5 the sum goes
            // 6, 4, 0, 8 while the carry goes 2, 4, 8, 0, giving 8. Each decoded code point is the
            // input minus that sum and classOffset.
            int shift = classKey;
            int carry = classLength;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            classCodes[classLength] = strategy.fromValue(value - shift - classOffset);
            int increment = 1;
            while (increment != 0) {
                int sum = classLength ^ increment;
                increment = (classLength & increment) << 1;
                classLength = sum;
            }
        }
        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
        Class[] parameterTypes = new Class[2];
        int typeSeed = SecureSeed.seed();
        short typeKey = (short) (~26611 & typeSeed | ~typeSeed & 0x67f3);
        int[] typeCodes = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int codePoint = typeCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            int mixed = typeKey ^ typeLength;
            // (mixed & value) + (mixed | value) equals mixed + value, so each code point is raised
            // by typeKey ^ typeLength.
            typeCodes[typeLength] = strategy.fromValue((mixed & value) + (mixed | value));
            int increment = 1;
            while (increment != 0) {
                int sum = typeLength ^ increment;
                increment = (typeLength & increment) << 1;
                typeLength = sum;
            }
        }
        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
        parameterTypes[1] = int[].class;
        Object[] arguments = {attrs, styleable};
        // getMethod finds only public methods, inherited ones included, that match the name and
        // both parameter types; a mismatch throws NoSuchMethodException.
        Method method = targetClass.getMethod(PayloadCodec.decode("",
                (short) (SecureSeed.seed() ^ 0xf1)), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            // Invoked on the context with the attribute set and the styleable array; unwrapping
            // InvocationTargetException rethrows the called method's own exception.
            result = method.invoke(styledContext, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        TypedArray attributeArray = (TypedArray) result;
        try {
            status = attributeArray.getInt(ResourceIds6.styleable.IssuanceCardStatusView_issuanceStatus, -1);
        } catch (Exception e) {
            int tagSeed = MersenneRandom.seed();
            short tagKey = (short) (~-22164 & tagSeed | ~tagSeed & ~0x5693);
            int[] tagCodes = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                int value = strategy.toValue(codePoint);
                // (tagKey & tagKey) + (tagKey | tagKey) is twice tagKey, and the loop then adds
                // tagLength.
                int shift = (tagKey & tagKey) + (tagKey | tagKey);
                int carry = tagLength;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                tagCodes[tagLength] = strategy.fromValue(value - shift);
                int increment = 1;
                while (increment != 0) {
                    int sum = tagLength ^ increment;
                    increment = (tagLength & increment) << 1;
                    tagLength = sum;
                }
            }
            String tag = new String(tagCodes, 0, tagLength);
            ErrorLogger.printTrace(tag, e.getMessage());
        } finally {
            // Recycling in finally returns the array whether or not getInt threw, so it must not
            // be read after this point.
            attributeArray.recycle();
        }

    }

    // Every public entry point is routed through this switch by an action code.
    private Object dispatch(int action, Object... args) {
        // The case reached depends on the action code modulo 0x586c8949 ^
        // SeedProvider.currentSeed(). The codes passed by the public methods therefore land on
        // their cases only for the value that provider returns.
        switch (action % (0x586c8949 ^ SeedProvider.currentSeed())) {
            case 1:
                {
                    int resId = (Integer) args[0];
                    statusImageView.setImageResource(resId);
                    break;
                }
            case 6:
                // Base attach handling runs here before the child checks, so it happens even when
                // a child view is missing.
                super.onAttachedToWindow();

                if (rootView == null || leftLineView == null
                        || rightLineView == null || statusImageView == null) {
                    break;
                }

                switch (status) {
                    case 0:
                        // Step 0 hides the left connector, step 2 hides the right one, and step 1
                        // shows both.
                        leftLineView.setVisibility(View.INVISIBLE);
                        rightLineView.setVisibility(View.VISIBLE);
                        statusImageView.setImageResource(ResourceIds6.drawable.card_issuance_step_1);
                        break;

                    case 1:
                        leftLineView.setVisibility(View.VISIBLE);
                        rightLineView.setVisibility(View.VISIBLE);
                        statusImageView.setImageResource(ResourceIds6.drawable.card_issuance_step_2);
                        break;

                    case 2:
                        leftLineView.setVisibility(View.VISIBLE);
                        rightLineView.setVisibility(View.INVISIBLE);
                        statusImageView.setImageResource(ResourceIds6.drawable.card_issuance_step_3);
                        break;

                    default:
                        // Unknown statuses, the -1 default among them, remove the view from layout
                        // but still set a fallback image.
                        this.setVisibility(View.GONE);
                        statusImageView.setImageResource(PdsResources.drawable.pds_img_default_fallback_image);
                        break;
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onAttachedToWindow() {
        // Delegates to dispatch, which is the only place super.onAttachedToWindow() is called.
        dispatch(72786);
    }


    public void setImageResource(int resId) {
        dispatch(909751, resId);
    }

    public Object dispatchAction(int action, Object... args) {
        return dispatch(action, args);
    }
}
