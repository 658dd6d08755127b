/*
 * Shows a hero image above a row of buttons, filled from a CollectionHeroWithBottomButtons model.
 * Every public entry point, invoke included, hands a fixed number to route, which reduces it
 * modulo a value built from MersenneRandom and runs the matching case, or returns null when none
 * matches. Setting the model or attaching to a window leads to the bind step, which sets image and
 * button visibility and, when buttons exist, rebuilds the button row. The bind step reads heroData
 * and the three views found by the constructor, so nothing is shown until a model is set.
 */
package com.milevo.payapp.widget.common.collection;

import com.milevo.payapp.PaycoApplication;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.model.common.collection.CollectionHeroWithBottomButtons;
import com.milevo.payapp.widget.common.collection.widget.AppFinanceAccountBottomButtonView;
import com.milevo.payapp.widget.common.image.ScaledImageView;

import app.ui.BaseEventHandler2;
import app.ui.BottomButtonClickListener2;
import app.ui.CollectionView;
import app.DensityUtil;
import app.ui.DrawableTinter;
import app.ui.ImageLoader2;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import com.milevo.payapp.R;
import app.ui.SeedGenerator;
import app.ui.ViewVisibility;

public class CollectionHeroWithBottomButtonsView extends LinearLayout implements CollectionView {

    public View rootView;
    public ScaledImageView heroImageView;
    public LinearLayout buttonContainer;
    public BaseEventHandler2 viewTemplateListener;
    /**
     * Model set through setCollectionHeroWithBottomButtons; while it is null the bind step returns
     * without touching any view.
     */
    public CollectionHeroWithBottomButtons heroData;

    public CollectionHeroWithBottomButtonsView(Context context) {
        this(context, null);
    }

    public CollectionHeroWithBottomButtonsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionHeroWithBottomButtonsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout with this view as parent, so the hero image and button container are
        // looked up inside the inflated tree.
        rootView = inflate(getContext(), R.layout.collection_hero_with_bottom_buttons_view, this);
        heroImageView = (ScaledImageView) rootView.findViewById(R.id.hero_image_view);
        buttonContainer = (LinearLayout) rootView.findViewById(R.id.button_container);
    }

    @Override
    public void onAttachedToWindow() {
        route(521599);
    }

    private void bindData() {
        route(351778);
    }

    private void buildButtons() {
        route(752067);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
        route(119536, viewTemplateListener);
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return (BaseEventHandler2) route(704616);
    }

    public CollectionHeroWithBottomButtons getCollectionHeroWithBottomButtons() {
        return (CollectionHeroWithBottomButtons) route(885491);
    }

    public void setCollectionHeroWithBottomButtons(CollectionHeroWithBottomButtons collection) {
        route(424552, collection);
    }

    @Override
    public Object invoke(int methodNo, Object... objs) {
        return route(methodNo, objs);
    }


    public static final String DECODED_STRING;

    // Decodes the obfuscated string constant with a runtime key
    static {
        int mixed = (0x636d9e74 | 0x4fc497d) & (~1668128372 | ~83642749);
        int key = (mixed | 0x6791a38e) & (~mixed | ~1737597838);
        int seed = SeedGenerator.getCachedInt();
        // Both masked expressions reduce to XOR: key is mixed XOR the constant, and the value
        // passed on is key XOR the cached seed, cut to a short.
        DECODED_STRING = PayloadCodec.decodeStringWithKey("", (short) (~key & seed | ~seed & key));
    }

    // Routes a call by its method number
    private Object route(int methodNo, Object... objs) {
        // Call sites in this class pass positive numbers, so the remainder is not negative; a
        // remainder that matches no case returns null.
        switch (methodNo % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:  return heroData;
            // Stores the model and binds at once, so a view already on screen shows the new data
            // without waiting for another attach.
            case 2:  heroData = (CollectionHeroWithBottomButtons) objs[0];  bindData();  return null;
            // Rebuilds the button row from scratch; old children are removed first, so repeated
            // binds leave no stale buttons or dividers behind.
            case 7:
                if (buttonContainer.getChildCount() > 0) {
                    buttonContainer.removeAllViews();
                }
                final int numOfButtons = heroData.mButtons.size();
                // Starts as the white color resource but each button's key color overwrites it, so
                // the container tint ends up as the last button's color: with buttons colored A,
                // B, C the tint is C.
                int style = ContextCompat.getColor(getContext(), R.color.white);
                for (int i = 0; i < numOfButtons; i++) {
                    final AppFinanceAccountBottomButtonView buttonView = new AppFinanceAccountBottomButtonView(getContext());
                    style = heroData.mButtons.get(i).getKeyColorValue();
                    // Width 0 with weight 1 splits the row evenly among the buttons, each 48 dp
                    // tall after rounding to pixels.
                    buttonView.setLayoutParams(new LayoutParams(0, DensityUtil.roundPx(48), 1));

                    buttonView.bottomButton = heroData.mButtons.get(i);
                    AppFinanceAccountBottomButtonView.applyLabel(buttonView);
                    buttonView.setOnClickListener(new BottomButtonClickListener2(this));

                    buttonContainer.addView(buttonView);
                    // Dividers go only between buttons: with 3 buttons, i = 0 and 1 each add one,
                    // giving button, divider, button, divider, button, five children.
                    if (i < -1 + numOfButtons) {
                        View divider = new View(getContext());
                        divider.setLayoutParams(new LayoutParams(DensityUtil.roundPx(0.6f), DensityUtil.roundPx(48)));
                        divider.setBackgroundColor(Color.WHITE);
                        buttonContainer.addView(divider);
                    }
                }
                DrawableTinter.tint(buttonContainer.getBackground(), style);
                return null;
            case 8:
                // Guards every field the bind reads, so binding before a model is set does
                // nothing.
                if (rootView == null || heroImageView == null || buttonContainer == null || heroData == null)
                    return null;

                ViewVisibility.setVisible(heroImageView, heroData.hasImageUrl());

                if (heroData.hasImageUrl()) {
                    ImageLoader2.getInstance().loadWithAppContext(heroImageView, heroData.mImageUrl);
                }

                ViewVisibility.setVisible(buttonContainer, heroData.hasButtons());

                // Buttons are rebuilt only when the model reports having them; otherwise the
                // container is just hidden and keeps its old children.
                if (heroData.hasButtons()) buildButtons();
                return null;
            // Runs the framework's attach first, then binds, so a model set while detached is
            // shown once the view joins a window.
            case 9:  super.onAttachedToWindow();  bindData();  return null;
            case 1076:  return viewTemplateListener;
            // Only stores the listener without rebinding; getViewTemplate returns it through the
            // case above.
            case 10366:  viewTemplateListener = (BaseEventHandler2) objs[0];  return null;
        }
        return null;
    }

}
