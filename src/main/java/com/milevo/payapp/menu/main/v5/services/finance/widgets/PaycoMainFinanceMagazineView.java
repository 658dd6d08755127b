/*
 * Shows a clickable link row, a title and a vertical list of finance services. The constructor
 * inflates the layout, finds its views and attaches a click listener, built around this view, to
 * the link row only. Getters, setters and the attach callback route integer codes through one
 * dispatch method. Its refresh case creates the adapter and layout manager on first use, copies
 * the link's title into the header and passes the service list and listener to the adapter.
 */
package com.milevo.payapp.menu.main.v5.services.finance.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.banner.Banner;
import com.milevo.payapp.model.home.finance.PaycoMainFinanceService;

import java.util.ArrayList;
import java.util.List;

import app.ui.IntMath;
import app.ui.PaycoMainFinanceListener;
import app.ui.PaycoMainFinanceMagazineAdapter;
import app.ui.PaycoMainFinanceMagazineClickListener;
import app.ui.SeedProvider3;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;

public class PaycoMainFinanceMagazineView extends LinearLayout {
    /**
     * Filled once in the static block by StringDecoder2 with a key mixed from the seed.
     */
    public static final String constantText;
    public PaycoMainFinanceListener listener;
    public PaycoMainFinanceMagazineAdapter adapter;
    /**
     * Supplies only the header title, which is read through its Banner type during refresh.
     */
    public PaycoMainFinanceService financeMagazineLink;
    /**
     * Starts empty rather than null because the refresh guard requires a non-null list before it
     * does anything.
     */
    public List<PaycoMainFinanceService> serviceList = new ArrayList();
    public View.OnClickListener clickListener;
    public View rootView;
    public View linkView;
    public TextView titleView;
    public RecyclerView recyclerView;

    // Decodes the class constant at load time.
    static {
        constantText = StringDecoder2.decode("",
                (short) IntMath.mix(SeedProvider3.seed(), ~-1501915108 & 0x59853873 | ~1501902963 & 0xa67a981c));
    }

    public PaycoMainFinanceMagazineView(Context context) {
        this(context, (AttributeSet)null);
    }

    public PaycoMainFinanceMagazineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoMainFinanceMagazineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The listener is given this view, so a click can reach this view's state.
        this.clickListener = new PaycoMainFinanceMagazineClickListener(this);
        this.rootView = inflate(this.getContext(), 2131494827, this);
        this.linkView = this.rootView.findViewById(2131300650);
        this.titleView = (TextView)this.rootView.findViewById(2131300649);
        this.recyclerView = (RecyclerView)this.rootView.findViewById(2131302401);
        // Only the link row reacts to clicks; list items get the listener through the adapter.
        this.linkView.setOnClickListener(this.clickListener);
    }

    // The remainder of the code selects the action to run.
    private Object dispatch(int code, Object... args) {
        Object result = null;
        // The case comes from the remainder of the code by a seed-derived divisor, and unknown
        // remainders return null.
        switch(code % (0xa00ffc5f ^ SeedProvider3.seed())) {
            case 1:
                result = this.financeMagazineLink;
                break;
            case 2:
                result = this.serviceList;
                break;
            case 3:
                result = this.listener;
                break;
            case 4:
                this.financeMagazineLink = (PaycoMainFinanceService)args[0];
                this.refreshView();
                break;
            case 5:
                this.serviceList = (List)args[0];
                this.refreshView();
                break;
            case 6:
                this.listener = (PaycoMainFinanceListener)args[0];
                this.refreshView();
                break;
            case 11:
                // If serviceList has been set to null, the whole refresh is skipped, including the
                // title update.
                if (this.rootView != null && this.linkView != null && this.recyclerView != null && this.titleView != null && this.serviceList != null) {
                    // The layout manager and adapter are installed only on the first refresh that
                    // passes the guard, not in the constructor.
                    if (this.adapter == null) {
                        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
                        if (this.adapter == null) {
                            this.adapter = new PaycoMainFinanceMagazineAdapter(this.getContext(), new ArrayList());
                        }

                        this.recyclerView.setAdapter(this.adapter);
                    }

                    // The assignment compiles only because PaycoMainFinanceService is a Banner,
                    // which supplies getTitle.
                    Banner magazineLink = this.financeMagazineLink;
                    if (magazineLink != null && !TextUtils.isEmpty(magazineLink.getTitle())) {
                        // Non-empty titles are converted by StringUtils2.toStyledText before
                        // display; an empty or missing title leaves the previous text in place.
                        this.titleView.setText(StringUtils2.toStyledText(this.financeMagazineLink.getTitle()));
                    }

                    this.adapter.listener = this.listener;
                    this.adapter.response = this.serviceList;
                    // The adapter holds the same list reference as this view, so changes made to
                    // the list later show only after another notify.
                    this.adapter.notifyDataSetChanged();
                }
                break;
            case 12:
                // Calls the framework implementation first as Android requires, then shows values
                // that were set before attachment.
                super.onAttachedToWindow();
                this.refreshView();
                break;
            default:
                return null;
        }

        return result;
    }

    private void refreshView() {
        this.dispatch(376331);
    }

    public List<PaycoMainFinanceService> getFinanceServiceList() {
        return (List) this.dispatch(668162);
    }

    public PaycoMainFinanceService getFinanceMagazineLink() {
        return (PaycoMainFinanceService) this.dispatch(284161);
    }

    public PaycoMainFinanceListener getPaycoMainFinanceListener() {
        return (PaycoMainFinanceListener) this.dispatch(645123);
    }

    @Override
    public void onAttachedToWindow() {
        this.dispatch(545292);
    }

    public void setFinanceMagazineLink(PaycoMainFinanceService service) {
        this.dispatch(668164, service);
    }

    public void setFinanceServiceList(List<PaycoMainFinanceService> list) {
        this.dispatch(537605, list);
    }

    public void setPaycoMainFinanceListener(PaycoMainFinanceListener listener) {
        this.dispatch(468486, listener);
    }

    /**
     * Exposes dispatch with an arbitrary code; setter cases cast args[0] unchecked.
     */
    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }
}
