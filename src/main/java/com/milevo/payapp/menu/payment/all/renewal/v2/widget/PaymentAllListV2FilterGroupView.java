/*
 * Shows a row of four filter summaries for the payment list: payment method, period, state and
 * usage. Each summary is a child view found in the inflated layout. Every public entry point
 * funnels into one private switch, which picks a branch from the remainder of a key divided by a
 * value computed at call time from MersenneRandom. One branch wires the shared
 * FilterGroupTabListener into each child and gives the period, state and usage children their tab
 * type. The other branch stores the four selected filter objects and writes their text and logo
 * into the children.
 */
package com.milevo.payapp.menu.payment.all.renewal.v2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.BottomSheetConstants;
import app.ui.BottomSheetView;
import app.ui.CharCipher;
import app.ui.DateRangeRequest;
import app.ui.FilterGroupTabListener;
import app.ui.ImageLoader2;
import app.ui.MersenneRandom;
import app.ui.PaymentMethodInfo4;
import app.ui.PcgRandom;
import app.ui.ResourceIds6;
import app.ui.SeedSource;
import app.ui.SelectedTabListener;
import app.ui.StringCipher;
import app.ui.StringUtils2;

public class PaymentAllListV2FilterGroupView extends ConstraintLayout {

    /**
     * The branch is chosen by the remainder of queryKey divided by 0x586c8949 XOR the next
     * MersenneRandom value. Keys whose remainder is neither 28 nor 29 fall through and have no
     * effect. Every path returns null, so callers get no result.
     */
    private Object invokeGroupAction(int queryKey, Object... argv) {
        switch (queryKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 28:
                // Tab clicks from the children go through actionHandler, not viewModel.
                // actionHandler is created with this view during field initialisation, before the
                // constructor body inflates the layout.
                viewModel = (BottomSheetView) argv[0];
                methodView.setPaymentAllListV2View(actionHandler);
                periodView.setPaymentAllListV2View(actionHandler, BottomSheetConstants.SelectedBottomSheetTabType.PERIOD);
                stateView.setPaymentAllListV2View(actionHandler, BottomSheetConstants.SelectedBottomSheetTabType.STATE);
                locView.setPaymentAllListV2View(actionHandler, BottomSheetConstants.SelectedBottomSheetTabType.USAGE);
                return null;
            case 29:
                // Expects exactly four arguments in this order: method, period, state, usage. A
                // shorter array throws ArrayIndexOutOfBoundsException, and a wrong type throws
                // ClassCastException.
                PaymentMethodInfo4 pm = (PaymentMethodInfo4) argv[0];
                DateRangeRequest p = (DateRangeRequest) argv[1];
                PaymentMethodInfo4 s = (PaymentMethodInfo4) argv[2];
                PaymentMethodInfo4 u = (PaymentMethodInfo4) argv[3];

                methodData = pm;
                periodData = p;
                stateData = s;
                locData = u;

                // The alias decides how the method cell looks. When present, it fills the nickname
                // line and the title stays the bare name. When absent, the nickname line is hidden
                // and the short number may be appended to the title.
                boolean isAliasExisted = !StringUtils2.isEmpty(pm.alias);

                String title = pm.name;
                String imgUrl = pm.biImageUrl;
                String simpleNo = pm.shortPinNo;
                String alias = pm.alias;

                // Only a non-empty URL is handed to the shared ImageLoader2 instance; an empty one
                // just hides the logo view.
                if (!StringUtils2.isEmpty(imgUrl)) {
                    methodView.biImageView.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().loadImage(methodView.context, methodView.biImageView, imgUrl);
                } else {
                    methodView.biImageView.setVisibility(View.GONE);
                }

                if (!isAliasExisted) {
                    methodView.nicknameTextView.setVisibility(View.GONE);
                    if (!StringUtils2.isEmpty(simpleNo)) {
                        // The title becomes the name, a decoded separator, the short number and a
                        // decoded closing text. Each decode takes two short keys derived from
                        // PcgRandom or SeedSource values read at this point.
                        String textPart = StringCipher.decode("\u0017", (short) (PcgRandom.nextInt() ^ 0xfffff7be), (short) (PcgRandom.nextInt() ^ 0xfffff9a7));
                        int seed = SeedSource.getValue();
                        int seed2 = SeedSource.getValue();
                        title = title + textPart + simpleNo + CharCipher.decode("(", (short) (seed ^ 0x1145), (short) (seed2 ^ 0x342c));
                    }
                } else {
                    methodView.nicknameTextView.setVisibility(View.VISIBLE);
                    methodView.nicknameTextView.setText(alias);
                }

                methodView.textView.setText(title);

                // The period cell shows only toDate, while the state and usage cells show their
                // name field. A null p, s or u throws NullPointerException here, after the four
                // data fields above have already been overwritten.
                periodView.setViewWithData(p.toDate);
                stateView.setViewWithData(s.name);
                locView.setViewWithData(u.name);

                return null;
        }
        return null;
    }

    public Context context;
    public BottomSheetView viewModel;
    public SelectedTabListener actionHandler = new FilterGroupTabListener(this);

    public PaymentMethodInfo4 methodData;
    public DateRangeRequest periodData;
    public PaymentMethodInfo4 stateData;
    public PaymentMethodInfo4 locData;


    public PaymentAllListV2FilterMethodView methodView;
    public PaymentAllListV2FilterView periodView;
    public PaymentAllListV2FilterView stateView;
    public PaymentAllListV2FilterView locView;

    /**
     * Delegates with a null attribute set, so creating the view in code yields the same inflated
     * children.
     */
    public PaymentAllListV2FilterGroupView(Context context) {
        this(context, null);
    }

    public PaymentAllListV2FilterGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Inflating with this as the root attaches the layout to this view, which is why
        // findViewById on the returned view reaches the four children.
        View view = inflate(this.context, ResourceIds6.layout.payment_all_list_v2_filter_group_view, this);
        methodView = view.findViewById(ResourceIds6.id.payment_all_list_v2_filter_group_method);
        periodView = view.findViewById(ResourceIds6.id.payment_all_list_v2_filter_group_period);
        stateView = view.findViewById(ResourceIds6.id.payment_all_list_v2_filter_group_state);
        locView = view.findViewById(ResourceIds6.id.payment_all_list_v2_filter_group_loc);
    }

    public void setPaymentAllListV2View(BottomSheetView viewModel) {
        invokeGroupAction(315408, viewModel);
    }

    public void setSelectedFilter(PaymentMethodInfo4 pm, DateRangeRequest p, PaymentMethodInfo4 s, PaymentMethodInfo4 u) {
        invokeGroupAction(630789, pm, p, s, u);
    }

    /**
     * Passes any key and argument array straight to the switch, so outside code can reach either
     * branch.
     */
    public Object dispatch(int queryKey, Object... argv) {
        return invokeGroupAction(queryKey, argv);
    }
}
