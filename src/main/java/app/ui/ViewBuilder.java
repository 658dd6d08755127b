/*
 * Builder for a plain View with LinearLayout size parameters and an optional background. Setters
 * store width, height or background and return the same builder, so calls can be chained;
 * buildView then makes the View and applies the background and layout parameters. All public
 * methods go through dispatch, which picks a branch by reducing the call id modulo a value mixed
 * from MersenneRandom.nextInt().
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

public class ViewBuilder {
    public Context context;
    /**
     * Width starts at -1 and height at -2, the ViewGroup.LayoutParams values MATCH_PARENT and
     * WRAP_CONTENT, so a builder with no size set makes a full-width view that is as tall as its
     * content.
     */
    public int width = -1;
    public int height = -2;
    public Drawable background;

    public ViewBuilder(Context context) {
        this.context = context;
    }

    public Object dispatch(int i, Object... args) {
        View inflatedView;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Branch 1 takes its view from buildView and sets the background only when one was
                // given, then applies the stored width and height.
                inflatedView = buildView();
                if (this.background != null) {
                    inflatedView.setBackground(this.background);
                }
                inflatedView.setLayoutParams(new LinearLayout.LayoutParams(this.width, this.height));
                return inflatedView;
            case 2:
                inflatedView = new View(this.context);
                return inflatedView;
            case 3:
                Drawable background = (Drawable) args[0];
                this.background = background;
                return this;
            case 4:
                int height = ((Integer) args[0]).intValue();
                this.height = height;
                return this;
            case 5:
                int width = ((Integer) args[0]).intValue();
                this.width = width;
                return this;
            default:
                return null;
        }
    }

    public View buildView() {
        return (View) dispatch(291122, new Object[0]);
    }

    public ViewBuilder setWidth(int width) {
        return (ViewBuilder) dispatch(1200874, Integer.valueOf(width));
    }

    public ViewBuilder setHeight(int height) {
        return (ViewBuilder) dispatch(242605, Integer.valueOf(height));
    }

    public View createBareView() {
        return (View) dispatch(1164481, new Object[0]);
    }

    public ViewBuilder setBackground(Drawable background) {
        return (ViewBuilder) dispatch(582243, background);
    }

    public Object dispatchCall(int callId, Object... args) {
        return dispatch(callId, args);
    }
}
