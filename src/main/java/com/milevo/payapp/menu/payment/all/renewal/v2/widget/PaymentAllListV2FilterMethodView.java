/*
 * Draws the payment-method cell of the filter row: an optional logo, a title line, an optional
 * nickname line and a clickable container that forwards taps to a SelectedTabListener.
 * setPaymentAllListV2View, setViewWithData and dispatch all route into one private switch. That
 * switch is keyed by the remainder of a key against a value computed from MersenneRandom at call
 * time. The group view also writes these widgets directly through the public fields, so two paths
 * update the same children.
 */
package com.milevo.payapp.menu.payment.all.renewal.v2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.BottomSheetView;
import app.ui.ByteUtils4;
import app.ui.ImageLoader2;
import app.ui.SelectedTabListener;
import app.ui.ResourceIds6;
import app.ui.SeedGenerator;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringUtils2;
import app.ui.TabSelectClickListener;

public class PaymentAllListV2FilterMethodView extends ConstraintLayout {

    /**
     * Remainders other than 28 and 29 do nothing, and every branch returns null.
     */
    private Object invokeMethodAction(int queryKey, Object... argv) {
        switch (queryKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 28:
                SelectedTabListener actionHandler = (SelectedTabListener) argv[0];
                // Each run creates a new TabSelectClickListener, which replaces any earlier click
                // listener on the container.
                clickableContainer.setOnClickListener(new TabSelectClickListener(actionHandler));
                return null;
            case 29:
                String imgUrl = (String) argv[0];
                String title = (String) argv[1];
                String simpleNo = (String) argv[2];
                String alias = (String) argv[3];
                // Unboxing argv[4] throws NullPointerException if a null Boolean is passed. The
                // flag is taken as given and is not checked against alias.
                boolean isAliasExisted = (Boolean) argv[4];

                if (!StringUtils2.isEmpty(imgUrl)) {
                    biImageView.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().loadImage(context, biImageView, imgUrl);
                } else {
                    biImageView.setVisibility(View.GONE);
                }

                if(!isAliasExisted) {
                    nicknameTextView.setVisibility(GONE);
                    if(!StringUtils2.isEmpty(simpleNo)) {
                        // The builder starts as the title, a decoded separator and the short
                        // number; the loop below produces the suffix appended last.
                        StringBuilder builder = new StringBuilder().append(title)
                                .append(ByteUtils4.decodeTextAlt("X", (short)(SeedGenerator.getCachedInt() ^  0x2459))).append(simpleNo);
                        // key is read once before the loop, so every position uses the same key.
                        // Each position also mixes in its index and a ShortTable entry, cycling
                        // through the table by index modulo its length.
                        short key = (short) (SeedGenerator.getCachedInt() ^ 0x2331);
                        // decode the appended text one code point at a time
                        int[] codePoints = new int[">".length()];
                        StringCursor cursor = new StringCursor(">");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int current = cursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(current);
                            int offset = strategy.decode(current);
                            short mask = ShortTable.values[index % ShortTable.values.length];
                            codePoints[index] = strategy.encode((mask ^ (key + key + index)) + offset);
                            index++;
                        }
                        // Only the first index entries of codePoints become the suffix, via the
                        // offset-and-count String constructor.
                        title = builder.append(new String(codePoints, 0, index)).toString();
                    }
                } else {
                    nicknameTextView.setVisibility(View.VISIBLE);
                    nicknameTextView.setText(alias);
                }

                // The title is set on both paths, so when an alias exists the title appears
                // exactly as passed in.
                textView.setText(title);
                return null;
        }
        return null;
    }

    public Context context;
    public BottomSheetView viewModel;

    public FrameLayout clickableContainer;
    public ImageView biImageView;
    public TextView nicknameTextView;
    public TextView textView;

    public PaymentAllListV2FilterMethodView(Context context) {
        this(context, null);
    }

    /**
     * The four children are looked up once here. Both branches use them without null checks, so
     * the layout must provide every id.
     */
    public PaymentAllListV2FilterMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        View view = inflate(this.context, ResourceIds6.layout.payment_all_list_v2_filter_method_view, this);
        clickableContainer = view.findViewById(ResourceIds6.id.payment_all_list_v2_filter_method_clickable_container);
        biImageView = view.findViewById(ResourceIds6.id.payment_all_list_v2_filter_method_bi_imageview);
        textView = view.findViewById(ResourceIds6.id.payment_all_list_v2_filter_method_textview);
        nicknameTextView = view.findViewById(ResourceIds6.id.payment_all_list_v2_filter_method_nickname_textview);
    }

    public void setPaymentAllListV2View(SelectedTabListener actionHandler) {
        invokeMethodAction(691438, actionHandler);
    }

    public void setViewWithData(String imgUrl, String title, String simpleNo, String alias, boolean isAliasExisted) {
        invokeMethodAction(679309, imgUrl, title, simpleNo, alias, isAliasExisted);
    }

    public Object dispatch(int queryKey, Object... argv) {
        return invokeMethodAction(queryKey, argv);
    }
}
