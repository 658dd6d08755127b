/*
 * Displays one WelfarePoint as a card: it inflates its own layout, sizes the background to the
 * screen width, then fills in the name, description, point text, an optional available-points row,
 * a background drawable and a text color. setWelfarePoint stores the model and calls refresh right
 * away. onAttachedToWindow calls refresh again, so a model set before the views could be drawn
 * still gets shown. refresh writes the texts and background, then calls applyBackground to color
 * the three main labels. dispatchCall maps a numeric code onto these same members.
 */
package com.milevo.payapp.menu.welfarepoint.home.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.model.mealticket.welfarepoint.WelfarePoint;

import app.ui.DensityHelper;
import app.ui.DispatchSeed;
import app.ui.DrawableLoader;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.MealTicketItemListener;
import app.ui.SecretKeys;
import app.ui.StringDecoder;
import app.ui.StringUtils2;
import app.ui.ViewClickListener;

public class WelfarePointView extends RelativeLayout {

    /**
     * Set once in the static initializer from values mixed out of the SecretKeys and DispatchSeed
     * seeds.
     */
    public static final String tagKey;

    public WelfarePoint welfarePoint;
    public MealTicketItemListener mealTicketItemListener;
    /**
     * Base resource that refresh passes to DrawableLoader.createBackground along with the model's
     * icon drawable.
     */
    public int defaultBackgroundRes = 2131233622;
    public View backgroundView;
    public TextView nameView;
    public TextView descriptionView;
    public TextView pointView;
    public LinearLayout availablePointLayout;
    public TextView availablePointLabel;
    public TextView availablePointView;
    public View divider;
    public View iconView;
    public View arrowView;
    public View rootView;

    /**
     * Built once per view with this view as its argument; the constructor attaches it to the
     * divider only.
     */
    public OnClickListener clickListener = new ViewClickListener(this);

    static {
        int key = IntMath2.mix(SecretKeys.seed(), StringDecoder.select(76459487, 1252107528));
        tagKey = IntMath2.decodeName("", (short) IntMath2.mix(DispatchSeed.seed(), key));
    }

    public WelfarePointView(Context context) {
        this(context, null);
    }

    public WelfarePointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with this view as the parent attaches the layout's children here, which is why the
     * findViewById lookups on rootView succeed. The two shorter constructors end up here with a
     * null attribute set and a zero style.
     */
    public WelfarePointView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        rootView = View.inflate(getContext(), 2131495265, this);
        backgroundView = rootView.findViewById(2131296770);
        nameView = (TextView)rootView.findViewById(2131301596);
        descriptionView = (TextView)rootView.findViewById(2131298270);
        pointView = (TextView)rootView.findViewById(2131302064);
        availablePointLayout = (LinearLayout)rootView.findViewById(2131296751);
        availablePointLabel = (TextView)rootView.findViewById(2131296750);
        availablePointView = (TextView)rootView.findViewById(2131296752);
        divider = rootView.findViewById(2131304331);
        iconView = rootView.findViewById(2131298552);
        arrowView = rootView.findViewById(2131298324);

        divider.setOnClickListener(clickListener);

        // Card height scales with the screen width against a 360dp design width
        float aspectRatio = DensityHelper.getScreenWidth(getContext()) / 360f;
        LayoutParams params = (LayoutParams)backgroundView.getLayoutParams();
        // Worked example: a screen width of 540 gives a ratio of 1.5 and a height of 273 before
        // toPx converts it, while a width of 360 keeps the design height of 182.
        params.height = DensityHelper.toPx(IntMath.roundToInt(aspectRatio * 182f, 0.5f));
        backgroundView.setLayoutParams(params);
    }

    public WelfarePoint getWelfarePoint() {
        return welfarePoint;
    }

    /**
     * The model is stored even when refresh bails out early, so the later refresh from
     * onAttachedToWindow can still draw it.
     */
    public void setWelfarePoint(WelfarePoint welfarePoint) {
        this.welfarePoint = welfarePoint;
        refresh();
    }

    public MealTicketItemListener getOnMealTicketItemListener() {
        return mealTicketItemListener;
    }

    public void setOnMealTicketItemListener(MealTicketItemListener mealTicketItemListener) {
        this.mealTicketItemListener = mealTicketItemListener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }

    /**
     * Each guard returns silently, so a missing view or a null model leaves whatever the views
     * showed before. iconView, arrowView and divider are not checked here.
     */
    private void refresh() {
        if(rootView == null) {
            return;
        }
        if(backgroundView == null) {
            return;
        }
        if(nameView == null
                || availablePointLayout == null
                || availablePointLabel == null
                || availablePointView == null
                || descriptionView == null
                || pointView == null) {
            return;
        }
        if(welfarePoint == null) {
            return;
        }
        nameView.setText(welfarePoint.mName);
        descriptionView.setText(welfarePoint.mDescription);
        pointView.setText(welfarePoint.getPointText());

        // The whole row, label included, is removed from layout when the value counts as empty to
        // StringUtils2.isEmpty, so no blank label is left behind.
        if(StringUtils2.isEmpty(welfarePoint.mAvailablePoint)) {
            availablePointLayout.setVisibility(View.GONE);
        } else {
            availablePointLayout.setVisibility(View.VISIBLE);
            availablePointView.setText(welfarePoint.mAvailablePoint);
        }
        Drawable backgroundDrawable = DrawableLoader.createBackground(getContext(), defaultBackgroundRes, welfarePoint.getIconDrawable(getContext()));
        ViewCompat.setBackground(backgroundView, backgroundDrawable);
        // Runs after the background is set so the text color is applied on top of the new card.
        applyBackground();
    }

    /**
     * Only the model is null-checked here. The three label views must already be bound, which the
     * constructor does before any caller can reach this method.
     */
    public void applyBackground() {
        if (welfarePoint == null) {
            return;
        }
        int color = welfarePoint.getTextColor(getContext());
        nameView.setTextColor(color);
        descriptionView.setTextColor(color);
        pointView.setTextColor(color);
    }

    // Routes a call code to the matching member
    public Object dispatchCall(int i, Object... args) {
        // The code is reduced modulo 0xa00ffc5f XOR the DispatchSeed seed, and the remainder picks
        // the case. Cases 4 and 5 read args[0] and cast it, so they need at least one argument of
        // the right type. Case 5 stores the model and refreshes, like setWelfarePoint. Any other
        // remainder returns null without doing anything.
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                applyBackground();
                return null;
            case 2:
                return mealTicketItemListener;
            case 3:
                return welfarePoint;
            case 4:
                mealTicketItemListener = (MealTicketItemListener) args[0];
                return null;
            case 5:
                welfarePoint = (WelfarePoint) args[0];
                refresh();
                return null;
            case 10:
                refresh();
                return null;
            case 11:
                onAttachedToWindow();
                return null;
            default:
                return null;
        }
    }

}
