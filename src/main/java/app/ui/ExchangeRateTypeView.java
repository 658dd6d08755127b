/*
 * Compound view that inflates the exchange-rate type layout into itself and attaches separate
 * click listeners to its buy and sell frames, each given this view so it can reach the held
 * ConfigureTargetExchangeRateActivity. The shorter constructors chain to the four-argument one, so
 * the same setup runs whichever is used.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.milevo.payapp.menu.exchange.rate.ConfigureTargetExchangeRateActivity;

public class ExchangeRateTypeView extends LinearLayout {
    public final ConfigureTargetExchangeRateActivity activity;

    public ExchangeRateTypeView(ConfigureTargetExchangeRateActivity activity, Context context) {
        // Delegates with null attributes, which makes the chain end with a default style attribute
        // of 0.
        this(activity, context, null);
    }

    public ExchangeRateTypeView(ConfigureTargetExchangeRateActivity activity, Context context, AttributeSet attrs) {
        this(activity, context, attrs, 0);
    }

    public ExchangeRateTypeView(ConfigureTargetExchangeRateActivity activity, Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.activity = activity;
        // Passing this as root attaches the inflated children to this LinearLayout; the returned
        // view is this layout, so the lookups below search its children.
        View view = inflate(getContext(), R.layout.exchange_rate_type_view, this);

        // Both casts need type_buy and type_sell to be FrameLayouts in the layout, or construction
        // throws ClassCastException.
        FrameLayout buyFrameLayout = (FrameLayout) view.findViewById(R.id.type_buy);
        FrameLayout sellFrameLayout = (FrameLayout) view.findViewById(R.id.type_sell);
        buyFrameLayout.setOnClickListener(new ExchangeRateClickListener2(this));
        sellFrameLayout.setOnClickListener(new ConfigureTargetExchangeRateClickListener(this));
    }

    /**
     * Repeats the constructor's setup; because inflate attaches to this view, each call adds
     * another copy of the layout's children and listeners.
     */
    private void init(AttributeSet attrs, int defStyleAttr) {
        View view = inflate(getContext(), R.layout.exchange_rate_type_view, this);

        FrameLayout buyFrameLayout = (FrameLayout) view.findViewById(R.id.type_buy);
        FrameLayout sellFrameLayout = (FrameLayout) view.findViewById(R.id.type_sell);
        buyFrameLayout.setOnClickListener(new ExchangeRateClickListener2(this));
        sellFrameLayout.setOnClickListener(new ConfigureTargetExchangeRateClickListener(this));
    }

    // Routes an encoded call to the member it selects.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 4:
                // The second argument must be a boxed Integer; a null there fails when it is
                // unboxed for the int parameter.
                init((AttributeSet) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }
}
