/*
 * Closes the affiliate bridge activity when the attached view is clicked. onClick and dispatch
 * both enter one private switch, whose case is picked by the event number modulo a value computed
 * from MersenneRandom on each call; a number that lands on no case does nothing and returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.shoppingsaving.bridge.AffiliateBridgeActivity;

public final class AffiliateBridgeCloseListener implements View.OnClickListener
{
    public final AffiliateBridgeActivity activity;
    
    public AffiliateBridgeCloseListener(AffiliateBridgeActivity activity)
    {
        this.activity = activity;
    }

    private Object handleClick(int eventType, Object... args)
    {
        switch (eventType % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 7872:
            {
                View view = (View) args[0];
                activity.finish();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view)
    {
        handleClick(820582, view);
    }

    public Object dispatch(int eventType, Object... args)
    {
        return handleClick(eventType, args);
    }
}
