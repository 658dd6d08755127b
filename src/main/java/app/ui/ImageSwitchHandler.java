/*
 * Cycles a CustomImageSwitcher's bitmaps on the main thread: each message shows the next bitmap
 * and posts another after switcher.duration, so one sent message starts a loop that reschedules
 * itself.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import com.milevo.payapp.widget.CustomImageSwitcher;

import java.util.List;

public class ImageSwitchHandler extends Handler {
    public final CustomImageSwitcher switcher;

    public ImageSwitchHandler(CustomImageSwitcher switcher) {
        super(Looper.getMainLooper());
        this.switcher = switcher;
    }

    @Override
    public void handleMessage(Message msg) {
        List<Bitmap> bitmaps = switcher.bitmaps;
        // With fewer than two bitmaps nothing is scheduled, which ends the loop.
        if (bitmaps.size() < 2) {
            return;
        }
        // arg1 is the index last shown; with 3 bitmaps and arg1 = 2, shown is 0 and following is
        // 1.
        int shown = (msg.arg1 + 1) % bitmaps.size();
        int following = (shown + 1) % bitmaps.size();
        ImageView current = switcher.currentImageView;
        ImageView next = switcher.nextImageView;
        current.animate().alpha(0f).setDuration(500L).withEndAction(() -> {
            current.setImageBitmap(bitmaps.get(shown));
            current.setAlpha(1f);
            next.setImageBitmap(bitmaps.get(following));
        }).start();
        Message message = obtainMessage();
        message.arg1 = shown;
        sendMessageDelayed(message, switcher.duration);
    }
}
