/*
 * ViewBuilder subclass that produces an ImageView showing whatever drawable was assigned to the
 * public field before buildView runs.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * 키-값 목록에 넣는 drawable 이미지(ImageView)를 만든다.
 */
public class DrawableViewBuilder extends ViewBuilder {
    public Drawable drawable;

    public DrawableViewBuilder(Context context) {
        super(context);
    }

    @Override
    public View buildView() {
        ImageView imageView = new ImageView(context);
        // adjustViewBounds lets the view resize to keep the drawable's aspect ratio; a null
        // drawable yields an empty ImageView.
        imageView.setAdjustViewBounds(true);
        imageView.setImageDrawable(drawable);
        return imageView;
    }
}
