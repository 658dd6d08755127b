/*
 * Waits for the image view's first global layout, then asks ImageLoader2 to load imageUrl into it,
 * using the application instance as context.
 */
package app.ui;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.milevo.payapp.PaycoApplication;

/**
 * 크기가 정해진 이미지 뷰가 배치된 뒤 이미지를 불러온다.
 */
public class FixedImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ImageView imageView;
    public final String imageUrl;

    public FixedImageLayoutListener(ImageView imageView, String imageUrl) {
        this.imageView = imageView;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first keeps the load to a single run instead of one per layout
        // pass.
        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ImageLoader2.getInstance().loadImage(PaycoApplication.instance, imageView, imageUrl);
    }
}
