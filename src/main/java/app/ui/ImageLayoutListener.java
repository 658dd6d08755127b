/*
 * The constructor only stores the request inputs; the work starts in onGlobalLayout, which passes
 * this listener to an ImageResizeHandler so the result handler can reach the same fields.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.milevo.payapp.PaycoApplication;

/**
 * 목록의 폭이 정해진 뒤 이미지를 불러와 폭에 맞춰 높이를 잡는다 (ImageResizeHandler).
 */
public class ImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyValueViewBuilder builder;
    public final String imageUrl;
    public final ImageView imageView;
    public final View parentView;

    public ImageLayoutListener(KeyValueViewBuilder builder, String imageUrl, ImageView imageView, View parentView) {
        this.builder = builder;
        this.imageUrl = imageUrl;
        this.imageView = imageView;
        this.parentView = parentView;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first makes this run once; global layout fires after every layout pass,
        // and each pass would otherwise start another load.
        parentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ImageLoader2.getInstance().loadBitmapWithCallback(PaycoApplication.instance, imageView, imageUrl, new ImageResizeHandler(this));
    }
}
