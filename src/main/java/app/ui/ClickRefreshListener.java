/*
 * Click handler that removes one entered passcode digit and redraws the fragment's check boxes.
 */
package app.ui;

import android.view.View;

/**
 * Click listener that decrements the entered count and refreshes the check boxes.
 */
public final class ClickRefreshListener implements View.OnClickListener
{
    public final PasscodeFragment target;

    public ClickRefreshListener(final PasscodeFragment target)
    {
        this.target = target;
    }

    @Override
    public final void onClick(final View view)
    {
        // Locking on the fragment keeps the decrement and the redraw together against other code
        // synchronized on it.
        synchronized (this.target)
        {
            this.target.mInputCount--;
            // Clamps at zero: a click when the count is 0 gives -1, which is reset to 0.
            if (this.target.mInputCount < 0)
            {
                this.target.mInputCount = 0;
            }
            PasscodeFragment.updateCheckBoxes(this.target);
        }
    }
}
