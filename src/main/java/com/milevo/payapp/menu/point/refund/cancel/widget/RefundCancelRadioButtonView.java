/*
 * A radio-button row bound to one RefundCancelableTrade: it shows the trade's refundable mileage
 * as text and switches the radio image between checked and unchecked drawables. All constructors
 * chain to the three-argument one, which inflates the layout and finds the image and label views.
 * Instance methods pass codes to dispatch, which picks a case from the remainder modulo a value
 * derived from MersenneRandom. The cases that set the trade, change its checked flag or handle
 * attaching call the static refresh, which goes through dispatchStatic to redraw the row. A static
 * initializer builds DECODED_TEXT once, when the class loads.
 */
package com.milevo.payapp.menu.point.refund.cancel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.point.refund.cancel.model.entity.RefundCancelableTrade;

import app.ui.AmountFormatter;
import app.ui.CharCodec;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import com.milevo.payapp.R;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.TextFormatter2;

/**
 * 환불 취소 거래 목록 아이템을 의미하는 뷰
 */
public class RefundCancelRadioButtonView extends LinearLayout {
    /**
     * Assigned only in the static block below.
     */
    public static final String DECODED_TEXT;
    public static final int uncheckedDrawableRes = R.drawable.btn_radiobtn_circle_n_24_dp;
    public static final int checkedDrawableRes = R.drawable.btn_radiobtn_circle_s_24_dp;

    /**
     * Holds the result of inflate, which is this view with the layout attached.
     */
    public View rootView;
    public ImageView radioImageView;
    public TextView labelTextView;
    /**
     * The checked state is stored on this trade object, not on the view, so any other holder of
     * the same trade sees changes made by setChecked.
     */
    public RefundCancelableTrade cancelableTrade;

    static {
        // Both keys come from PcgRandom and are drawn once, when the class loads.
        short baseKey = (short) (PcgRandom.nextInt() ^ 0x44eb);
        short stepKey = (short) (PcgRandom.nextInt() ^ 0x3121);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        // Decodes the text one character at a time
        while (cursor.hasNext()) {
            int character = cursor.next();
            CharCodec codec = CharCodec.of(character);
            int value = codec.toCode(character);
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            int sum = baseKey;
            // Starting carry at baseKey instead of index makes the loop compute baseKey plus
            // baseKey. For baseKey 3 it goes sum 0 carry 6, then sum 6 carry 0, giving 6.
            int carry = baseKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // mixed grows by stepKey at each position; with sum 6 and stepKey 2, index 4 gives 14.
            int mixed = sum + index * stepKey;
            // The added term is mixed XOR tableValue. ShortTable is indexed modulo its length, so
            // positions past its end wrap around.
            codes[index] = codec.fromCode((~mixed & tableValue | ~tableValue & mixed) + value);
            index++;
        }
        DECODED_TEXT = new String(codes, 0, index);
    }

    public RefundCancelRadioButtonView(Context context) {
        // Chains with null attributes, and the next constructor passes style 0, so all inflation
        // happens in one constructor.
        this(context, null);
    }

    public RefundCancelRadioButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefundCancelRadioButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Views are looked up only once, here, and refresh checks each of them for null.
        rootView = inflate(getContext(), R.layout.widget_refund_cancel_radio_button_view, this);
        radioImageView = rootView.findViewById(R.id.radio_image_view);
        labelTextView = rootView.findViewById(R.id.radio_button_label_text_view);
    }

    public static void refresh(final RefundCancelRadioButtonView target) {
        dispatchStatic(776329, target);
    }

    // Routes each call to its handler by code
    private Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = cancelableTrade;
                break;
            case 2:
                // Reads the flag from cancelableTrade, so a trade must be set first.
                result = cancelableTrade.checked;
                break;
            case 3:
                this.cancelableTrade = (RefundCancelableTrade) args[0];
                // Redraws at once so the label and image match the new trade.
                refresh(this);
                break;
            case 4:
                {
                    boolean checked = (Boolean) args[0];
                    // Writes into the shared trade object before redrawing.
                    cancelableTrade.checked = checked;
                    refresh(this);
                    break;
                }
            case 10:
                // The superclass call comes first, then a redraw, so a row attached after binding
                // shows current data.
                super.onAttachedToWindow();
                refresh(this);
                break;
            default:
                return null;
        }
        return result;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9:
                {
                    RefundCancelRadioButtonView target = (RefundCancelRadioButtonView) args[0];
                    // A missing view or an unset trade leaves the row unchanged instead of
                    // failing.
                    if (target.rootView != null && target.radioImageView != null) {
                        TextView labelTextView = target.labelTextView;
                        if (labelTextView != null) {
                            RefundCancelableTrade trade = target.cancelableTrade;
                            if (trade != null) {
                                // The label is the formatted mileage joined by concatNullable with
                                // a string from ShiftStrategy.decode, whose key is drawn fresh
                                // from SeedGenerator on every refresh.
                                labelTextView.setText(TextFormatter2.concatNullable(AmountFormatter.formatObject(Long.valueOf(trade.refundCancelableMileage)),
                                        ShiftStrategy.decode("", (short) (SeedGenerator.nextInt() ^ 0xffffed4f))));
                                // The image follows the trade's checked flag on every refresh.
                                if(target.cancelableTrade.checked)
                                    target.radioImageView.setImageResource(checkedDrawableRes);
                                else
                                    target.radioImageView.setImageResource(uncheckedDrawableRes);
                            }
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public boolean isChecked() {
        return (Boolean) dispatch(727802);
    }

    @Override
    public void onAttachedToWindow() {
        dispatch(703550);
    }

    public void setCancelableTradeItem(RefundCancelableTrade cancelableTrade) {
        dispatch(351773, cancelableTrade);
    }

    /**
     * A trade must already be set, because the checked case writes to it.
     */
    public void setChecked(boolean checked) {
        dispatch(363904, checked);
    }

    public RefundCancelableTrade getCancelableTrade() {
        return (RefundCancelableTrade) dispatch(739931);
    }

    public Object handle(int code, Object... args) {
        return dispatch(code, args);
    }

}
