/*
 * Runs a blocking loop that sleeps for eight seconds at a time and then posts a
 * NotificationFlipper to the owner's view, for as long as running stays true. The public running
 * and paused fields control it: clearing running ends the loop after the current sleep, and
 * setting paused skips posts without leaving the loop.
 */
package app.ui;

/** 주기적으로 뷰에 갱신 작업을 게시하는 폴링 태스크이다. */
public class PollingTask implements Runnable {
    public static final int INTERVAL_MS = 8000;

    public final NotiBannerHolder owner;
    public boolean running;
    public boolean paused;

    public PollingTask(NotiBannerHolder owner) {
        this.owner = owner;
        this.running = true;
        this.paused = false;
    }

    @Override
    public void run() {
        pollLoop(361380);
    }

    private Object pollLoop(int what, Object... args) {
        switch (what % (0x586c8949 ^ DispatchKey.value())) {
            case 9610:
                while (running) {
                    try {
                        // Interrupts are swallowed, so an interrupt only cuts one sleep short;
                        // stopping needs running set to false.
                        Thread.sleep(INTERVAL_MS, 0);
                    } catch (Exception ignore) {
                    }
                    // Checked again after the sleep, so a stop requested during the wait posts
                    // nothing.
                    if (!running) {
                        break;
                    }
                    // A pause or a missing view skips only this tick; the next check comes 8000 ms
                    // later.
                    if (paused || owner.view == null) {
                        continue;
                    }
                    owner.view.post(new NotificationFlipper(this));
                }
                return null;
        }
        return null;
    }

    public Object dispatch(int what, Object... args) {
        return pollLoop(what, args);
    }
}
