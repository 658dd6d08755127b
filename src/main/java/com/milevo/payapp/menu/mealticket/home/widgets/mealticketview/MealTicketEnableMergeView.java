/*
 * Displays a meal ticket that can be merged, showing its name, remaining count, description and
 * expiration, with a background tinted in the ticket's colour and text colours chosen by its
 * theme. The constructor stores the callbacks and calls initViews. initViews inflates the layout,
 * caches the views, applies a placeholder background, attaches one click listener to three views
 * and sizes the card to the screen. setMealTicket and onAttachedToWindow both call refresh, which
 * does nothing until a ticket is set. After that, refresh fills in the texts and reapplies the
 * background and the theme. dispatch calls these members by integer code.
 */
package com.milevo.payapp.menu.mealticket.home.widgets.mealticketview;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.milevo.payapp.R;
import com.milevo.payapp.model.mealticket.MealTicket;

import app.ui.DensityHelper;
import app.ui.DispatchSeed;
import app.ui.DrawableTinter;
import app.ui.MealTicketCallbacks;
import app.ui.MealTicketMergeClick;
import app.ui.ThemeManager2;
import app.ui.ViewBase;
import app.ui.StringUtils2;

public class MealTicketEnableMergeView extends FrameLayout implements ViewBase {

    public MealTicket mealTicket;
    /**
     * Set by the constructor and replaceable through setOnMealTicketCallbacks.
     */
    public MealTicketCallbacks listener;

    public View rootView;
    public View contentView;
    public TextView nameText;
    public TextView remainingCountText;
    public TextView descriptionText;
    public TextView expirationText;
    public View actionButton;
    public View infoButton;

    /**
     * In the LIGHT theme, lightTextColor is used for both the title and the sub texts. The two
     * dark colours apply to every other theme.
     */
    public int backgroundDrawable = R.drawable.shape_ffffff_4dp_border_complete;
    public int lightTextColor = R.color.ffffff;
    public int darkTextColor = R.color.ff353535;
    public int darkSubTextColor = R.color.ff808080;

    /**
     * This listener is created by a field initializer, which runs before the constructor body. It
     * therefore already exists when initViews attaches it to the content, action and info views.
     */
    public View.OnClickListener clickListener = new MealTicketMergeClick(this);

    public MealTicketEnableMergeView(Context context, MealTicketCallbacks listener) {
        super(context);

        this.listener = listener;

        initViews();
    }


    // ======================================================
    // 초기화
    // ======================================================


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Refreshing on attach shows a ticket that was set while the view was detached.
        refresh();
    }

    @Override
    public void initViews() {
        // Because this view is passed as the root, rootView is this view with the layout's
        // children attached.
        rootView = inflate(getContext(), R.layout.view_meal_ticket_enable_merged, this);

        contentView = rootView.findViewById(R.id.vContent);
        nameText = (TextView) rootView.findViewById(R.id.tvName);
        remainingCountText = (TextView) rootView.findViewById(R.id.tvRemainingCount);
        descriptionText = (TextView) rootView.findViewById(R.id.tvDescription);
        expirationText = (TextView) rootView.findViewById(R.id.tvExpiration);
        actionButton = rootView.findViewById(R.id.rlMealTicketMergeAction);
        infoButton = rootView.findViewById(R.id.rlMealTicketDetailInformation);

        // This black_15 tint is a placeholder. refresh replaces it with the ticket's own colour
        // once a ticket is set.
        ViewCompat.setBackground(contentView, DrawableTinter.tintWithColorRes(getContext(), backgroundDrawable, R.color.black_15));

        contentView.setOnClickListener(clickListener);
        actionButton.setOnClickListener(clickListener);
        infoButton.setOnClickListener(clickListener);

        // Must follow the view lookups, because adjustViewSize uses rootView and contentView.
        adjustViewSize();
    }

    @Override
    public void setMealTicket(MealTicket mealTicket) {
        // Assigning null is allowed. refresh then returns early and the old content stays.
        this.mealTicket = mealTicket;

        refresh();
    }

    public MealTicket getMealTicket() {
        return mealTicket;
    }

    public void setOnMealTicketCallbacks(MealTicketCallbacks listener) {
        this.listener = listener;
    }

    public MealTicketCallbacks getListener() {
        return listener;
    }

    @Override
    public void adjustViewSize() {
        // This value is the screen width in dp, not a density. ratio scales the card against a
        // 360dp baseline.
        float density = DensityHelper.getScreenWidthDp(getContext());
        float ratio = density / 360.0f;

        RelativeLayout rlMealTicketContainer = (RelativeLayout) rootView.findViewById(R.id.rlMealTicketContainer);
        // An unqualified LayoutParams here means FrameLayout.LayoutParams, so the container's
        // parent must give it FrameLayout params or the cast fails.
        LayoutParams params = (LayoutParams) rlMealTicketContainer.getLayoutParams();
        int screenWidth = DensityHelper.getScreenWidth(getContext());
        // Leaves a 20dp margin on each side. For example, on a 1080px screen where dpToPx(20) is
        // 60, the width becomes 1080 - 120 = 960px.
        params.width = screenWidth - DensityHelper.dpToPx(20.0f) * 2;
        rlMealTicketContainer.setLayoutParams(params);


        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
        // The 0.5 is added in dp before conversion. For example, a 411dp-wide screen gives a ratio
        // of about 1.1417, so 182 × 1.1417 + 0.5 ≈ 208.3dp is passed to dpToPx.
        contentParams.height = DensityHelper.dpToPx(182.0f * ratio + 0.5f);
        contentView.setLayoutParams(contentParams);
    }

    // Invokes the member selected by an operation code
    @Override
    public Object dispatch(int code, Object... args) {
        // Routes by the remainder of the code modulo a seed-derived value. Only cases 1 and 2
        // return a value, and every other path returns null. Cases 3, 6573 and 7203 cast args[0].
        switch (code % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                return getMealTicket();
            case 2:
                return getListener();
            case 3:
                setOnMealTicketCallbacks((MealTicketCallbacks) args[0]);
                break;
            case 5:
                onAttachedToWindow();
                break;
            case 390:
                adjustViewSize();
                break;
            case 5607:
                initViews();
                break;
            case 5855:
                refresh();
                break;
            case 6573:
                setMealTicket((MealTicket) args[0]);
                break;
            case 7203:
                applyTheme((ThemeManager2.THEME) args[0]);
                break;
            default:
                break;
        }
        return null;
    }


    // ======================================================
    // 설정
    // ======================================================


    public void refresh() {
        // Guards against the views not being found. applyTheme has no such checks and relies on
        // initViews having run in the constructor.
        if (rootView == null || contentView == null || nameText == null || remainingCountText == null || descriptionText == null || expirationText == null) {
            return;
        }

        if (this.mealTicket == null) {
            return;
        }

        nameText.setText(mealTicket.mMealTicketName);
        // The count is put into a string resource and parsed as HTML, so any markup in that
        // resource styles the text.
        Spanned countCharSequence = StringUtils2.fromHtml(getContext().getString(R.string.meal_ticket_remaining_countle, String.valueOf(mealTicket.mRestCount)));
        remainingCountText.setText(countCharSequence);
        descriptionText.setText(mealTicket.mMealTicketDescription);
        expirationText.setText(mealTicket.mExpirationDate);

        // Replaces the placeholder background from initViews with the ticket's parsed colour.
        ViewCompat.setBackground(contentView, DrawableTinter.tintWithColor(getContext(), backgroundDrawable, mealTicket.getParsedBackgroundColor()));
        applyTheme(mealTicket.getTheme());
    }


    // ======================================================
    // 동작
    // ======================================================


    @Override
    public void applyTheme(ThemeManager2.THEME theme) {
        // Only THEME.LIGHT selects white. Any other value, including null, gives dark titles and
        // grey sub texts.
        int titleColor = theme == ThemeManager2.THEME.LIGHT ? this.lightTextColor : this.darkTextColor;
        int subColor = theme == ThemeManager2.THEME.LIGHT ? this.lightTextColor : this.darkSubTextColor;

        nameText.setTextColor(ContextCompat.getColor(getContext(), titleColor));
        remainingCountText.setTextColor(ContextCompat.getColor(getContext(), titleColor));
        descriptionText.setTextColor(ContextCompat.getColor(getContext(), subColor));
        expirationText.setTextColor(ContextCompat.getColor(getContext(), subColor));
    }

}
