/*
 * Click listener for a fragment's sign toast layout. A click goes to the private dispatcher, which
 * cancels the fragment's countdown timer and hides the toast layout. It then detaches the listener
 * from that layout and calls CertificateMainFragment.registerLaunchers with the fragment.
 */
package app.ui;

import android.view.View;

public class HideOnClickListener2 implements View.OnClickListener
{
  public final CertificateMainFragment owner;

  public HideOnClickListener2(CertificateMainFragment owner)
  {
    this.owner = owner;
  }

  private Object dispatchInternal(int selector, Object... args)
  {
    Object result = null;
    switch (selector % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
      case 7872:
        View clicked = (View) args[0];
        // The null check skips the cancel when no timer is set. Clearing the field afterwards
        // records that no countdown is running.
        if (this.owner.countdownTimer != null)
        {
          this.owner.countdownTimer.cancel();
          this.owner.countdownTimer = null;
        }
        this.owner.signToastLayout.setVisibility(View.GONE);
        // Removing the listener keeps clicks on the hidden layout from running this path again.
        this.owner.signToastLayout.setOnClickListener(null);
        CertificateMainFragment.registerLaunchers(this.owner);
        break;
    }
    return result;
  }

  @Override
  public void onClick(View view)
  {
    dispatchInternal(735672, view);
  }

  public Object invoke(int methodId, Object... args)
  {
    return dispatchInternal(methodId, args);
  }
}
