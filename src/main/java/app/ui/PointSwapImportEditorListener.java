/*
 * Handles the editor action of a point-swap import field. onEditorAction boxes the text view,
 * action id and key event, and dispatchEditorAction passes them, with the stored activity and
 * binding, to PointSwapImportDetailActivity.handleEditorAction, boxing its boolean result.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.point.swap.imp0rt.PointSwapImportDetailActivity;

public final class PointSwapImportEditorListener implements TextView.OnEditorActionListener
{
  public final PointSwapImportDetailActivity activity;
  public final PointSwapImportBinding handler;

  public PointSwapImportEditorListener(PointSwapImportDetailActivity paramPointSwapImportDetailActivity, PointSwapImportBinding paramPointSwapImportBinding)
  {
    activity = paramPointSwapImportDetailActivity;
    handler = paramPointSwapImportBinding;
  }

  private Object dispatchEditorAction(int eventType, Object... args)
  {
    switch (eventType % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
      case 8015:
        // args must be ordered TextView, Integer, KeyEvent, matching the array that onEditorAction
        // builds.
        return Boolean.valueOf(PointSwapImportDetailActivity.handleEditorAction(activity, handler, (TextView)args[0], ((Integer)args[1]).intValue(), (KeyEvent)args[2]));
    }
    return null;
  }

  @Override
  public final boolean onEditorAction(TextView tv, int paramInt, KeyEvent paramKeyEvent)
  {
    // Unboxing throws NullPointerException when the switch matches no case and returns null.
    return ((Boolean)dispatchEditorAction(687295, new Object[] { tv, Integer.valueOf(paramInt), paramKeyEvent })).booleanValue();
  }

  public Object dispatch(int eventType, Object... args) {
    return dispatchEditorAction(eventType, args);
  }
}
