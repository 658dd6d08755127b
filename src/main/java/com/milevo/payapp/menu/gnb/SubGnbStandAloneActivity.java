/*
 * Sets up a standalone screen. On create it sets a frame layout, then fills its title bar with a
 * back icon and the title that getSubGnbType names. A stored flag decides whether finishing plays
 * an exit transition. All bodies run through route, the same id-switch used by the sibling
 * classes.
 */
package com.milevo.payapp.menu.gnb;

import android.os.Bundle;
import android.view.View;

import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.widget.menu.TitleMenuView;

import app.ui.ActivityLauncher7;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;

public abstract class SubGnbStandAloneActivity extends BaseActivity {

    /**
     * Null until the create case runs. getTitleView returns this field, so it returns null before
     * then.
     */
    public TitleMenuView titleMenuView;

    /**
     * Starts true, so finishing animates unless setNeedAnimationForFinish turns it off.
     */
    public boolean animateFinish = true;

    public abstract SubGnbType getSubGnbType();

    // Method bodies are selected by call id; unknown ids go to the superclass.
    private Object route(int method, Object... args) {
        int index = method % (0x586C8949 ^ MersenneRandom.getValue());
        switch (index) {
            case 3:
                return this.titleMenuView;
            case 6:
                super.onCreate((Bundle) args[0]);
                // The content view must be set before findViewById, or the title view lookup would
                // return null.
                setContentView(ResourceIds6.layout.sub_gnb_layout_frame);
                this.titleMenuView = (TitleMenuView) findViewById(ResourceIds6.id.title_menu_view);
                this.titleMenuView.setLeftIcon(ResourceIds6.drawable.ic_24_common_back_black);
                // getSubGnbType must return a non-null value whose title resource id exists.
                this.titleMenuView.setTitleText(getResources().getString(getSubGnbType().getTitleResId()));
                this.titleMenuView.applyTitleLayout();
                this.titleMenuView.applyMenuLayout();
                return null;
            case 2967:
                // The activity is finished first, and the transition is applied afterwards only
                // when animateFinish is true.
                super.finish();
                if (this.animateFinish) {
                    ActivityLauncher7.applyFinishTransition(this);
                    return null;
                }
                return null;
            case 10097:
                // Unboxes the argument. A null Boolean would throw NullPointerException.
                this.animateFinish = ((Boolean) args[0]).booleanValue();
                return null;
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    @Override
    public void onCreate(Bundle bundle) {
        route(703546, new Object[]{bundle});
    }

    public View getTitleView() {
        return (View) route(691413, new Object[0]);
    }

    @Override
    public void setNeedAnimationForFinish(boolean animateFinish2) {
        route(155657, new Object[]{Boolean.valueOf(animateFinish2)});
    }

    @Override
    public void finish() {
        route(997627, new Object[0]);
    }
}
