/*
 * Handles taps on a collection subtitle option by first clicking the view's option container, then
 * passing the option to GaTracker.trackError, then opening the option's URL through UrlHandler.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.milevo.payapp.menu.campus.templateviews.CollectionSubTitleView;
import com.milevo.payapp.model.common.collection.CollectionViewOption;

public final class SubTitleOptionClickListener implements View.OnClickListener {
    public final CollectionViewOption option;
    public final CollectionSubTitleView view;
    public SubTitleOptionClickListener(CollectionSubTitleView view, CollectionViewOption option) {
        this.view = view;
        this.option = option;
    }


    @Override
    public final void onClick(View view) {
        this.view.optionContainer.performClick();
        GaTracker.trackError(this.option);
        // The view's context must be an Activity, or this cast throws ClassCastException.
        UrlHandler.handleUrl((Activity) this.view.getContext(), null, this.option.getUrl());
    }
    // Routes a numeric call code to the matching method.
    public Object dispatch(int i, Object... args) {
        // The divisor depends on MersenneRandom.nextInt(), so the branch chosen varies between
        // calls. Only a remainder of 7872 reaches onClick, with args[0] cast to View, and every
        // other remainder returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
