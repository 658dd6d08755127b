/*
 * Renders the coupon share point dashboard in one of three states that share a title and an action
 * text. One state shows the profile name, balance and share button, one fills two summary rows,
 * and one shows an expired button. The constructor binds every field from the inflated layout. The
 * three public setters forward to dispatchDashboard, whose cases each make exactly one of
 * noneLayout, expiredLayout and disagreeLayout visible and attach that state's click listener.
 */
package com.milevo.payapp.menu.couponsharepoint.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import app.ui.UseCouponClickListener;
import app.ui.HistoryClickListener;
import app.ui.CouponSummaryItem;
import app.ui.StringUtils2;
import app.ui.ShareClickListener;
import app.ui.UserProfileHolder;
import app.ui.DispatchSeedProvider;
import app.ui.ExpiredClickListener;

public class CouponSharePointDashboardView extends ConstraintLayout {

    public ConstraintLayout noneLayout;
    public ConstraintLayout disagreeLayout;
    /**
     * No case changes its visibility; only its click listener is set.
     */
    public LinearLayout existLayout;
    public ConstraintLayout expiredLayout;
    public LinearLayout shareLayout;
    public TextView titleText;
    public TextView actionText;
    public TextView firstItemTitle;
    public TextView firstItemValue;
    public TextView secondItemTitle;
    public TextView secondItemValue;
    public ConstraintLayout disagreeButton;
    public TextView disagreeTitle;
    public TextView userNameText;
    public TextView balanceText;
    public LinearLayout expiredButton;



    public CouponSharePointDashboardView(Context context) {
        this(context, null);
    }

    public CouponSharePointDashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), 2131493652, this);
        titleText = findViewById(2131297976);
        actionText = findViewById(2131297986);
        noneLayout = findViewById(2131297966);
        firstItemTitle = findViewById(2131297969);
        firstItemValue = findViewById(2131297967);
        secondItemTitle = findViewById(2131297972);
        secondItemValue = findViewById(2131297970);
        existLayout = findViewById(2131297974);
        expiredLayout = findViewById(2131297979);
        expiredButton = findViewById(2131297983);
        disagreeLayout = findViewById(2131297958);
        disagreeTitle = findViewById(2131297954);
        disagreeButton = findViewById(2131297955);
        userNameText = findViewById(2131297956);
        balanceText = findViewById(2131297959);
        shareLayout = findViewById(2131297962);
    }

    public void setNoneViewWithData(String title) {
        this.dispatchDashboard(760350, title);
    }

    public void setExistViewWithData(String title, List<CouponSummaryItem> itemList) {
        this.dispatchDashboard(599069, title, itemList);
    }

    /**
     * couponCount is boxed into args and unboxed in the matching case before it reaches
     * UseCouponClickListener.
     */
    public void setDisagreeViewWithData(String title, String disagreeTitle, int couponCount) {
        this.dispatchDashboard(337948, title, disagreeTitle, couponCount);
    }

    private Object dispatchDashboard(int id, Object... args) {
        // Any remainder outside 28 to 30 returns null without touching the views.
        switch(id % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 28:
                String text = (String)args[0];
                String disagreeText = (String)args[1];
                int couponCount = (Integer)args[2];
                // Hides the other two states, so the disagree layout is the only one of the three
                // left visible.
                this.noneLayout.setVisibility(8);
                this.expiredLayout.setVisibility(8);
                this.disagreeLayout.setVisibility(0);
                this.titleText.setText(text);
                this.actionText.setText(this.getResources().getString(2131821346));
                this.disagreeTitle.setText(disagreeText);
                // setOnClickListener replaces any earlier listener, so the buttons act on the
                // arguments of the latest call.
                this.disagreeButton.setOnClickListener(new UseCouponClickListener(this, couponCount));
                // The profile is read through UserProfileHolder on every call. An empty user name
                // hides the name row rather than showing blank text.
                this.balanceText.setText(UserProfileHolder.get(this.getContext()).profile.balance);
                text = UserProfileHolder.get(this.getContext()).profile.userName;
                if(!StringUtils2.isEmpty(text)) {
                    this.userNameText.setVisibility(0);
                    this.userNameText.setText(text);
                } else {
                    this.userNameText.setVisibility(8);
                }

                this.shareLayout.setOnClickListener(new ShareClickListener(this));
                break;
            case 29:
                text = (String)args[0];
                List items = (List)args[1];
                // In this case noneLayout is the visible one of the three, alongside the filled
                // summary rows.
                this.noneLayout.setVisibility(0);
                this.expiredLayout.setVisibility(8);
                this.disagreeLayout.setVisibility(8);
                this.titleText.setText(text);
                this.actionText.setText(this.getResources().getString(2131821346));
                // Reads indices 0 and 1, so the list needs at least two items; a shorter list
                // throws IndexOutOfBoundsException.
                this.firstItemTitle.setText(((CouponSummaryItem) items.get(0)).title);
                this.firstItemValue.setText(((CouponSummaryItem) items.get(0)).value);
                this.secondItemTitle.setText(((CouponSummaryItem) items.get(1)).title);
                this.secondItemValue.setText(((CouponSummaryItem) items.get(1)).value);
                this.existLayout.setOnClickListener(new HistoryClickListener(this));
                break;
            case 30:
                text = (String)args[0];
                this.noneLayout.setVisibility(8);
                this.expiredLayout.setVisibility(0);
                this.disagreeLayout.setVisibility(8);
                this.titleText.setText(text);
                // Uses a different action string from the other two cases.
                this.actionText.setText(this.getResources().getString(2131821347));
                this.expiredButton.setOnClickListener(new ExpiredClickListener(this));
            // Falling into default returns null, the same result as the break in the other cases.
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return this.dispatchDashboard(id, args);
    }
}
