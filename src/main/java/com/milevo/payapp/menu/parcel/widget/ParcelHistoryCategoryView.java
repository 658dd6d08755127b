/*
 * A category bar of five text tabs that shows one chosen tab in bold. Each tab gets its own click
 * handler, built with this view, in the constructor. Each highlight method resets all five tabs to
 * normal weight and then bolds one. setCategoryClickListener keeps the caller's callback in
 * categoryListener. All of these go through a dispatcher that picks its case from the code modulo
 * a runtime value.
 */
package com.milevo.payapp.menu.parcel.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.ParcelCategoryClickListener;
import app.ui.ParcelFifthTabClickListener;
import app.ui.ParcelFirstTabClickListener;
import app.ui.ParcelFourthTabClickListener;
import app.ui.ParcelSecondTabClickListener;
import app.ui.ParcelThirdTabClickListener;
import app.ui.SeedProvider;

public class ParcelHistoryCategoryView extends FrameLayout {

    public TextView firstTab;
    public TextView secondTab;
    public TextView thirdTab;
    public TextView fifthTab;
    public TextView fourthTab;

    public ParcelCategoryClickListener categoryListener;

    public ParcelHistoryCategoryView(Context context) {
        this(context, null);
    }

    public ParcelHistoryCategoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParcelHistoryCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), 2131494692, this);

        this.firstTab = findViewById(2131297474);
        this.secondTab = findViewById(2131297477);
        this.thirdTab = findViewById(2131297478);
        this.fifthTab = findViewById(2131297481);
        this.fourthTab = findViewById(2131297480);

        // Handlers are attached before any callback is stored, so categoryListener is null until
        // setCategoryClickListener runs.
        this.firstTab.setOnClickListener(new ParcelFirstTabClickListener(this));
        this.fifthTab.setOnClickListener(new ParcelFifthTabClickListener(this));
        this.secondTab.setOnClickListener(new ParcelSecondTabClickListener(this));
        this.thirdTab.setOnClickListener(new ParcelThirdTabClickListener(this));
        this.fourthTab.setOnClickListener(new ParcelFourthTabClickListener(this));
    }

    public void setCategoryClickListener(ParcelCategoryClickListener listener) {
        dispatchCategoryView(145926, listener);
    }

    public void highlightFirstTab() {
        dispatchCategoryView(30721);
    }

    public void highlightSecondTab() {
        dispatchCategoryView(322562);
    }

    public void highlightThirdTab() {
        dispatchCategoryView(268803);
    }

    public void highlightFifthTab() {
        dispatchCategoryView(476165);
    }

    public void highlightFourthTab() {
        dispatchCategoryView(576004);
    }

    private void resetTabStyles() {
        dispatchCategoryView(153610);
    }

    // Operation codes are reduced by a modulus provided at runtime.
    private Object dispatchCategoryView(int code, Object... args) {
        // Each bold case first calls resetTabStyles, which re-enters this dispatcher, so the reset
        // case must stay reachable or the previously bolded tab stays bold.
        switch (code % (0xa00ffc5f ^ SeedProvider.seed())) {
            case 1:
                resetTabStyles();
                // With a null typeface, setTypeface derives the bold face from the default
                // typeface, not from the tab's current one.
                this.firstTab.setTypeface(null, Typeface.BOLD);
                break;
            case 2:
                resetTabStyles();
                this.secondTab.setTypeface(null, Typeface.BOLD);
                break;
            case 3:
                resetTabStyles();
                this.thirdTab.setTypeface(null, Typeface.BOLD);
                break;
            case 4:
                resetTabStyles();
                this.fourthTab.setTypeface(null, Typeface.BOLD);
                break;
            case 5:
                resetTabStyles();
                this.fifthTab.setTypeface(null, Typeface.BOLD);
                break;
            case 6:
                this.categoryListener = (ParcelCategoryClickListener) args[0];
                break;
            case 10:
                // Passing null with NORMAL also replaces any custom typeface a tab had with the
                // default one, not just the bold style.
                this.firstTab.setTypeface(null, Typeface.NORMAL);
                this.secondTab.setTypeface(null, Typeface.NORMAL);
                this.thirdTab.setTypeface(null, Typeface.NORMAL);
                this.fifthTab.setTypeface(null, Typeface.NORMAL);
                this.fourthTab.setTypeface(null, Typeface.NORMAL);
                break;
            default:
                return null;
        }
        return null;
    }

    public Object invokeCategoryView(int code, Object... args) {
        return dispatchCategoryView(code, args);
    }
}
