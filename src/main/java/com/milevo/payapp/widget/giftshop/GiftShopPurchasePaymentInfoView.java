/*
 * Shows a product's unit price, the chosen count and the resulting total, and recomputes all three
 * whenever the product or count changes or the view is attached. The price and total are formatted
 * and given a suffix that is decoded at run time. The count line comes from a method that is
 * looked up by reflection, using a class and a method name decoded at run time. That method is
 * invoked on the context with a string resource id and the count. Any exception from this path,
 * checked or not, is rethrown unchanged.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.giftshop.GiftShopProductDetail;

import app.ui.AmountFormatter;
import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.ApkCertLoader;
import app.ui.MersenneRandom;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.TextFormatter2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopPurchasePaymentInfoView extends LinearLayout {
    /**
     * Decoded once when the class loads, using a key derived from SecureSeed.randomInt().
     */
    public static final String lookupKey;

    public TextView amountTextView;
    public TextView totalCountTextView;
    public TextView totalPaymentTextView;
    public GiftShopProductDetail productDetail;
    /**
     * Starts at 1, so a refresh before any setSelectedCount call shows the total for a single
     * item.
     */
    public int selectedCount = 1;
    /**
     * Derived in refresh as price times count; being an int, the product uses int arithmetic and
     * wraps if it exceeds Integer.MAX_VALUE.
     */
    public int totalPrice = 0;

    public View rootView;

    static {
        lookupKey = ApkCertLoader.decodeString("", (short) (SecureSeed.randomInt() ^ 0x62f3));
    }

    public GiftShopPurchasePaymentInfoView(Context context) {
        this(context, null);
    }

    public GiftShopPurchasePaymentInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopPurchasePaymentInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // View.inflate with a non-null root attaches the layout to this view and returns the root,
        // so rootView is this LinearLayout itself.
        rootView = inflate(getContext(), R.layout.gift_shop_purchase_payment_info_view, this);

        amountTextView = (TextView) rootView.findViewById(R.id.amount_text_view);
        totalCountTextView = (TextView) rootView.findViewById(R.id.total_count_text_view);
        totalPaymentTextView = (TextView) rootView.findViewById(R.id.total_payment_text_view);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refreshing on attach shows a product or count that was set before the view entered the
        // window.
        refresh();
    }

    public void setProductDetail(GiftShopProductDetail productDetail) {
        this.productDetail = productDetail;
        refresh();
    }

    /**
     * Does nothing until the views are inflated and a product is set, so setters may be called in
     * any order.
     */
    private void refresh() {

        if (rootView == null || totalCountTextView == null || totalPaymentTextView == null) {
            return;
        }

        if (productDetail == null) {
            return;
        }

        try {
            String formattedAmount = AmountFormatter.formatObject(productDetail.mSellingPrice);
            // Decoded once per refresh and appended to both the unit amount and the total, so the
            // two lines share the same suffix.
            String suffix = ByteUtils4.decode("", (short) (MersenneRandom.nextKey() ^ 0xffffd675));
            amountTextView.setText(TextFormatter2.concatNullable(formattedAmount, suffix));

            // The count text is resolved through a reflective call on the context.
            Class<?> contextClass = Class.forName(ByteUtils2.decode("", (short) (SeedProviderT.nextKey() ^ 0xffff8ad3)));
            // The method name is decoded one cursor step at a time: each value is mapped to an
            // index by its ShiftStrategy, shifted by nameShift minus (nameKey + position), and
            // mapped back. For example, index 10 at position 2 with nameKey 3 and nameShift 1
            // gives 10 - 5 + 1 = 6.
            short nameKey = (short) (RegisterBank.computeIntHash() ^ 0x6bfb);
            short nameShift = (short) (RegisterBank.computeIntHash() ^ 0x4cff);
            int[] nameCodes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int nameLength = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(c);
                nameCodes[nameLength] = strategy.fromIndex(strategy.toIndex(c) - (nameKey + nameLength) + nameShift);
                nameLength++;
            }
            // The lookup requires a public method taking (int, Object[]); the nested array passed
            // below supplies the format arguments.
            Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), int.class, Object[].class);
            Object[] args = {R.string.gift_shop_total_count, new Object[]{String.valueOf(selectedCount)}};
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(getContext(), args);
            } catch (InvocationTargetException e) {
                // Unwrapping means callers see the exception the invoked method actually threw,
                // not the reflective wrapper.
                throw e.getCause();
            }
            totalCountTextView.setText((String) result);


            // Example: a price of 1500 and a count of 3 give 4500, which is formatted with the
            // same suffix as the unit amount.
            totalPrice = productDetail.mSellingPrice * selectedCount;

            totalPaymentTextView.setText(TextFormatter2.concatNullable(
                    AmountFormatter.formatObject(totalPrice),
                    suffix
            ));
        } catch (Throwable t) {
            // The throw inside sneakyThrow always happens, so the return type exists only to
            // satisfy the compiler.
            throw sneakyThrow(t);
        }

    }

    /**
     * No range check is made; a count of 0 shows a total of 0, and a negative count gives a
     * negative total.
     */
    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
        refresh();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
