/*
 * When institutions finish loading, schedules a RefreshRunnable on the activity's membership
 * scroll view to run 200 ms later, through a private switch keyed by a computed remainder.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

public class MembershipRefresher implements InvoiceAvailableCallback
{
  public final MembershipMainActivity activity;

  public MembershipRefresher(MembershipMainActivity paramMembershipMainActivity)
  {
    this.activity = paramMembershipMainActivity;
  }

  private Object dispatch220(int paramInt, Object... paramVarArgs)
  {
    switch (paramInt % (0x586c8949 ^ MersenneRandom.nextInt()))
    {
    case 7089:
      // When there is no scroll view, nothing is scheduled.
      if (this.activity.allMembershipScrollView != null) {
        try {
          // Any exception from posting is caught and dropped, so the load callback never throws
          // here.
          this.activity.allMembershipScrollView.postDelayed(new RefreshRunnable(this), 200L);
        } catch (Exception e) {
        }
      }
      break;
    }
    return null;
  }

  @Override
  public void onInstitutionsLoaded()
  {
    dispatch220(310339, new Object[0]);
  }

  public Object dispatch2(int paramInt, Object... paramVarArgs)
  {
    return dispatch220(paramInt, paramVarArgs);
  }
}
