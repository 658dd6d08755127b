/*
 * Binds a swipe banner item whose root FrameLayout also serves as the content frame and holds one
 * scaled banner image. inflate inflates the layout without a parent and finds the image view by
 * id. If the image view is missing, it throws a NullPointerException that names its resource after
 * a decoded message.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.widget.common.image.ScaledImageView;

/**
 * ViewBinding 기반 스와이프 배너 아이템 UI 바인딩 클래스.
 */
final public class SwipeBannerItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * Same object as rootView; inflate fills both from one view.
     */
    public final FrameLayout contentFrame;

    public final  ScaledImageView bannerImageView;

    public SwipeBannerItemBinding(FrameLayout rootView, FrameLayout contentFrame,
                                  ScaledImageView bannerImageView) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.bannerImageView = bannerImageView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SwipeBannerItemBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.payco_swipe_banner_item_view, null, false);
        // The cast runs before the lookup, so a root that is not a FrameLayout fails first, with
        // ClassCastException.
        FrameLayout frame = (FrameLayout) view;
        int id = R.id.banner_image_view;
        ScaledImageView bannerImageView = (ScaledImageView) ViewBindings.findChildViewById(view, id);
        if (bannerImageView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException(
                    ErrorTextDecoder.decode("", (short) (ShiftKey.get() ^ 0xffffd99f)).concat(resourceName));
        }
        // The frame is passed twice, once as root and once as content frame.
        return new SwipeBannerItemBinding(frame, frame, bannerImageView);
    }
}
