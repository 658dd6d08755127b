/*
 * Makes an IdCardInformationItem's selectUnderLine visible as soon as a view Animation starts.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.milevo.payapp.menu.camera.IdCardInformationItem;

public class AnimationListenerB implements Animation.AnimationListener
{
    public final IdCardInformationItem item;

    public AnimationListenerB(IdCardInformationItem item) {
        this.item = item;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.item.selectUnderLine.setVisibility(View.VISIBLE);
    }

    /**
     * Left empty, so the underline stays visible after the animation ends; nothing in this
     * listener hides it again.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}
