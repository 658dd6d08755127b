/*
 * Shows a points card with a formatted amount, a date one month ahead and an optional
 * affiliate-user block whose visible parts depend on the user's type. The constructor inflates the
 * layout, looks up each child view, wires one shared click listener and fills the date and notice
 * text once. All later work goes through dispatchAction, which picks a branch from a caller's code
 * and a runtime seed. Its store branches save a value and then re-run the view refresh, and so
 * does the attach branch, so data may arrive before or after attachment. The refresh fills the
 * amount and applies the per-type visibility only when an affiliate user is present.
 */
package com.milevo.payapp.menu.main.v5.services.moreservice.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.home.moreview.CouponSharePointAffiliateUser;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.ui.DashboardContent;
import app.ui.CharCodec;
import app.ui.SavingPointClickListener;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.SeedProviderQB;
import app.ui.StringUtils2;
import app.ui.IntMath;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.MainNavigator;
import app.ui.StringDecoderD;
import app.ui.AnimationUtil;
import app.ui.SeedProviderKq;
import app.ui.StringDecoder2;
import app.ui.CouponAffiliateUserTypes;
import app.ui.AmountFormatter;

public class PaycoMainMoreServiceSavingPointView extends LinearLayout {
    public View root;
    public TextView dateText;
    public TextView noticeText;
    public TextView pointAmountText;
    public TextView pointText;
    public TextView pointMessageText;
    public View unpaidView;
    public View pointView;
    public View affiliateView;
    public View affiliateDetailView;

    public DashboardContent dashboardContent;
    /**
     * Null until set; while null, the refresh hides both affiliate views and skips the per-type
     * visibility.
     */
    public CouponSharePointAffiliateUser couponSharePointAffiliateUser;
    public MainNavigator paycoMainMoreServiceListener;

    /**
     * Built in the field initializer, so it already exists when the constructor attaches it;
     * pointView and affiliateView share this one instance.
     */
    public View.OnClickListener onClickListener = new SavingPointClickListener(this);
    public static final int DRAWABLE_RES_ID = 2131233558;
    public static final String DECODED_TEXT;

    // Decodes the obfuscated constant at class load.
    static {
        int seed = IntMath2.combine(740299043, 439633275);
        short s = (short) StringDecoder.combine(SeedProviderQB.seed(), (seed | 0xc9ebd8ff) & (~seed | ~-907290369));
        int[] is = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i1 = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            is[i1] = codec.encode(IntMath.mix(IntMath.mix(s, i1), value));
            i1 = StringDecoder2.add(i1, 1);
        }
        DECODED_TEXT = new String(is, 0, i1);
    }

    /**
     * Requests the full view refresh through dispatchAction; the store and attach branches call
     * this after changing state.
     */
    private void updateViews() {
        dispatchAction(622092);
    }

    /**
     * Requests the per-type visibility update; the refresh branch calls this only when
     * couponSharePointAffiliateUser is non-null, which that branch relies on.
     */
    private void updateVisibility() {
        dispatchAction(7691);
    }

    /**
     * Both shorter constructors delegate to the three-argument one with null attributes and a zero
     * default style.
     */
    public PaycoMainMoreServiceSavingPointView(Context context) {
        this(context, null);
    }

    public PaycoMainMoreServiceSavingPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoMainMoreServiceSavingPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this view itself, so root is this layout and each findViewById below
        // searches its inflated children.
        this.root = inflate(getContext(), 2131494871, this);
        this.dateText = this.root.findViewById(2131301062);
        this.noticeText = this.root.findViewById(2131302716);
        this.pointAmountText = this.root.findViewById(2131298636);
        this.pointText = this.root.findViewById(2131302982);
        this.pointMessageText = this.root.findViewById(2131302981);
        this.unpaidView = this.root.findViewById(2131297941);
        this.pointView = this.root.findViewById(2131303277);
        this.affiliateView = this.root.findViewById(2131297940);
        this.affiliateDetailView = this.root.findViewById(2131302044);

        // Listeners are set here, so clicks are handled even before any data is supplied.
        this.pointView.setOnClickListener(this.onClickListener);
        this.affiliateView.setOnClickListener(this.onClickListener);

        // Shows the date one month from now.
        Calendar calendar = Calendar.getInstance();
        int key;
        // This SimpleDateFormat constructor uses the default locale, so the shown date follows the
        // device's locale.
        SimpleDateFormat format = new SimpleDateFormat(StringDecoderD.decode("\t",
                (short) (((key = KeyProvider2.key()) | 0xffffc109) & (~key | ~-16119)), (short) IntMath.mixWithKey(KeyProvider2.key(), -19370)));
        // Field 2 is Calendar.MONTH; Calendar keeps the day valid, so a 31st becomes the last day
        // of a shorter next month. The date is computed only once, here.
        calendar.add(2, 1);
        this.dateText.setText(format.format(calendar.getTime()));
        this.noticeText.setText(StringUtils2.toStyledText(getContext().getString(2131823654)));
    }

    @Override
    public void onAttachedToWindow() {
        // Goes through dispatchAction, whose attach branch calls super.onAttachedToWindow before
        // refreshing; that super call must stay in that branch.
        dispatchAction(261133);
    }

    /**
     * Hands the value to dispatchAction as its first argument; which branch it reaches depends on
     * the runtime seed.
     */
    public void setCouponSharePointAffiliateUser(CouponSharePointAffiliateUser couponSharePointAffiliateUser) {
        dispatchAction(706564, couponSharePointAffiliateUser);
    }

    public void setDashboardContent(DashboardContent dashboardContent) {
        dispatchAction(568325, dashboardContent);
    }

    public void setPaycoMainMoreServiceListener(MainNavigator paycoMainMoreServiceListener) {
        dispatchAction(345606, paycoMainMoreServiceListener);
    }

    /**
     * Each getter casts what dispatchAction returns; branches that return no field yield null.
     */
    public MainNavigator getPaycoMainMoreServiceListener() {
        return (MainNavigator) dispatchAction(560643);
    }

    public CouponSharePointAffiliateUser getCouponSharePointAffiliateUser() {
        return (CouponSharePointAffiliateUser) dispatchAction(314881);
    }

    public DashboardContent getDashboardContent() {
        return (DashboardContent) dispatchAction(207362);
    }

    // Routes each call by its code modulo a runtime key.
    private Object dispatchAction(int i, Object... os) {
        Object obj = null;
        // The divisor is computed at run time from SeedProviderKq, so the branch each constant
        // reaches depends on that seed. Codes that match no branch do nothing and return null.
        switch (i % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 1:
                return this.couponSharePointAffiliateUser;
            case 2:
                return this.dashboardContent;
            case 3:
                return this.paycoMainMoreServiceListener;
            case 4:
                // Store branches read only os[0] and expect at least one argument; they return
                // null after refreshing.
                this.couponSharePointAffiliateUser = (CouponSharePointAffiliateUser) os[0];
                updateViews();
                break;
            case 5:
                this.dashboardContent = (DashboardContent) os[0];
                updateViews();
                break;
            case 6:
                this.paycoMainMoreServiceListener = (MainNavigator) os[0];
                updateViews();
                break;
            case 11:
                // Reads couponSharePointAffiliateUser without a null check, so this branch must
                // only run when that field is set; a null type leaves the views unchanged.
                CouponAffiliateUserTypes.AFFILIATE_USER_TYPE affiliateUserTypeValue = this.couponSharePointAffiliateUser.getAffiliateUserTypeValue();
                if (affiliateUserTypeValue == null) {
                    return obj;
                }
                switch (affiliateUserTypeValue) {
                    case NOHAVE_POINT:
                        // Visibility 4 is View.INVISIBLE and 0 is VISIBLE; invisible views keep
                        // their space. NOHAVE_POINT shows only the message, with mPointText
                        // formatted into a string resource.
                        this.unpaidView.setVisibility(4);
                        this.pointText.setVisibility(4);
                        this.pointMessageText.setVisibility(0);
                        this.pointMessageText.setText(StringUtils2.toStyledText(getContext().getString(2131823650, new Object[]{this.couponSharePointAffiliateUser.mPointText})));
                        return obj;
                    case SHOW_POINT:
                        // SHOW_POINT shows the raw point text and hides both the message and the
                        // unpaid marker.
                        this.unpaidView.setVisibility(4);
                        this.pointText.setVisibility(0);
                        this.pointMessageText.setVisibility(4);
                        this.pointText.setText(this.couponSharePointAffiliateUser.mPointText);
                        return obj;
                    case UNPAID:
                        // UNPAID shows the unpaid marker together with the same formatted message
                        // as NOHAVE_POINT.
                        this.unpaidView.setVisibility(0);
                        this.pointText.setVisibility(4);
                        this.pointMessageText.setVisibility(0);
                        this.pointMessageText.setText(StringUtils2.toStyledText(getContext().getString(2131823650, new Object[]{this.couponSharePointAffiliateUser.mPointText})));
                        return obj;
                    // Any other type leaves visibility as it was.
                    default:
                        return obj;
                }
            case 12:
                // Skips the whole refresh if any of these views is missing.
                if (!(this.root == null || this.pointAmountText == null || this.pointText == null || this.unpaidView == null || this.pointView == null)) {
                    // The amount is written only when the content reports data, so an earlier
                    // amount stays on screen otherwise. The same int amount feeds the
                    // accessibility description through a format resource.
                    if (!(this.dashboardContent == null || !this.dashboardContent.hasData())) {
                        this.pointAmountText.setText(AmountFormatter.formatObject(this.dashboardContent.data.amount));
                        this.pointView.setContentDescription(getContext().getString(2131820591, new Object[]{Integer.valueOf(this.dashboardContent.data.amount)}));
                    }
                    // With no affiliate user, both affiliate views are hidden. With one, they are
                    // shown and the per-type visibility is applied.
                    if (this.couponSharePointAffiliateUser == null) {
                        AnimationUtil.setVisible(this.affiliateView, false);
                        AnimationUtil.setVisible(this.affiliateDetailView, false);
                    } else {
                        AnimationUtil.setVisible(this.affiliateView, true);
                        AnimationUtil.setVisible(this.affiliateDetailView, true);
                        updateVisibility();
                    }
                    // In the layout editor preview, the affiliate views are forced visible so the
                    // block shows without data.
                    if (isInEditMode()) {
                        AnimationUtil.setVisible(this.affiliateView, true);
                        AnimationUtil.setVisible(this.affiliateDetailView, true);
                    }
                }
                break;
            case 13:
                // Platform attach runs first, then a refresh, so values stored before attachment
                // are shown.
                super.onAttachedToWindow();
                updateViews();
                break;
        }
        return obj;
    }

    /**
     * Public entry that forwards any code and arguments to dispatchAction, so outside code can
     * reach every branch, including the getters and the refresh.
     */
    public Object dispatch(int i, Object... os) {
        return dispatchAction(i, os);
    }
}
