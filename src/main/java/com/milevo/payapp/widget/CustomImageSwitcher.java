/*
 * RelativeLayout that stacks two full-size, center-cropped ImageViews and starts a timed swap
 * between bitmaps from a list. Each constructor sets an empty list, a 3000 ms duration and an
 * ImageSwitchHandler bound to this view before init adds the image views. startSlideshow fills
 * both views and posts the first message to that handler, which carries the later steps. The
 * setters and startSlideshow pass a selector to handleCall, whose case is the selector's remainder
 * against a divisor derived from DispatchSeed.seed().
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.DispatchSeed;
import app.ui.ImageSwitchHandler;

public class CustomImageSwitcher extends RelativeLayout {
    /**
     * setBitmaps assigns the caller's list directly. It must be non-null when startSlideshow runs,
     * because isEmpty is called on it.
     */
    public List<Bitmap> bitmaps;
    /**
     * Defaults to 3000 ms; setDuration stores a new value.
     */
    public int duration;

    public ImageView currentImageView;
    public ImageView nextImageView;

    /**
     * An ImageSwitchHandler built with this view; it receives the message posted by
     * startSlideshow.
     */
    public Handler handler;

    public CustomImageSwitcher(Context context) {
        super(context);

        bitmaps = new ArrayList<>();
        duration = 3000;
        handler = new ImageSwitchHandler(this);

        // Runs after the fields above are set, so the image views exist before any setter or
        // startSlideshow call.
        init();
    }

    public CustomImageSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);

        bitmaps = new ArrayList<>();
        duration = 3000;
        handler = new ImageSwitchHandler(this);

        init();
    }

    public CustomImageSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        bitmaps = new ArrayList<>();
        duration = 3000;
        handler = new ImageSwitchHandler(this);

        init();
    }

    private void init() {
        handleCall(15367);
    }

    public void startSlideshow() {
        handleCall(729603);
    }

    public void setBitmaps(List<Bitmap> bitmaps) {
        handleCall(76801, bitmaps);
    }

    public void setDuration(int duration) {
        handleCall(399362, duration);
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                bitmaps = (List) objArr[0];
                return null;
            case 2:
                duration = ((Integer) objArr[0]).intValue();
                return null;
            case 3:
                // With an empty list nothing is shown. With one bitmap it goes into the front view
                // and no timer starts. With two or more, the first goes in front, the second
                // behind, and a message is posted to fire 3000 ms later.
                if (!bitmaps.isEmpty()) {
                    if (bitmaps.size() == 1) {
                        currentImageView.setImageBitmap(bitmaps.get(0));
                        return null;
                    }
                    currentImageView.setImageBitmap(bitmaps.get(0));
                    nextImageView.setImageBitmap(bitmaps.get(1));
                    Message obtainMessage = handler.obtainMessage();
                    // arg1 starts at 0, and the handler receives that value with the message.
                    obtainMessage.arg1 = 0;
                    handler.sendMessageDelayed(obtainMessage, 3000L);
                }
                return null;
            case 7:
                nextImageView = new ImageView(getContext());
                // -1 is MATCH_PARENT, so both views fill the layout.
                nextImageView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                nextImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                currentImageView = new ImageView(getContext());
                currentImageView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                currentImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // currentImageView is added second and is therefore drawn above nextImageView,
                // which stays hidden behind it.
                addView(nextImageView);
                addView(currentImageView);
                return null;
            default:
                return null;
        }
    }

    /**
     * Public entry into handleCall with a raw selector and argument array.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
