/*
 * Keeps one shared instance whose many public loaders differ only in which arguments they forward;
 * each ends in request, which checks the view and context, builds a Glide request for the URL,
 * adds a placeholder and listener when given, and starts the load into the view.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;

/**
 * 주소(URL)의 이미지를 ImageView 에 불러온다 (Glide).
 */
public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * A finishing or destroyed Activity is treated like a missing context, since Glide refuses to
     * start loads for a destroyed Activity.
     */
    private static boolean isUnavailable(Context context) {
        return context == null || (context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void request(Context context, ImageView imageView, String url, int placeholderRes, RequestListener listener) {
        // A null view or an unusable context makes the call a silent no-op; no listener is told.
        if (imageView == null || isUnavailable(context)) {
            return;
        }
        // Raw types let one builder carry any listener type; placeholder on a raw RequestBuilder
        // returns the erased options type, hence the cast back.
        RequestBuilder builder = Glide.with(context).load(url);
        // Resource ids are positive, so 0 means no placeholder; a given resource also becomes the
        // error image, so a failed load keeps showing it.
        if (placeholderRes > 0) {
            builder = (RequestBuilder) builder.placeholder(placeholderRes).error(placeholderRes);
        }
        if (listener != null) {
            builder = builder.listener(listener);
        }
        builder.into(imageView);
    }

    public void loadImage(Context context, ImageView imageView, String url) {
        request(context, imageView, url, 0, null);
    }

    public void loadImage(Context context, ImageView imageView, String url, int placeholderRes) {
        request(context, imageView, url, placeholderRes, null);
    }

    public void loadImage(ImageView imageView, String url) {
        // imageView is dereferenced here before request's null check, so overloads without a
        // Context need a non-null view.
        request(imageView.getContext(), imageView, url, 0, null);
    }

    public void load(Context context, ImageView imageView, String url) {
        request(context, imageView, url, 0, null);
    }

    public void load(Context context, ImageView imageView, String url, int placeholderRes) {
        request(context, imageView, url, placeholderRes, null);
    }

    public void load(Context context, ImageView imageView, String url, RequestListener<?> listener) {
        request(context, imageView, url, 0, listener);
    }

    public void load(ImageView imageView, String url) {
        request(imageView.getContext(), imageView, url, 0, null);
    }

    public void loadWithAppContext(ImageView imageView, String url) {
        // The application context ties the load to the process rather than the view's screen, and
        // is never an Activity, so only the null check in isUnavailable applies.
        request(imageView.getContext().getApplicationContext(), imageView, url, 0, null);
    }

    public void loadImageSimple(Context context, ImageView imageView, String url) {
        request(context, imageView, url, 0, null);
    }

    public void loadImageWithPlaceholder(Context context, ImageView imageView, String url, int placeholderRes) {
        request(context, imageView, url, placeholderRes, null);
    }

    public void display(Context context, ImageView imageView, String url, int placeholderRes) {
        request(context, imageView, url, placeholderRes, null);
    }

    public void displayImage(ImageView imageView, String url) {
        request(imageView.getContext(), imageView, url, 0, null);
    }

    public void loadDrawableWithListener(Context context, ImageView imageView, String url, RequestListener<?> listener) {
        request(context, imageView, url, 0, listener);
    }

    public void loadImageWithCallback(Context context, ImageView imageView, String url, RequestListener<?> listener) {
        request(context, imageView, url, 0, listener);
    }

    public void loadWithListener(Context context, ImageView imageView, String url, RequestListener<?> listener) {
        request(context, imageView, url, 0, listener);
    }
}
