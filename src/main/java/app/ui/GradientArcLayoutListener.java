/*
 * One-shot layout listener: on the first global layout after registration it refreshes the given
 * GradientArcView and then unregisters itself.
 */
package app.ui;

import android.view.ViewTreeObserver;

import com.milevo.payapp.widget.GradientArcView;

/**
 * GradientArcView가 Layout 될 때 한 번 갱신하고 스스로 해제되는 Listener
 */
public class GradientArcLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final GradientArcView view;

    public GradientArcLayoutListener(GradientArcView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        GradientArcView.refresh(view);
        // Removing itself here limits the refresh to one layout pass; otherwise it would rerun on
        // every pass.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
