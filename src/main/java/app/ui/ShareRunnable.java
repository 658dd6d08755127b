/*
 * Runnable that, when run, shows a dialog through ActivityLauncher7 for the holder fragment's
 * activity, passing along the fragment's positive and negative callbacks.
 */
package app.ui;

public class ShareRunnable implements Runnable {
  public final ResultClickListener3 holder;

  public ShareRunnable(ResultClickListener3 holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    ResultClickListener3 holder = this.holder;
    ActivityLauncher7.showDialogWithCallbacks(
        holder.fragment.getActivity(),
        holder.fragment.positiveCallback,
        holder.fragment.negativeCallback
    );
  }
}
