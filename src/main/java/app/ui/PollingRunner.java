/*
 * Runs a background loop that, every eight seconds, posts a BannerFlipper for itself onto the
 * owner's root view, skipping the post while paused or while that view is null. Clearing running
 * ends the loop after the current sleep.
 */
package app.ui;

public class PollingRunner implements Runnable
{
    public static final int POLL_INTERVAL_MS = 8000;
    public final NotiCarousel owner;
    public boolean running;
    public boolean paused;


    public PollingRunner(NotiCarousel owner)
    {
        this.owner = owner;
        this.running = true;
        this.paused = false;
    }


    @Override
    public void run()
    {
        while (this.running)
        {
            try
            {
                // An interrupt is swallowed here, so only clearing running stops the loop.
                Thread.sleep(8000L, 0);
            } catch (final Exception ignored)
            {
            }
            // Rechecked after sleeping, so a stop requested during the sleep posts nothing more.
            if (!this.running)
            {
                break;
            }
            if (this.paused || this.owner.rootView == null)
            {
                continue;
            }
            this.owner.rootView.post(new BannerFlipper(this));
        }
    }
}
