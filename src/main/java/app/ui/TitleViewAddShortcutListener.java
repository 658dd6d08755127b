/*
 * Reports an add-shortcut tap on the main title view. The click sends a tracking event and then,
 * if a listener is set, passes it the ADD_SHORTCUT target. onClick and dispatch share one switch
 * chosen by the event number modulo a value computed on each call.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.widgets.PaycoMainTitleView;
import com.milevo.payapp.tracking.GaEventType;

public final class TitleViewAddShortcutListener implements View.OnClickListener
{
	public final PaycoMainTitleView titleView;
    
    public TitleViewAddShortcutListener(final PaycoMainTitleView context)
    {
        this.titleView = context;
    }

    private Object handleClick(int eventType, Object... args)
    {
        switch (eventType % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 7872:
            {
                View view = (View) args[0];
                PaycoMainTitleView titleView = this.titleView;
                MenuType.TITLE_VIEW_TARGET target = MenuType.TITLE_VIEW_TARGET.ADD_SHORTCUT;
                // Tracking happens before the null check, so the tap is recorded even when no
                // listener is attached.
                GaTracker.trackGaEvent(GaEventType.MainPaycoIconAddShortcut);
                TitleTargetListener listener = titleView.mainTitleViewListener;
                if(listener != null)
                	listener.onTitleViewTarget(target);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(final View view)
    {
        handleClick(954012, view);
    }

    public Object dispatch(int eventType, Object... args)
    {
        return handleClick(eventType, args);
    }
}
