/*
 * ViewBuilder that supplies a plain ImageView built with the inherited context. handle creates the
 * view in case 2 and passes any other key to the parent's dispatch.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class ImageViewBuilder extends ViewBuilder {
    public ImageViewBuilder(Context context) {
        super(context);
    }

    private Object handle(int b, Object... objArr) {
        int key = b % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key) {
            case 2:
                return new ImageView(this.context);
            default:
                // The parent receives the already-reduced key rather than the original b.
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public View buildView() {
        return (View) handle(1152352, new Object[0]);
    }

    @Override
    public Object dispatch(int b, Object... objArr) {
        return handle(b, objArr);
    }
}
