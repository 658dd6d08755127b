/*
 * A LinearLayout that shows an invalid-status badge. The constructor inflates the layout and
 * scales the background height with screen height. refresh runs on window attach and on every
 * setInvalidStatus call, and does nothing until a status is set. It shows the status description,
 * or a default string obtained by reflectively invoking a one-int method on the context with a
 * string resource id. It also sets a freshly tinted background from the status colour and picks
 * the text colour from the status theme.
 */
package com.milevo.payapp.menu.mealticket.home.widgets;

import app.ui.ThemeManager2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.DensityUtil;
import app.ui.DrawableTinter;
import app.ui.KeyTable;
import com.milevo.payapp.R;
import app.ui.SeedProviderH;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringUtils2;

import com.milevo.payapp.model.mealticket.InvalidStatus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MealTicketHomeInvalidStatusView extends LinearLayout {

    public View rootView;
    public RelativeLayout backgroundView;
    public TextView statusTextView;

    public InvalidStatus invalidStatus;

    /**
     * These three hold resource ids, not resolved values; the colours are resolved in refresh.
     */
    public int backgroundDrawableRes = R.drawable.rounded_rect_5;
    public int LightTextColor = R.color.white;
    public int DarkTextColor = R.color.black;

    public MealTicketHomeInvalidStatusView(Context context) {
        this(context, null);
    }

    public MealTicketHomeInvalidStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MealTicketHomeInvalidStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), R.layout.meal_ticket_home_invalid_status_view, this);

        backgroundView = (RelativeLayout)rootView.findViewById(R.id.invalid_status_background_view);
        statusTextView = (TextView)rootView.findViewById(R.id.status_text_view);

        //Background HEIGHT Setting
        final float screenHeight = DensityUtil.getScreenHeight(getContext());
        final float layoutHeight = 182F;
        final float defaultDPIHeight = 360F;

        // Example: a screen height of 720 gives a scale of 2.0, so the background becomes
        // round(2.0 × 182) = 364.
        final float circleBackgroundScale = screenHeight / defaultDPIHeight;

        ViewGroup.LayoutParams layoutParams = backgroundView.getLayoutParams();
        // Only the height is replaced; the other params come from the inflated layout.
        layoutParams.height = DensityUtil.roundPx(circleBackgroundScale * layoutHeight);
        backgroundView.setLayoutParams(layoutParams);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }

    private void refresh() {
        if ( rootView != null && backgroundView != null && statusTextView != null ) {
            // With no status the view keeps whatever it last showed.
            if ( invalidStatus == null ) {
                return;
            }

            String defaultStatusName;
            // The default name is fetched on every refresh, even when a description will be used
            // instead.
            try {
                Context context = getContext();
                int defaultStatusRes = R.string.meal_ticket_default_invalid_status;

                // Decode the class name.
                short classKey = (short) (KeyTable.value() ^ 0x7a29);
                short classOffset = (short) (KeyTable.value() ^ 0x3963);
                int[] classCodes = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    // Adds the key and the index, then subtracts a second key.
                    classCodes[classLength] = strategy.charOf(classKey + classLength + strategy.codeOf(codePoint) - classOffset);
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                // The target method takes a single int, here the default-status string resource
                // id.
                Class<?>[] parameterTypes = {int.class};
                Object[] arguments = {defaultStatusRes};

                // Decode the method name.
                short methodKey = (short) (SeedProviderH.value() ^ 0x616c);
                int[] methodCodes = new int["".length()];
                StringCursor methodCursor = new StringCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int codePoint = methodCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    // Subtracts the key plus the index from each code point.
                    methodCodes[methodLength] = strategy.charOf(strategy.codeOf(codePoint) - (methodKey + methodLength));
                    methodLength++;
                }
                Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    // Unwrapped so the target's own exception reaches the outer catch.
                    throw e.getCause();
                }
                defaultStatusName = (String) result;
            } catch (Throwable thrown) {
                // Any failure, checked or not, propagates unchanged without a throws clause; the
                // leading throw only tells the compiler the statement never completes.
                throw sneakyThrow(thrown);
            }

            // Falls back to the default whenever StringUtils2 reports the description empty.
            String statusName = !StringUtils2.isEmpty(invalidStatus.mStatusDescription) ?
                                       invalidStatus.mStatusDescription : defaultStatusName;
            statusTextView.setText(statusName);

            // A new drawable is built from the resource each time, so tints never stack across
            // refreshes.
            ViewCompat.setBackground(backgroundView,
                    DrawableTinter.createTintedDrawable(
                            getContext(),
                            backgroundDrawableRes,
                            invalidStatus.getBackgroundColorValue()
                    ));

            // LIGHT picks LightTextColor; every other theme value falls through to DarkTextColor.
            int textColorRes = invalidStatus.getTheme() == ThemeManager2.THEME.LIGHT ?
                                        LightTextColor : DarkTextColor;

            statusTextView.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        }
    }

    public InvalidStatus getInvalidStatus() {
        return invalidStatus;
    }

    public void setInvalidStatus(InvalidStatus invalidStatus) {
        // Setting null leaves the previously shown text and colours in place, because refresh
        // returns early.
        this.invalidStatus = invalidStatus;
        refresh();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
