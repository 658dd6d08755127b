/*
 * Shows an order summary: the order date, the brand as the place of use, the product name and the
 * formatted payment amount, above a dashed divider. Each setter stores its value and calls
 * refresh, which writes all four text views at once, and onAttachedToWindow refreshes again. In
 * the layout editor preview, refresh ignores the fields and shows sample texts built by
 * character-shift loops, plus a fixed amount of 5000. A static initializer builds the placeholder
 * constant with the same kind of loop, and dispatch routes numeric ids to the setters and refresh.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.widget.DashedLineView;

import app.ui.AmountFormatter;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringUtils2;

public class GiftShopOrderInfoView extends LinearLayout {
    /**
     * Assigned once in the static initializer from four generated seeds.
     */
    public static final String placeholder;

    public String orderDate;
    public String brandName;
    public String productName;
    /**
     * Defaults to 0 and is shown through AmountFormatter.formatObject.
     */
    public int totalPaymentAmount;
    public View rootView;
    public TextView orderDateTextView;
    public TextView usePlaceTextView;
    public TextView productNameTextView;
    public TextView paymentAmountTextView;
    public DashedLineView dashLineView;

    /**
     * Constructor with programmatic instantiation support.
     */
    public GiftShopOrderInfoView(Context context) {
        this(context, null);
    }

    /**
     * Constructor with XML instantiation support.
     */
    public GiftShopOrderInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor with style instantiation support.
     */
    public GiftShopOrderInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this view as root the layout's children join this view, so the lookups below search
        // its subtree.
        rootView = inflate(getContext(), R.layout.gift_shop_order_info_view, this);

        orderDateTextView = rootView.findViewById(R.id.order_date_text_view);
        usePlaceTextView = rootView.findViewById(R.id.use_place_text_view);
        productNameTextView = rootView.findViewById(R.id.product_name_text_view);
        paymentAmountTextView = rootView.findViewById(R.id.payment_amount_text_view);
        dashLineView = rootView.findViewById(R.id.dash_line_view);

        // Outside the preview the divider gets a lighter gray than the receiver rows use, with a
        // 2F gap, a 1F dash length and a 1F stroke.
        if (!isInEditMode()) {
            dashLineView.setDashColor(ContextCompat.getColor(getContext(), R.color.gray_a8a8a8));
            dashLineView.setDashGap(2.F);
            dashLineView.setDashLength(1.F);
            dashLineView.setDashThickness(1.F);
        }
    }

    /**
     * Every setter rewrites all four views, so fields not yet set are written with their defaults:
     * null for the strings and 0 for the amount.
     */
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
        refresh();
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
        refresh();
    }

    public void setProductName(String productName) {
        this.productName = productName;
        refresh();
    }

    public void setTotalPaymentAmount(int totalPaymentAmount) {
        this.totalPaymentAmount = totalPaymentAmount;
        refresh();
    }

    /**
     * Writes only when the root and all four text views exist; the divider is not needed here.
     */
    private void refresh() {
        if (null != rootView) {
            if (null != orderDateTextView) {
                if (null != usePlaceTextView) {
                    if (null != productNameTextView) {
                        if (null != paymentAmountTextView) {
                            if (isInEditMode()) {
                                // Sample texts for the layout preview
                                short dateKey = (short) (PcgRandom.getValue() ^ 0xffffb30c);
                                int[] dateCodes = new int["".length()];
                                StringCursor dateCursor = new StringCursor("");
                                int dateLength = 0;
                                while (dateCursor.hasNext()) {
                                    int code = dateCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    dateCodes[dateLength] = strategy.transform(strategy.measure(code) + (dateKey ^ dateLength));
                                    dateLength++;
                                }
                                orderDateTextView.setText(new String(dateCodes, 0, dateLength));
                                int placeSeed = KeyTable.getIntValue();
                                // The place sample comes from PayloadCodec.decode with a key equal
                                // to the seed XOR 0x1f06.
                                usePlaceTextView.setText(PayloadCodec.decode("", (short) (~7942 & placeSeed | ~placeSeed & 0x1f06)));
                                int nameSeed = SeedGenerator.getValue();
                                // The key equals the seed XOR 0x2f40; each code is lowered by
                                // twice the key plus its position, as in the receiver row's name
                                // lookup.
                                short nameKey = (short) (~12096 & nameSeed | ~nameSeed & 0x2f40);
                                int[] nameCodes = new int["".length()];
                                StringCursor nameCursor = new StringCursor("");
                                int nameLength = 0;
                                while (nameCursor.hasNext()) {
                                    int code = nameCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    nameCodes[nameLength] = strategy.transform(strategy.measure(code) - (nameKey + nameKey + nameLength));
                                    nameLength++;
                                }
                                productNameTextView.setText(new String(nameCodes, 0, nameLength));
                                // The preview amount goes through the same formatter as the real
                                // total.
                                paymentAmountTextView.setText(AmountFormatter.formatObject(5000));
                            } else {
                                // The brand name is shown as given in the place view; only the
                                // product name passes through StringUtils2.toDisplayText.
                                orderDateTextView.setText(orderDate);
                                usePlaceTextView.setText(brandName);
                                productNameTextView.setText(StringUtils2.toDisplayText(productName));
                                paymentAmountTextView.setText(AmountFormatter.formatObject(totalPaymentAmount));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refreshing on attach shows values that were set before the view joined a window.
        refresh();
    }

    /**
     * The id is reduced modulo the MersenneRandom value XOR 0x586c8949. Ids 1 to 4 set the brand,
     * date, product and amount from args[0], 9 refreshes, and 10 repeats the attach steps; any
     * other id returns null.
     */
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.getValue())) {
            case 1:
                setBrandName((String) args[0]);
                break;
            case 2:
                setOrderDate((String) args[0]);
                break;
            case 3:
                setProductName((String) args[0]);
                break;
            case 4:
                setTotalPaymentAmount((Integer) args[0]);
                break;
            case 9:
                refresh();
                break;
            case 10:
                super.onAttachedToWindow();
                refresh();
                break;
            default:
                return null;
        }
        return null;
    }


    static {
        int firstSeed = RandomGenerator.getSeedInt();
        int firstMask = 0x318ce80b ^ 0x876fb48a;
        // The bitwise select is the seed XOR the folded mask; the same form gives secondKey below.
        // The order of the four generator calls decides which seed feeds which key.
        int firstKey = ~firstMask & firstSeed | ~firstSeed & firstMask;
        int secondSeed = KeyTable.getIntValue();
        int secondMask = 0x232a3d99 ^ 0xfa39b95b;
        int secondKey = ~secondMask & secondSeed | ~secondSeed & secondMask;
        int thirdSeed = RandomGenerator.getSeedInt();
        // The shift is the third seed XOR firstKey, and the next step gives the offset as the
        // fourth seed XOR secondKey in the (a | b) & (~a | ~b) form.
        short shift = (short) (~firstKey & thirdSeed | ~thirdSeed & firstKey);
        int fourthSeed = RandomGenerator.getSeedInt();
        short offset = (short) ((fourthSeed | secondKey) & (~fourthSeed | ~secondKey));
        int[] codes = new int["".length()];
        StringCursor sourceCursor = new StringCursor("");
        int length = 0;
        while (sourceCursor.hasNext()) {
            int value = sourceCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(value);
            int measured = strategy.measure(value);
            // Each code becomes transform(measure − (shift + position) − offset), so later
            // characters are lowered by one more per step.
            codes[length] = strategy.transform(measured - (shift + length) - offset);
            length++;
        }
        placeholder = new String(codes, 0, length);
    }

}
