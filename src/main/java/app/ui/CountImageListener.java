package app.ui;

import android.graphics.drawable.Drawable;

import com.milevo.payapp.widget.common.appbar.view.CountImageView;

/**
 * Image load listener of {@link CountImageView#setImage(String)}: shows the loaded drawable and tints it
 * with the view's tint colour (the same as {@link EmptyImageCallback} does for the empty image view).
 */
public class CountImageListener extends GlideRequestListenerBase {
    public final CountImageView countImageView;

    public CountImageListener(CountImageView countImageView) {
        super();
        this.countImageView = countImageView;
    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void onSuccess(Object obj) {
        countImageView.imageView.setImageDrawable((Drawable) obj);
        countImageView.setTintColor(countImageView.tintColor);
    }
}
