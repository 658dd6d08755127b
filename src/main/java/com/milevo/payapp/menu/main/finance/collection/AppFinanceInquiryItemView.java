/*
 * Shows one finance inquiry item. It inflates a layout holding an update view, a credit-point
 * view, two card views and a usage-report view, then pushes the stored inquiry, listeners, credit
 * info and service texts into them. Every constructor, getter, setter and lifecycle method passes
 * an action code to handle, which picks a branch from the remainder of that code against a
 * seed-derived modulus. Setters store their argument and then rebind content, refresh the usage
 * report, or both. Attaching to a window runs both again, so values set while detached appear once
 * the view is shown.
 */
package com.milevo.payapp.menu.main.finance.collection;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.menu.main.finance.collection.widget.AppFinanceInquiryCardView;
import com.milevo.payapp.menu.main.finance.collection.widget.AppFinanceInquiryCreditPointView;
import com.milevo.payapp.menu.main.finance.collection.widget.AppFinanceInquiryUpdateView;
import com.milevo.payapp.menu.main.v5.services.finance.widgets.PaycoMainFinanceUsageReportView;
import com.milevo.payapp.model.home.finance.AppFinanceInquiry;
import com.milevo.payapp.model.home.finance.AppFinanceUsageReport;
import com.milevo.payapp.model.home.finance.PaycoMainFinanceCreditInfo;
import com.milevo.payapp.model.home.finance.PaycoMainFinanceService;

import app.ui.AnimationUtil;
import app.ui.AppFinanceInquiryListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DecodeShift;
import app.ui.DispatchSeedProvider;
import app.ui.DrawableLoader;
import app.ui.IntMath2;
import app.ui.ItemClickListener;
import app.ui.PaycoMainFinanceListener;
import app.ui.SeedProvider2;
import app.ui.ShortSeedProvider;
import app.ui.StringUtils2;

public class AppFinanceInquiryItemView extends LinearLayout {


    // View Objects
    public View listener;
    public AppFinanceInquiryUpdateView analyticsLabel;
    /**
     * Container of the usage-report section; it is made INVISIBLE, so it still takes layout space,
     * whenever the report is hidden.
     */
    public LinearLayout context;
    public PaycoMainFinanceUsageReportView analyticsAction;
    public AppFinanceInquiryCreditPointView keyPrefix;
    /**
     * Receives the inquiry's card money stream when content is bound, while collapsedLimit
     * receives the account money stream.
     */
    public AppFinanceInquiryCardView defaultTag;
    public AppFinanceInquiryCardView collapsedLimit;
    public View templates;
    public View response;
    /**
     * Gets the service title, and columnCount gets the service description as styled text; each
     * changes only when the matching service value is non-empty.
     */
    public TextView displayLimit;
    public TextView columnCount;

    // Data Objects
    public AppFinanceInquiry analyticsCategory;
    /**
     * Usage report whose mSummary and mNotification fields are copied into the report view when
     * the section is shown.
     */
    public AppFinanceUsageReport itemCount;
    public AppFinanceInquiryListener inquiryListener;
    public PaycoMainFinanceListener paycoListener;
    public PaycoMainFinanceCreditInfo creditInfo;
    public PaycoMainFinanceService myDataService;

    //click listener
    public final View.OnClickListener clickListener = new ItemClickListener(this);

    public AppFinanceInquiryItemView(Context context) {
        super(context);
        initViews();
    }

    public AppFinanceInquiryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AppFinanceInquiryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Stores the inquiry and listener before inflating, so the first content bind, on a setter
     * call or on attach, can use them.
     */
    public AppFinanceInquiryItemView(Context context, AppFinanceInquiry financeInquiry, AppFinanceInquiryListener inquiryListener) {
        super(context);
        this.analyticsCategory = financeInquiry;
        this.inquiryListener = inquiryListener;
        initViews();
    }

    /**
     * Called by every constructor so the child view fields are found before any setter tries to
     * bind into them.
     */
    private void initViews() {
        handle(15378);
    }

    private void updateUsageReport() {
        handle(591379);
    }

    private void bindContent() {
        handle(92180);
    }

    public PaycoMainFinanceListener getPaycoListener() {
        return (PaycoMainFinanceListener) handle(153605);
    }

    public PaycoMainFinanceCreditInfo getCreditInfo() {
        return (PaycoMainFinanceCreditInfo) handle(368643);
    }

    public PaycoMainFinanceService getMyDataService() {
        return (PaycoMainFinanceService) handle(30724);
    }

    public AppFinanceInquiry getInquiry() {
        return (AppFinanceInquiry) handle(384001);
    }

    public AppFinanceUsageReport getUsageReport() {
        return (AppFinanceUsageReport) handle(491526);
    }

    @Override
    public void onAttachedToWindow() {
        handle(660501);
    }

    /**
     * Chooses a branch by action modulo (0xa00ffc5f XOR the dispatch seed). Branches 1 to 6 return
     * fields, 7 to 12 store args[0] and refresh, 18 inflates, 19 updates the usage report, 20
     * binds content, and 21 handles attach. Any other remainder matches no case and just returns
     * null. The store branches read args[0] without checking its length, so they need exactly one
     * argument of the matching type or a cast error follows.
     */
    private Object handle(int action, Object... args) {
        switch(action % (0xa00ffc5f ^ DispatchSeedProvider.seed())){
            case 1: return this.analyticsCategory;
            case 2: return this.inquiryListener;
            case 3: return this.creditInfo;
            case 4: return this.myDataService;
            case 5: return this.paycoListener;
            case 6: return this.itemCount;
            case 7: this.analyticsCategory = (AppFinanceInquiry)args[0];bindContent();
                    break;
            // A listener change affects both the child views and the usage report, so both
            // refreshes run.
            case 8: inquiryListener = (AppFinanceInquiryListener)args[0];bindContent();updateUsageReport();
                    break;
            case 9: this.creditInfo = (PaycoMainFinanceCreditInfo)args[0];bindContent();
                    break;
            case 10: this.myDataService = (PaycoMainFinanceService)args[0];bindContent();
                     break;
            case 11: paycoListener = (PaycoMainFinanceListener)args[0];updateUsageReport();
                     break;
            case 12: itemCount = (AppFinanceUsageReport)args[0];updateUsageReport();
                     break;
            // Because inflate is given this view as its root, it attaches the layout here and
            // returns this view, so the lookups below search its new children.
            case 18: listener = inflate(getContext(), 2131493394, this);

                    analyticsLabel = (AppFinanceInquiryUpdateView) listener.findViewById(2131300000);
                    analyticsAction = (PaycoMainFinanceUsageReportView) listener.findViewById(2131304323);
                    context = (LinearLayout) listener.findViewById(2131302794);

                    keyPrefix = (AppFinanceInquiryCreditPointView) listener.findViewById(2131299985);
                    defaultTag = (AppFinanceInquiryCardView) listener.findViewById(2131299982);
                    collapsedLimit = (AppFinanceInquiryCardView) listener.findViewById(2131299977);

                    templates = listener.findViewById(2131300978);
                    response = listener.findViewById(2131300983);
                    displayLimit = (TextView) listener.findViewById(2131300981);
                    columnCount = (TextView) listener.findViewById(2131300980);

                    // The tinted drawable is loaded from a drawable resource and a colour
                    // resource.
                    ViewCompat.setBackground(response, DrawableLoader.loadTinted(getContext(), 2131232006, 2131100237));

                    templates.setOnClickListener(clickListener);

                    // Default description text, which stays in place until a service with a
                    // non-empty description overwrites it.
                    columnCount.setText(StringUtils2.toStyledText(getContext().getString(2131823624)));
                    break;
            // The report section becomes visible only when the views, the report and both
            // listeners are all present; every other path hides the report view and makes the
            // container INVISIBLE.
            case 19: if (listener == null || analyticsAction == null){
                AnimationUtil.setVisible(analyticsAction, false);
                context.setVisibility(View.INVISIBLE);
            }else{
                if(itemCount == null) {
                    AnimationUtil.setVisible(analyticsAction, false);
                    context.setVisibility(View.INVISIBLE);
                }
                else if(inquiryListener == null || paycoListener == null ){
                    AnimationUtil.setVisible(analyticsAction, false);
                    context.setVisibility(View.INVISIBLE);
                }
                else {

                    AnimationUtil.setVisible(analyticsAction, true);
                    context.setVisibility(View.VISIBLE);

                    analyticsAction.setAppFinanceInquiryListener(inquiryListener);
                    analyticsAction.setPaycoMainFinanceListener(paycoListener);

                    analyticsAction.setSummary(itemCount.mSummary);
                    analyticsAction.setNotification(itemCount.mNotification);
                }
            }
                    break;
            // Skips all binding while any child view is missing, so setters called before
            // inflation change only the stored fields.
            case 20: if (listener == null || analyticsLabel == null || keyPrefix == null || defaultTag == null || collapsedLimit == null || displayLimit == null || columnCount == null) {
                // views are not ready
            } else {

                // A missing inquiry is replaced with an empty one, so the update view always
                // receives a non-null inquiry.
                if (analyticsCategory == null) {
                    analyticsCategory = new AppFinanceInquiry();
                }

                // Title and description are each applied only when non-empty; otherwise the
                // earlier or default text remains.
                if(myDataService != null){
                    if(!TextUtils.isEmpty(myDataService.getTitle())) {
                        displayLimit.setText(myDataService.getTitle());
                    }

                    if(!TextUtils.isEmpty(myDataService.getDescription())) {
                        columnCount.setText(StringUtils2.toStyledText(myDataService.getDescription()));
                    }
                }

                // The listener is pushed only when set, so a null listener leaves the children
                // with whatever they had before.
                if (inquiryListener != null) {
                    analyticsLabel.setAppFinanceInquiryListener(inquiryListener);
                    keyPrefix.setAppFinanceInquiryListener(inquiryListener);
                    defaultTag.setAppFinanceInquiryListener(inquiryListener);
                    collapsedLimit.setAppFinanceInquiryListener(inquiryListener);
                    analyticsAction.setAppFinanceInquiryListener(inquiryListener);
                }

                analyticsLabel.setAppFinanceInquiry(analyticsCategory);

                if (analyticsCategory == null) {
                    defaultTag.setInquiryMoneyStream(null);
                    collapsedLimit.setInquiryMoneyStream(null);
                } else {
                    defaultTag.setInquiryMoneyStream(analyticsCategory.mCardMoneyStream);
                    collapsedLimit.setInquiryMoneyStream(analyticsCategory.mAccountMoneyStream);
                }

                // Credit info is passed on even when null, leaving that case to the credit-point
                // view.
                keyPrefix.setCreditInfo(creditInfo);
            }
                    break;
            // The superclass attach must run first; then content and the usage report are rebound,
            // so values stored while detached show up.
            case 21: super.onAttachedToWindow();bindContent();updateUsageReport();
    }
        return null;
    }


    public AppFinanceInquiryListener getInquiryListener() {
        return (AppFinanceInquiryListener) handle(422402);
    }

    public void setAppFinanceInquiry(AppFinanceInquiry inquiry) {
        handle(537607,inquiry);
    }

    public void setAppFinanceInquiryListener(AppFinanceInquiryListener inquiryListener) {
        handle(599048,inquiryListener);
    }

    public void setCreditInfo(PaycoMainFinanceCreditInfo info) {
        handle(253449,info);
    }

    public void setMyDataLink(PaycoMainFinanceService service) {
        // Stores the service whose title and description fill the two text fields, then rebinds
        // content.
        handle(522250,service);
    }

    public void setPaycoMainFinanceListener(PaycoMainFinanceListener paycoListener) {
        handle(345611,paycoListener);
    }

    public void setUsageReport(AppFinanceUsageReport report) {
        // Stores the report and refreshes only the usage-report section; the rest of the content
        // is left as it is.
        handle(514572,report);
    }

    // decoded constant
    public static final String label;

    static {
        // Builds label in a code-point loop. Each code point is shifted down by a per-index amount
        // from DecodeShift and up by an offset that mixes a ShortSeedProvider seed with a salt;
        // the shift comes from seed providers combined with a mask.
        int seed = SeedProvider2.seed();
        int mask = IntMath2.combine(858698382, -1371848728);
        int key = seed ^ mask;
        int salt = IntMath2.combine(1822286579, -1822280966);
        int shortSeed = ShortSeedProvider.seed();
        short shift = (short) (shortSeed ^ key);
        short offset = (short) IntMath2.combine(ShortSeedProvider.seed(), salt);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[index] = codec.fromInt(codec.toInt(codePoint) - DecodeShift.of(shift, index) + offset);
            index++;
        }
        // index is used as the length, so only the slots the loop filled form the string.
        label = new String(codePoints, 0, index);
    }

    /**
     * Public entry into handle that takes any action code and arguments.
     */
    public Object dispatch(int action, Object... args) {
        return this.handle(action, args);
    }
}
