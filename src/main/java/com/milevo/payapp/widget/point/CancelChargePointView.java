/*
 * Shows the user's point balance, a cancellation-type label, a list of guide lines and a cancel
 * button. The label and guide texts start from application string resources and can be replaced
 * from a CancellationInfo. The cases that change state end by calling the static refresh. That
 * refresh rewrites the texts, enables the button only for a positive balance and rebuilds the
 * guide rows. Instance calls go through dispatch and the refresh through dispatchStatic, both
 * picking a case from the id's remainder.
 */
package com.milevo.payapp.widget.point;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.widget.GuideWithDotView;

import app.ui.AmountFormatter;
import app.ui.ByteUtils4;
import app.ui.CancellationInfo;
import app.ui.ChargeCancelClickListener;
import app.ui.MersenneRandom;
import app.ui.RandomGenerator;
import app.ui.CancelChargePointViewListener;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.TextFormatter2;

import java.util.Arrays;
import java.util.List;

public class CancelChargePointView extends LinearLayout {
    public static final String DECODED_TEXT;
    public CancelChargePointViewListener listener;
    public int paycoPoint = 0;
    /**
     * PaycoApplication.instance must be set before any of these views is built, since both
     * defaults read string resources from it.
     */
    public String cancelTypeLabel = PaycoApplication.instance.getString(ResourceIds6.string.point_withdraw_main_cancel_type);
    /**
     * Arrays.asList gives a fixed-size list; a CancellationInfo with descriptions replaces it.
     */
    public List<String> guideTexts = Arrays.asList(new String[]{PaycoApplication.instance.getString(ResourceIds6.string.point_withdraw_main_cancel_info1),
            PaycoApplication.instance.getString(ResourceIds6.string.point_withdraw_main_cancel_info2)});
    public View rootView;
    /**
     * rootView is assigned inside this initializer so the following initializers can look up their
     * views.
     */
    public TextView paycoPointTextView = (TextView) (rootView = inflate(getContext(), ResourceIds6.layout.cancel_charge_point_view, this))
            .findViewById(ResourceIds6.id.payco_point_text_view);
    public TextView cancelableTypeTextView = (TextView) rootView.findViewById(ResourceIds6.id.cancelable_type_text_view);
    public LinearLayout cancelGuideWrap = (LinearLayout) rootView.findViewById(ResourceIds6.id.cancel_guide_wrap_linear_layout);
    public Button cancelButton = (Button) rootView.findViewById(ResourceIds6.id.cancel_charge_button);

    static {
        int seed = SecureSeed.randomInt();
        int mask = (0x51fce541 | 0xfc69bc3f) & (~1375528257 | ~-60179393);
        int seed2 = RandomGenerator.getSeedInt();
        int key = 0x566077ef ^ 0x1f7cc4c9;
        // (seed | mask) & (~seed | ~mask) equals seed XOR mask, so shift is a random int XORed
        // with seed ^ mask, cut to 16 bits.
        short shift = (short) (SecureSeed.randomInt() ^ (seed | mask) & (~seed | ~mask));
        // (~key & seed2) | (~seed2 & key) equals key XOR seed2.
        short offset = (short) (SecureSeed.randomInt() ^ (~key & seed2 | ~seed2 & key));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        // Decodes the constant text
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            // Each code point's value is lowered by shift plus its position plus offset, then
            // turned back into a code point by the same strategy.
            codePoints[index] = strategy.fromValue(strategy.toValue(codePoint) - (shift + index) - offset);
            // Same as index + 1.
            index = (index & 1) + (index | 1);
        }
        DECODED_TEXT = new String(codePoints, 0, index);
    }

    public CancelChargePointView(Context context) {
        this(context, null);
    }

    public CancelChargePointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CancelChargePointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The click listener gets a reference to this view.
        cancelButton.setOnClickListener(new ChargeCancelClickListener(this));
    }

    // Routes a static operation id to the matching action
    public static Object dispatchStatic(int methodId, Object... args) {
        // The case reached depends on methodId and MersenneRandom.nextInt(); args[0] must be a
        // CancelChargePointView.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9:
                {
                    CancelChargePointView view = (CancelChargePointView) args[0];
                    // Any missing view leaves the screen unchanged.
                    if (view.rootView != null && view.paycoPointTextView != null && view.cancelButton != null) {
                        TextView typeTextView = view.cancelableTypeTextView;
                        if (typeTextView != null && view.cancelGuideWrap != null) {
                            typeTextView.setText(view.cancelTypeLabel);
                            view.paycoPointTextView.setText(TextFormatter2.concatNullable(AmountFormatter.formatObject(Integer.valueOf(view.paycoPoint)),
                                    ByteUtils4.decodeTextAlt("", (short) (SecureSeed.randomInt() ^ 0x669e))));
                            // A balance of 0 or less disables the button; for example 0 disables
                            // it and 150 enables it.
                            view.cancelButton.setEnabled(view.paycoPoint > 0);
                            // Cleared first so repeated refreshes do not stack duplicate guide
                            // rows.
                            view.cancelGuideWrap.removeAllViews();
                            for (String text : view.guideTexts) {
                                GuideWithDotView itemView = (GuideWithDotView) LayoutInflater.from(view.getContext())
                                        .inflate(ResourceIds6.layout.point_charge_cancellation_guide_dot_view, view.cancelGuideWrap, false);
                                itemView.setLabel(text);
                                view.cancelGuideWrap.addView(itemView);
                            }
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    // Routes an operation id to the matching action
    private Object dispatch(int methodId, Object... args) {
        // Only case 1 fills result; getPaycoPoint unboxes it, so a null return there throws
        // NullPointerException.
        Integer result = null;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = paycoPoint;
                break;
            case 2:
                listener = (CancelChargePointViewListener) args[0];
                break;
            case 3:
                {
                    CancellationInfo info = (CancellationInfo) args[0];
                    // A null info changes nothing and skips the refresh.
                    if (info == null) {
                        break;
                    }
                    // A null or empty type keeps the previous label.
                    if (!TextUtils.isEmpty(info.cancellationType)) {
                        cancelTypeLabel = info.cancellationType;
                    }
                    // A null or empty description list keeps the current guide texts.
                    if (info.descriptions != null && info.descriptions.size() > 0) {
                        guideTexts = info.descriptions;
                    }
                    refresh(this);
                    break;
                }
            case 4:
                // Unboxing a null args[0] throws NullPointerException.
                paycoPoint = (Integer) args[0];
                refresh(this);
                break;
            case 10:
                super.onAttachedToWindow();
                refresh(this);
                break;
            default:
                return null;
        }
        return result;
    }

    public static void refresh(CancelChargePointView view) {
        dispatchStatic(630769, view);
    }

    public int getPaycoPoint() {
        return (Integer) dispatch(1164481);
    }

    @Override
    public void onAttachedToWindow() {
        dispatch(460950);
    }

    public void setCancelChargePointViewListener(CancelChargePointViewListener l) {
        dispatch(533722, l);
    }

    public void setGuideTextFromLnc(CancellationInfo info) {
        dispatch(1152353, info);
    }

    public void setPaycoPoint(int paycoPoint) {
        dispatch(12134, paycoPoint);
    }

    public Object invokeMethod(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
