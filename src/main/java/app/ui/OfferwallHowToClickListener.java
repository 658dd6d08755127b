/*
 * Click listener that passes its stored action and the clicked view to a static click handler on
 * the how-to-use content view. The handling branch is chosen by a computed remainder.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.services.point.widget.offerwall.PridabexOfferwallHowToUseBottomSheetDialogContentView;

import kotlin.jvm.functions.Function0;

public final class OfferwallHowToClickListener implements View.OnClickListener
{
  /**
   * Supplied at construction and passed unchanged on every click.
   */
  public final Function0 action;

  public OfferwallHowToClickListener(Function0 paramFunction0)
  {
    this.action = paramFunction0;
  }

  private Object dispatch(int paramInt, Object... paramVarArgs)
  {
    switch (paramInt % (0x586c8949 ^ MersenneRandom.nextInt()))
    {
    case 7872:
      View paramView = (View)paramVarArgs[0];
      PridabexOfferwallHowToUseBottomSheetDialogContentView.handleClick(this.action, paramView);
      break;
    }
    return null;
  }

  @Override
  public final void onClick(View paramView)
  {
    // The clicked view is packed as the only argument the handling branch reads.
    dispatch(966142, paramView);
  }

  public Object dispatch2(int paramInt, Object... paramVarArgs)
  {
    return dispatch(paramInt, paramVarArgs);
  }
}
