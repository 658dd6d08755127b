/*
 * Click listener that asks a DotViewRenderer to render dots on a DotTextView, both fixed at
 * construction. The click branch calls renderDots only when the renderer is non-null, so a
 * listener built without one does nothing on click. onClick enters handleCall with a fixed id
 * whose remainder selects the branch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.DotTextView;

public class DotClickListener implements View.OnClickListener {
    public final DotTextView view;
    public final DotViewRenderer listener;

    public DotClickListener(DotTextView view, DotViewRenderer listener) {
        this.view = view;
        this.listener = listener;
    }

    private Object handleCall(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View clicked = (View) args[0];
                    DotViewRenderer renderer = listener;
                    if (renderer != null) {
                        renderer.renderDots(view);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleCall(141302, view);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
