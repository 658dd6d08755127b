/*
 * Hides the item's selection underline once its animation ends; start and repeat events are
 * ignored.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.milevo.payapp.menu.camera.IdCardInformationItem;

public class IdCardAnimationListener implements Animation.AnimationListener
{
    public final IdCardInformationItem item;

    public IdCardAnimationListener(IdCardInformationItem item) {
        this.item = item;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE also takes the underline out of layout, so neighbouring views may shift into its
        // space.
        this.item.selectUnderLine.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}
