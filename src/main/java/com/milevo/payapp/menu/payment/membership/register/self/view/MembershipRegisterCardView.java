/*
 * Shows a card image tinted to a given color plus a text line. setColor parses the color, builds a
 * class name and a method name with decode loops, looks the method up by reflection, invokes it on
 * the Context with a drawable id and sets the tinted result on cardImage. Any failure in setColor
 * is rethrown unchanged, and dispatch reaches either setter by a numeric code.
 */
package com.milevo.payapp.menu.payment.membership.register.self.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.DrawableTinter;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MembershipRegisterCardView extends FrameLayout {
    public View cardBackView;
    public ImageView cardImage;
    public TextView cardText;

    public MembershipRegisterCardView(Context context) {
        this(context, null);
    }

    public MembershipRegisterCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MembershipRegisterCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        cardBackView = inflate(getContext(), ResourceIds6.layout.membership_self_register_card_view, this);

        cardImage = cardBackView.findViewById(ResourceIds6.id.cardView);
        cardText = cardBackView.findViewById(ResourceIds6.id.textView);
    }

    public void setColor(String colorCode) {
        try {
            // Color.parseColor throws IllegalArgumentException for an unknown code, and that
            // exception is also rethrown as is below.
            int colorInt = Color.parseColor(colorCode);
            Context context = getContext();

            // The class and method names are stored encoded and resolved through reflection
            int classSeed = PcgRandom.seedInt();
            // Reduces to classSeed ^ ~0x103f, since ~-4160 is 0x103f; classSeed 0 gives (short)
            // 0xefc0, or -4160.
            short classKey = (short) (~-4160 & classSeed | ~classSeed & ~0x103f);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int c = classCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(c);
                // Each character is shifted down by three times the key plus its index.
                classChars[classLength] = strategy.charOf(strategy.codeOf(c) - (classKey + classKey + classKey + classLength));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));

            int methodSeed = SecureSeed.randomInt();
            // Reduces to methodSeed ^ 0x8fe, as 2302 is 0x8fe.
            short methodKey = (short) ((methodSeed | 0x8fe) & (~methodSeed | ~2302));
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int c = methodCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(c);
                // Unlike the class name loop, this one shifts up, by twice the key plus the index.
                methodChars[methodLength] = strategy.charOf(methodKey + methodKey + methodLength + strategy.codeOf(c));
                methodLength++;
            }
            // The method must be public with one int parameter, or getMethod throws
            // NoSuchMethodException.
            Method method = targetClass.getMethod(
                    new String(methodChars, 0, methodLength),
                    new Class[] {
                            int.class
                    }
            );

            Object drawable;
            try {
                method.setAccessible(true);
                drawable = method.invoke(context, ResourceIds6.drawable.shape_rectangle_corners_6_solid_555555);
            } catch (InvocationTargetException e) {
                // Unwrapping lets callers see the invoked method's own exception instead of the
                // reflection wrapper.
                throw e.getCause();
            }
            // The invoke result is cast to Drawable, so any other type throws ClassCastException
            // here.
            cardImage.setImageDrawable(DrawableTinter.tint((Drawable) drawable, colorInt));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setText(String text) {
        cardText.setText(text);
    }

    // Routes a numeric operation code to the matching method
    public Object dispatch(int code, Object... args) {
        // Which case runs depends on MersenneRandom.nextInt as well as on code, and both cases
        // cast args[0] to String.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                setColor((String) args[0]);
                break;
            case 2:
                setText((String) args[0]);
                break;
            default:
                break;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
