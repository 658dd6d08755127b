/*
 * Feeds a running progress animation into a CircularProgressBar. Each update reads the animated
 * value as a float, truncates it to int and sets it on the bar, skipping values equal to the
 * current progress. When the bar is not visible, the bar's progressAnimator is cancelled instead,
 * so no hidden updates are applied.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.milevo.payapp.widget.CircularProgressBar;

/**
 * CircularProgressBar 진행률 애니메이션 업데이트 리스너
 */
public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final CircularProgressBar progressBar;

    public ProgressUpdateListener(CircularProgressBar progressBar) {
        this.progressBar = progressBar;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator valueAnim) {
        dispatch(917533, valueAnim);
    }

    public Object dispatch(int operation, Object... arg){switch(operation%(0x586c8949^MersenneRandom.nextInt())){

        case 7783:
            {
                ValueAnimator valueAnim = (ValueAnimator) arg[0];

                // The animated value must be a Float, or the cast fails. For example, 42.9 becomes
                // 42.
                int progress = (int) (float)  valueAnim.getAnimatedValue();
                if(this.progressBar.getVisibility() != View.VISIBLE)
                    this.progressBar.progressAnimator.cancel();
                else if(progress != this.progressBar.getProgress())
                    this.progressBar.setProgress(progress);
                return (Void) null;
            }

        default:return null;}}
}
