/*
 * Shows a gift-shop payment summary in a LinearLayout: a dashed divider, then order date, amounts,
 * point lines, saving points, payment method and payment division, all read from a
 * GiftShopPaymentInfo. refreshViews runs on attach and from setPaymentInfo, and stays a no-op
 * until paymentInfo and all nine looked-up views are non-null. Its edit-mode and normal branches
 * set the same views in the same order. They differ only in how the reflective class and method
 * names for the saving-point text are produced, and that text is formatted by a Context method
 * taking a resource id and an Object[] of arguments. Any throwable raised while refreshing is
 * rethrown unchecked.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.model.giftshop.GiftShopPaymentInfo;
import com.milevo.payapp.widget.DashedLineView;

import app.ui.AmountFormatter;
import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import com.milevo.payapp.R;
import app.ui.SeedGenerator;
import app.ui.SeedProvider3;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.TextDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopPaymentInfoView extends LinearLayout {
    public static final String LOG_TAG;

    public DashedLineView dashLineView;
    public TextView orderAmountView;
    public TextView paycoPointDiscountView;
    public TextView paycoPointView;
    public TextView paymentAmountView;
    public TextView paymentDateView;
    public TextView paymentDivisionView;
    public TextView paymentMethodView;
    public GiftShopPaymentInfo paymentInfo;
    public TextView savingPointView;
    /**
     * Initialised only in the three-argument constructor, after super returns, because the other
     * constructors chain to it; every findViewById call below depends on it.
     */
    public View rootView = inflate(getContext(), R.layout.gift_shop_payment_info_view, this);

    static {
        int firstMask = SeedProviderT.getSeed() ^ 0x1f2d9ac7;
        int secondMask = (0x6091c204 ^ 0x2ed5519) ^ 0x627cea4c;
        int firstSeed = KeyTable.getIntValue();
        int secondSeed = KeyTable.getIntValue();
        // Both seeds are read from KeyTable separately and combined with different masks to form
        // the two short keys passed to decodeWithShift.
        LOG_TAG = ByteUtils2.decodeWithShift("", (short) (firstSeed ^ firstMask), (short) (secondSeed ^ secondMask));
    }

    public GiftShopPaymentInfoView(Context context) {
        this(context, null);
    }

    public GiftShopPaymentInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopPaymentInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paymentDateView = (TextView) this.rootView.findViewById(R.id.payment_date_text_view);
        this.orderAmountView = (TextView) this.rootView.findViewById(R.id.order_amount_text_view);
        this.paycoPointView = (TextView) this.rootView.findViewById(R.id.payco_point_text_view);
        this.paycoPointDiscountView = (TextView) this.rootView.findViewById(R.id.payco_point_discount_text_view);
        this.paymentAmountView = (TextView) this.rootView.findViewById(R.id.payment_amount_text_view);
        this.savingPointView = (TextView) this.rootView.findViewById(R.id.saving_point_text_view);
        this.paymentMethodView = (TextView) this.rootView.findViewById(R.id.payment_method_text_view);
        this.paymentDivisionView = (TextView) this.rootView.findViewById(R.id.payment_division_text_view);
        this.dashLineView = (DashedLineView) this.rootView.findViewById(R.id.dash_line_view);
        // In a layout preview the dash styling is skipped, but the view references are still
        // resolved.
        if (!isInEditMode()) {
            this.dashLineView.setDashColor(ContextCompat.getColor(getContext(), R.color.gray_a8a8a8));
            this.dashLineView.setDashGap(2.0f);
            this.dashLineView.setDashLength(1.0f);
            this.dashLineView.setDashThickness(1.0f);
        }
    }

    /**
     * Chaining to this(context) resolves the views first; the info is then stored without a
     * refresh, so the text is filled on attach.
     */
    public GiftShopPaymentInfoView(GiftShopPaymentInfo paymentInfo, Context context) {
        this(context);
        this.paymentInfo = paymentInfo;
    }

    private void refreshViews() {
        try {
            // A single null among the views or the info skips the whole refresh, leaving earlier
            // text in place.
            if (this.rootView != null && this.paymentDateView != null && this.orderAmountView != null && this.paycoPointView != null && this.paycoPointDiscountView != null && this.paymentAmountView != null && this.savingPointView != null && this.paymentMethodView != null && this.paymentDivisionView != null && this.paymentInfo != null) {
                // The prefix is built once and placed in front of both point amounts below.
                String prefix = ByteUtils4.decodeTextAlt("", (short) (SeedProviderT.getSeed() ^ 0xffffc059));
                // Edit mode returns early at the end of this block, so the normal path below runs
                // only outside edit mode.
                if (isInEditMode()) {
                    this.paymentDateView.setText(this.paymentInfo.getOrderYmdt());
                    this.orderAmountView.setText(AmountFormatter.formatObject(Integer.valueOf(this.paymentInfo.mTotalPaymentAmount)));
                    this.paycoPointView.setText(new StringBuilder(prefix).append(AmountFormatter.formatObject(Integer.valueOf(this.paymentInfo.mPaycoPointAmount))).toString());
                    this.paycoPointDiscountView.setText(new StringBuilder(prefix).append(AmountFormatter.formatObject(Integer.valueOf(this.paymentInfo.mPaycoPointDiscountAmount))).toString());
                    this.paymentAmountView.setText(AmountFormatter.formatObject(Integer.valueOf(this.paymentInfo.mGeneralPaymentAmount)));
                    TextView textView = this.savingPointView;
                    Context context = getContext();
                    int savingPointRes = R.string.gift_shop_saving_point_unit;
                    Object[] formatArgs = new Object[1];
                    formatArgs[0] = AmountFormatter.formatObject(this.paymentInfo.mPaycoPointAcmAmount);
                    short classKey = (short) (MersenneRandom.nextInt() ^ 0xfffffed4);
                    int[] classCodes = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int value = strategy.decode(ch);
                        // Each class-name code is value + (table entry XOR (2 × classKey +
                        // position)), with the table cycled by position.
                        short tableValue = ShortTable.values[classLength % ShortTable.values.length];
                        int shift = classKey + classKey + classLength;
                        classCodes[classLength] = strategy.encode((tableValue ^ shift) + value);
                        classLength++;
                    }
                    // Resolves the text through reflection on the context
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    // The signature pairs an int resource id with an Object[] of format arguments.
                    Class<?>[] parameterTypes = {int.class, Object[].class};
                    // formatArgs is one element of args, so invoke passes it whole as the second
                    // parameter instead of spreading it.
                    Object[] args = {savingPointRes, formatArgs};
                    int nameSeed = SeedGenerator.getCachedInt();
                    short nameKey = (short) (nameSeed ^ 0x3a2c);
                    int[] nameCodes = new int["".length()];
                    StringCursor nameCursor = new StringCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int value = strategy.decode(ch);
                        // Each method-name code subtracts 2 × nameKey + position, for example 2 ×
                        // nameKey + 1 for the second character.
                        nameCodes[nameLength] = strategy.encode(value - (nameKey + nameKey + nameLength));
                        nameLength++;
                    }
                    Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, args);
                    } catch (InvocationTargetException e) {
                        // Unwrapping lets the Context method's own exception surface instead of
                        // the reflection wrapper.
                        throw e.getCause();
                    }
                    // The cast assumes the formatting method returns a String.
                    textView.setText((String) result);
                    this.paymentMethodView.setText(this.paymentInfo.mPgName);
                    this.paymentDivisionView.setText(this.paymentInfo.mPgGroupName);
                    // Returning here keeps the normal-mode assignments below from running a second
                    // time.
                    return;
                }
                this.paymentDateView.setText(this.paymentInfo.getOrderYmdt());
                this.orderAmountView.setText(AmountFormatter.formatObject(Integer.valueOf(this.paymentInfo.mTotalPaymentAmount)));
                this.paycoPointView.setText(new StringBuilder(prefix).append(AmountFormatter.formatObject(Integer.valueOf(this.paymentInfo.mPaycoPointAmount))).toString());
                this.paycoPointDiscountView.setText(new StringBuilder(prefix).append(AmountFormatter.formatObject(Integer.valueOf(this.paymentInfo.mPaycoPointDiscountAmount))).toString());
                this.paymentAmountView.setText(AmountFormatter.formatObject(Integer.valueOf(this.paymentInfo.mGeneralPaymentAmount)));
                TextView textView = this.savingPointView;
                Context context = getContext();
                int savingPointRes = R.string.gift_shop_saving_point_unit;
                Object[] formatArgs = new Object[1];
                formatArgs[0] = AmountFormatter.formatObject(this.paymentInfo.mPaycoPointAcmAmount);
                int classSeed = SeedProvider3.computeIntHash();
                // Here the class name comes from ByteUtils4.decodeText with a key built from
                // SeedProvider3, instead of the inline loop used in edit mode.
                Class<?> contextClass = Class.forName(ByteUtils4.decodeText("", (short) (classSeed ^ 0x36fb)));
                Class<?>[] parameterTypes = {int.class, Object[].class};
                Object[] args = {savingPointRes, formatArgs};
                int nameSeed = SeedProviderT.getSeed();
                // ~0x200b flips every bit of the mask before it is combined with the seed.
                Method method = contextClass.getMethod(TextDecoder.decode("", (short) (nameSeed ^ ~0x200b)), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, args);
                } catch (InvocationTargetException e) {
                    // The reflection wrapper is unwrapped here as well, so callers see the
                    // underlying exception.
                    throw e.getCause();
                }
                textView.setText((String) result);
                this.paymentMethodView.setText(this.paymentInfo.mPgName);
                this.paymentDivisionView.setText(this.paymentInfo.mPgGroupName);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public GiftShopPaymentInfo getPaymentInfo() {
        return this.paymentInfo;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching fills the views from info that may have come through the four-argument
        // constructor, which does not refresh on its own.
        refreshViews();
    }

    public void setPaymentInfo(GiftShopPaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
        // A null argument clears the stored info, and the guard then makes this refresh a no-op.
        refreshViews();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable leaves undeclared and
        // unwrapped; the RuntimeException return type only satisfies the throw at the call site.
        throw (T) thrown;
    }
}
