/*
 * Runnable that fades the example-products view to fully transparent over 350 ms. It attaches a
 * FitLoanAnimationEndListener built around the same view. run passes a fixed code to
 * dispatchFadeOut, where case 9610 starts the animation and any other remainder does nothing.
 */
package app.ui;

import android.animation.Animator;

import com.milevo.payapp.menu.fitloan.widget.FitLoanAnimatedExampleProductsView;

public final class ExampleProductsFadeOutRunnable implements Runnable {
    public final FitLoanAnimatedExampleProductsView productsView;

    public ExampleProductsFadeOutRunnable(FitLoanAnimatedExampleProductsView productsView) {
        this.productsView = productsView;
    }

    private Object dispatchFadeOut(int code, Object... args){
        switch(code%(0x586C8949^MersenneRandom.nextInt())) {
            case 9610: {
                FitLoanAnimatedExampleProductsView view = this.productsView;
                // A ViewPropertyAnimator keeps only the last listener set, so the end listener
                // built around this view is the one that receives the animation events.
                view.animate().alpha(0.0F).setDuration(350L).setListener(null).setListener((Animator.AnimatorListener)(new FitLoanAnimationEndListener(view)));
                 break;
            }
        }
        return null;
    }

    @Override
    public final void run() {
        dispatchFadeOut(106650);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchFadeOut(code, args);
    }
}
