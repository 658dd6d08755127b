/*
 * Handles the buttons of a confirm dialog on a point cancellation screen. Both button callbacks
 * and dispatchCall go into handleClick, which picks its work by a remainder; one case asks the
 * activity's presenter to cancel and then checks biometric registration.
 */
package app.ui;

import com.milevo.payapp.menu.point.chargecancel.confirm.ConfirmPointCancelActivity;

public class ConfirmDialogHandler
  implements DialogButtonListener2
{
  public final ConfirmPointCancelActivity activity;

  public ConfirmDialogHandler(ConfirmPointCancelActivity paramConfirmPointCancelActivity)
  {
    this.activity = paramConfirmPointCancelActivity;
  }

  /**
   * Reduces paramInt modulo 0x586C8949 XOR MersenneRandom.nextInt(); only remainder 7879 does
   * work, while 7877 and every other remainder return null with no effect.
   */
  private Object handleClick(int paramInt, Object... paramArrayOfObject)
  {
    switch (paramInt % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
    case 7877:
      break;
    case 7879:
    {
      ConfirmPointCancelActivity localConfirmPointCancelActivity = this.activity;
      // The cancel request is issued before the biometric check, and both callbacks get the same
      // activity.
      localConfirmPointCancelActivity.cancelPresenter.requestCancel(localConfirmPointCancelActivity, new PointCancelCallback(localConfirmPointCancelActivity));
      BiometricManager.checkRegistration(localConfirmPointCancelActivity, new EnrollmentObserver(localConfirmPointCancelActivity));
      break;
    }
    default:
      return null;
    }
    return null;
  }

  @Override
  public void onClickNegativeButton()
  {
    handleClick(1002537);
  }

  @Override
  public void onClickPositiveButton()
  {
    handleClick(590119);
  }

  @Override
  public Object dispatchCall(int paramInt, Object... paramArrayOfObject)
  {
    return handleClick(paramInt, paramArrayOfObject);
  }
}
