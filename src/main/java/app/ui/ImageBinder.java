/*
 * Turns a code into an image address by placing it between two fixed string constants, then hands
 * the view and address to ImageLoader2 with the view's own context; load and bindBankImage just
 * call bind.
 */
package app.ui;

import android.widget.ImageView;

public class ImageBinder {
    private static final String LOGO_URL_PREFIX = "";
    private static final String LOGO_URL_SUFFIX = "";

    public static String loadImage(String code) {
        return LOGO_URL_PREFIX + code + LOGO_URL_SUFFIX;
    }

    public static void bind(ImageView imageView, String code) {
        ImageLoader2.getInstance().loadImage(imageView.getContext(), imageView, loadImage(code));
    }

    public static void load(ImageView imageView, String code) {
        bind(imageView, code);
    }

    public static void bindBankImage(ImageView imageView, String code) {
        bind(imageView, code);
    }
}
