/*
 * Displays one meal-ticket feature as a bordered card holding a service name, a title and a remote
 * icon. The constructor inflates the layout into this view, caches its children and gives the card
 * a 1dp stroke. Every instance behaviour runs through dispatch, which picks a case from the passed
 * code modulo a value derived from DispatchSeedProvider. Storing a feature re-renders the card at
 * once, and attaching to a window renders it again. The render step starts the icon load with a
 * MealTicketImageCallback bound to this view, while updateTitleWidth, given a bitmap, narrows the
 * title so it fits on one row with the other content.
 */
package com.milevo.payapp.menu.main.v5.services.moreservice.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.model.home.MealTicketAvailableFeature;

import app.ui.MealTicketImageCallback;
import app.ui.DensityHelper;
import app.ui.ImageLoader;
import app.ui.IntMath;
import app.ui.SeedProvider2;
import app.ui.DispatchSeedProvider;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;

public class PaycoMainMoreMealTicketView
        extends FrameLayout {

    /**
     * Icon height in dp; computeTitleWidth scales the bitmap with the same 28dp literal, so the
     * two must change together.
     */
    public static final float IMAGE_HEIGHT_DP = 28.0F;
    public static final String DECODED_VALUE;
    /**
     * Feature currently shown; it stays null until one is set, and rendering skips all work while
     * it is null.
     */
    public MealTicketAvailableFeature feature;
    public View rootView;
    public View containerView;
    public View cardView;
    public TextView titleText;
    public ImageView iconImage;
    public TextView serviceNameText;

    static {
        int n = StringDecoder.mix(1987166041, 1987181722);
        DECODED_VALUE = StringDecoder2.decode("", (short) IntMath.mix(SeedProvider2.seed(), n));
    }

    public PaycoMainMoreMealTicketView(Context context) {
        this(context, null);
    }

    public PaycoMainMoreMealTicketView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PaycoMainMoreMealTicketView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        // Passing this as the root attaches the inflated layout to this view, so rootView refers
        // to this view itself.
        this.rootView = View.inflate(this.getContext(), 2131494866, this);
        this.containerView = this.rootView.findViewById(2131297874);
        this.cardView = this.rootView.findViewById(2131300744);
        this.titleText = (TextView) this.rootView.findViewById(2131300746);
        this.iconImage = (ImageView) this.rootView.findViewById(2131297909);
        this.serviceNameText = (TextView) this.rootView.findViewById(2131302929);
        // mutate() gives this card its own drawable state, so changing the stroke does not alter
        // other views built from the same background resource; the cast requires the card's
        // background to be a GradientDrawable.
        GradientDrawable gradientDrawable = (GradientDrawable) this.cardView.getBackground().mutate();
        int strokeWidth = DensityHelper.dpToPx(this.getContext(), 1.0F);
        int strokeColor = ContextCompat.getColor(this.getContext(), 2131100230);
        gradientDrawable.setStroke(strokeWidth, strokeColor);
    }

    // Limits the title width so it fits beside the service name and the loaded image
    public static Object computeTitleWidth(int n, Object ... arrobject) {
        // Only case 6 does any work; every other remainder returns null without touching the view.
        switch (n % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 6: {
                PaycoMainMoreMealTicketView paycoMainMoreMealTicketView = (PaycoMainMoreMealTicketView) arrobject[0];
                Bitmap bitmap = (Bitmap) arrobject[1];
                // Space left for the row is the screen width minus fixed margins of 40dp and 32dp.
                int availableWidth = DensityHelper.getScreenWidth(paycoMainMoreMealTicketView.getContext())
                        - DensityHelper.dpToPx(paycoMainMoreMealTicketView.getContext(), 40.0F)
                        - DensityHelper.dpToPx(paycoMainMoreMealTicketView.getContext(), 32.0F);
                // The icon is drawn 28dp tall and keeps the bitmap's aspect ratio, and a null
                // bitmap counts as zero width; at density 3 a 200x100 bitmap gives 84*200/100 =
                // 168px, multiplying before dividing so integer division loses less.
                int imageWidth = bitmap == null ? 0
                        : DensityHelper.dpToPx(paycoMainMoreMealTicketView.getContext(), 28.0F) * bitmap.getWidth() / bitmap.getHeight();
                TextView serviceNameText = paycoMainMoreMealTicketView.serviceNameText;
                String serviceLabel = paycoMainMoreMealTicketView.getContext().getString(2131822888);
                // Title width is whatever remains after the icon, the measured service label and
                // an 8dp gap; with 864px available, a 168px icon, a 150px label and a 24px gap,
                // the title gets 522px.
                int maxWidth = availableWidth - imageWidth - (int) serviceNameText.getPaint().measureText(serviceLabel)
                        - DensityHelper.dpToPx(paycoMainMoreMealTicketView.getContext(), 8.0F);
                paycoMainMoreMealTicketView.titleText.setMaxWidth(maxWidth);
                // Asks for a new layout pass so the new maximum width takes effect.
                paycoMainMoreMealTicketView.requestLayout();
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Holds the instance logic; the caller's code, taken modulo the seed-derived value, chooses
     * between storing a feature, rendering and attaching.
     */
    private Object dispatch(int n, Object ... arrobject) {
        switch (n % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 1:
                // Stores the feature and renders at once, so a feature set after attach shows
                // without waiting for another attach.
                this.feature = (MealTicketAvailableFeature) arrobject[0];
                this.refresh();
                break;
            case 7:
                // Rendering does nothing until the views exist and a feature has been set, so
                // setting a feature before attach is harmless and attach renders it later.
                if (this.rootView != null) {
                    View view = this.cardView;
                    if (view != null && this.titleText != null && this.feature != null) {
                        ((GradientDrawable) view.getBackground().mutate())
                                .setStroke(DensityHelper.dpToPx(this.getContext(), 1.0F), this.feature.getBackgroundColorValue());
                        this.serviceNameText.setText(this.feature.mServiceName);
                        // The callback receives this view, so the image request and any follow-up
                        // stay tied to this card.
                        ImageLoader.getInstance().load(this.getContext(), this.iconImage, this.feature.mImageUrl, new MealTicketImageCallback(this));
                        this.titleText.setText(this.feature.mTitle);
                    }
                }
                break;
            case 8:
                // Runs the framework's attach handling before rendering, then re-renders with
                // whatever feature is stored.
                super.onAttachedToWindow();
                this.refresh();
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Passes a fixed code and the bitmap to computeTitleWidth, whose only active case resizes the
     * title.
     */
    public static void updateTitleWidth(PaycoMainMoreMealTicketView paycoMainMoreMealTicketView, Bitmap bitmap) {
        PaycoMainMoreMealTicketView.computeTitleWidth(199686, paycoMainMoreMealTicketView, bitmap);
    }

    private void refresh() {
        this.dispatch(314887, new Object[0]);
    }

    /**
     * Lets outside callers reach dispatch with a raw code and arguments.
     */
    public Object invoke(int n, Object ... arrobject) {
        return this.dispatch(n, arrobject);
    }

    @Override
    public void onAttachedToWindow() {
        this.dispatch(115208, new Object[0]);
    }

    public void setMealTicketAvailableFeature(MealTicketAvailableFeature mealTicketAvailableFeature) {
        this.dispatch(245761, mealTicketAvailableFeature);
    }
}
