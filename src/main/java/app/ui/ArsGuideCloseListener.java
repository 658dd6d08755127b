/*
 * Closes the held activity when a view is clicked. Both onClick and dispatch go through runClick,
 * which picks its case from the incoming code taken modulo a value computed at run time.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.common.ARSGuideActivity;

public final class ArsGuideCloseListener
implements View.OnClickListener {
    public final ARSGuideActivity activity;

    public ArsGuideCloseListener(ARSGuideActivity aRSGuideActivity) {
        this.activity = aRSGuideActivity;
    }

    /**
     * The one non-empty case ignores the view and calls finish on the activity stored at
     * construction. Every other case returns null, so nothing happens for those codes.
     */
    private Object runClick(int code, Object ... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View)args[0];
                this.activity.finish();
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        this.runClick(177692, view);
    }

    public Object dispatch(int code, Object ... args) {
        return this.runClick(code, args);
    }
}
