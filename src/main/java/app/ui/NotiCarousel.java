/*
 * Shows a rotating set of notices in a view with a front slot and a back slot. setNotis hides the
 * back slot and binds the first notice to the front. When there is more than one notice, it also
 * starts a PollingRunner on a new thread. startRotation and stopRotation only toggle that runner's
 * paused flag. currentNoti and setNotis both lock on the carousel, so index and notis are read and
 * replaced under the same monitor.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class NotiCarousel {

    /**
     * Set only when more than one notice is given. The next setNotis call stops it by clearing
     * running.
     */
    public PollingRunner runner;
    /**
     * The position in notis that currentNoti reads under the carousel's lock.
     */
    public int index = 0; // start from front...
    public ArrayList<ContentItem3> notis;
    public View rootView;

    public NotiCarousel(View anchor) {

        this.rootView = anchor;
    }

    public static ContentItem3 currentNoti(NotiCarousel n0) {

        synchronized (n0) {

            final int current = n0.index;
            // A missing list or an index past the end gives null instead of throwing.
            if (n0.notis != null && current < n0.notis.size()) {
                return n0.notis.get(current);
            }
            return null;
        }
    }

    public synchronized View setNotis(ArrayList<ContentItem3> notis) {

        // The old runner is stopped first, so even a null or empty list ends a running rotation.
        if (this.runner != null) {
            this.runner.running = false;
        }

        // Null or empty input returns null and keeps the previous notis.
        if (notis == null || notis.size() == 0) {
            return null;
        }

        if (this.rootView != null) {

            this.notis = notis;

            rootView.setOnClickListener(new ProductClickListener5(this));

            rootView.findViewById(R.id.layout_noti1).setVisibility(View.GONE);

            bindSlot(this, rootView, notis.get(0), NotiSlot.Front);

            // A single notice stays fixed on the front slot. Two or more start a background runner
            // thread.
            if (notis.size() > 1) {
                this.runner = new PollingRunner(this);
                new Thread(this.runner).start();
            }

            return this.rootView;
        }

        return null;
    }

    public static void bindSlot(NotiCarousel n0, View cotainer, ContentItem3 noti, NotiSlot s0) {

        // Front binds into layout_noti0 and Back into layout_noti1.
        switch (s0) {
            case Front: {
                n0.bindNoti(cotainer.findViewById(R.id.layout_noti0), noti);
                break;
            }
            case Back: {
                n0.bindNoti(cotainer.findViewById(R.id.layout_noti1), noti);
                break;
            }
        }
    }

    private void bindNoti(View slot, ContentItem3 noti) {

        // Translation and visibility are reset because setNotis hides layout_noti1 before any
        // binding.
        slot.setTranslationY(0);
        slot.setVisibility(View.VISIBLE);

        final ImageView img = (ImageView) slot.findViewById(R.id.img_image);
        final View frame = slot.findViewById(R.id.frame_text);

        img.setVisibility(View.GONE);
        frame.setVisibility(View.GONE);

        // A notice whose getYyMM matches the decoded marker, ignoring case, shows only its image
        // through ImageLoader2. A null getYyMM or any other value shows only the title text.
        if (PayloadCodec.decodeString("", (short) (MaskSeed.value() ^ 0x491b)).equalsIgnoreCase(noti.getYyMM())) {
            img.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadWithAppContext(img, noti.imgUrl);
        }
        else {
            frame.setVisibility(View.VISIBLE);
            ((TextView)slot.findViewById(R.id.txt_noti)).setText(noti.title);
        }
    }

    public void startRotation() {
        if (this.runner != null)
            this.runner.paused = false;
    }

    public void stopRotation() {
        if (this.runner != null)
            this.runner.paused = true;
    }

    /**
     * The cases start rotation, stop rotation or bind one notice into a given view. Unmatched
     * codes return null.
     */
    public Object dispatchCommand(int i0, Object... args) {
        switch (i0 % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: { startRotation(); return null; }
            case 2: { stopRotation(); return null; }
            case 5: {
                bindNoti((View)args[0], (ContentItem3)args[1]);
                return null;
            }
        }
        return null;
    }

    public static Object dispatchStatic(int i0, Object... args) {
        switch(i0 % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6: { return currentNoti((NotiCarousel)args[0]); }
            case 7: {
                bindSlot((NotiCarousel)args[0], (View)args[1], (ContentItem3)args[2], (NotiSlot)args[3]); return null;
            }
        }
        return null;
    }

}
