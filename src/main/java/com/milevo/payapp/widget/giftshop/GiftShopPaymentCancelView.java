/*
 * Shows one gift-shop cancellation as a dashed divider plus date, amount and state lines, filled
 * from a CancelInfo. The constructors inflate the layout and look up the views, and the static
 * bindViews writes the text. bindViews runs on attach and again from setCancelInfo, but does
 * nothing until cancelInfo and every view are non-null, so the data may be set before or after
 * attachment. The state line is a string resource chosen by the parsed cancel type and fetched
 * through a reflective call on the Context, and any throwable raised while binding is rethrown
 * unchecked.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.model.giftshop.CancelInfo;
import com.milevo.payapp.widget.DashedLineView;

import app.ui.AmountFormatter;
import app.ui.KeyTable;
import app.ui.OrderType;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.SeedGenerator;
import app.ui.SeedProvider3;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.TextFormatter2;
import app.ui.StringUtils2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopPaymentCancelView extends LinearLayout {
    /**
     * Assigned exactly once, by the static block below, when the class is initialised.
     */
    public static final String LOG_TAG;

    public TextView cancelAmountView;
    public TextView cancelDateView;
    public TextView cancelStateView;
    /**
     * Stays null until setCancelInfo is called, and bindViews leaves every view untouched while it
     * is null.
     */
    public CancelInfo cancelInfo;
    public DashedLineView dashLineView;
    /**
     * This initializer runs only in the three-argument constructor, because the other two chain to
     * it, right after super returns and before its body, so the lookups there can use rootView.
     */
    public View rootView = inflate(getContext(), R.layout.gift_shop_cancel_purchase_view, this);

    static {
        int seed = SeedGenerator.getCachedInt();
        int mask = 0x3abc3589 ^ 0x62030da3;
        // The short cast keeps only the low 16 bits of the combined seed and mask as the base key.
        short key = (short) (KeyTable.getIntValue() ^ (seed ^ mask));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        // Each output code is the input value minus ((key + position) XOR a table entry), with the
        // table indexed by position modulo its length. The codes array is sized to the input
        // length, so the loop never writes past it.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            int value = strategy.decode(ch);
            short tableValue = ShortTable.values[length % ShortTable.values.length];
            int shift = key + length;
            codes[length] = strategy.encode(value - (shift ^ tableValue));
            length++;
        }
        // Only the first length entries of codes are used to build the string.
        LOG_TAG = new String(codes, 0, length);
    }

    public GiftShopPaymentCancelView(Context context) {
        this(context, null);
    }

    public GiftShopPaymentCancelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopPaymentCancelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.dashLineView = (DashedLineView) this.rootView.findViewById(R.id.dash_line_view);
        this.cancelDateView = (TextView) this.rootView.findViewById(R.id.purchase_cancel_date_text_view);
        this.cancelAmountView = (TextView) this.rootView.findViewById(R.id.payment_cancel_amount_text_view);
        this.cancelStateView = (TextView) this.rootView.findViewById(R.id.payment_cancel_state_text_view);
        // isInEditMode is true in a layout preview, so the dash styling is skipped there while the
        // view lookups above still run.
        if (!isInEditMode()) {
            this.dashLineView.setDashColor(ContextCompat.getColor(getContext(), R.color.gray_a8a8a8));
            this.dashLineView.setDashGap(2.0f);
            this.dashLineView.setDashLength(1.0f);
            this.dashLineView.setDashThickness(1.0f);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinding on attach covers data supplied before the view entered a window.
        bindViews(this);
    }

    public void setCancelInfo(CancelInfo cancelInfo) {
        this.cancelInfo = cancelInfo;
        // Passing null clears the stored info, but bindViews then returns without changing any
        // text, so the old values stay on screen.
        bindViews(this);
    }

    public static void bindViews(GiftShopPaymentCancelView view) {
        try {
            // Every field the method reads must be non-null, or binding is skipped entirely.
            if (view.cancelInfo != null && view.rootView != null && view.cancelDateView != null && view.cancelAmountView != null && view.cancelStateView != null) {
                view.cancelDateView.setText(StringUtils2.formatDate(view.cancelInfo.mCancelDate));
                // The int amount is boxed because formatObject takes an Object.
                String amount = AmountFormatter.formatObject(Integer.valueOf(view.cancelInfo.mCancelTotalPaymentAmount));
                // Both the shift and the offset come from the same cached seed with different
                // masks. Each suffix code is shift + position + value - offset.
                short suffixShift = (short) (SeedGenerator.getCachedInt() ^ 0x38a0);
                short suffixOffset = (short) (SeedGenerator.getCachedInt() ^ 0xa76);
                int[] suffixCodes = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                    int value = strategy.decode(ch);
                    suffixCodes[suffixLength] = strategy.encode(suffixShift + suffixLength + value - suffixOffset);
                    suffixLength++;
                }
                view.cancelAmountView.setText(TextFormatter2.concatNullable(amount, new String(suffixCodes, 0, suffixLength)));
                String stateText;
                // Only a type that parses to ORDER gets the full-cancel text; any other result
                // falls to the partial-cancel branch below.
                if (OrderType.ORDER_CANCEL_TYPE.fromString(view.cancelInfo.mOrderCancelType) == OrderType.ORDER_CANCEL_TYPE.ORDER) {
                    Context context = view.getContext();
                    int stateRes = R.string.gift_shop_purchase_cancel_state_all;
                    short classKey = (short) (SeedProvider3.computeIntHash() ^ 0x15f0);
                    int[] classCodes = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int value = strategy.decode(ch);
                        // The key grows by one with each position, for example key + 2 for the
                        // third character.
                        classCodes[classLength] = strategy.encode(value - (classKey + classLength));
                        classLength++;
                    }
                    // Resolves the text through reflection on the context
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] args = {stateRes};
                    int seed = KeyTable.getIntValue();
                    // The resolved method must accept a single int, which is the string resource
                    // id placed in args.
                    Method method = contextClass.getMethod(PayloadCodec.decode("", (short) (seed ^ 0x7470)), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, args);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the reflection wrapper lets the Context method's own
                        // exception propagate instead of InvocationTargetException.
                        throw e.getCause();
                    }
                    // The cast assumes the resolved method returns a String and throws
                    // ClassCastException otherwise.
                    stateText = (String) result;
                } else {
                    Context context = view.getContext();
                    int stateRes = R.string.gift_shop_purchase_cancel_state_part;
                    int seed = SeedProvider3.computeIntHash();
                    Class<?> contextClass = Class.forName(PayloadParser.decode("", (short) (seed ^ 0x2e10)));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] args = {stateRes};
                    // The key and the step come from separate getSeedInt calls, each masked
                    // differently.
                    short nameKey = (short) (RandomGenerator.getSeedInt() ^ 0xffff8f09);
                    int nameSeed = RandomGenerator.getSeedInt();
                    short nameStep = (short) (nameSeed ^ 0xffff9892);
                    int[] nameCodes = new int["".length()];
                    StringCursor nameCursor = new StringCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int value = strategy.decode(ch);
                        // Each code subtracts nameKey XOR (position × nameStep), so position 0
                        // uses nameKey alone.
                        int step = nameLength * nameStep;
                        nameCodes[nameLength] = strategy.encode(value - (nameKey ^ step));
                        nameLength++;
                    }
                    Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    stateText = (String) result;
                }
                // Both branches end here, so the state view is set exactly once per successful
                // bind.
                view.cancelStateView.setText(stateText);
            }
        } catch (Throwable thrown) {
            // rethrow itself throws, so this throw never runs; it only lets the compiler see that
            // the method ends here.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, escapes
        // unwrapped and undeclared.
        throw (T) thrown;
    }
}
