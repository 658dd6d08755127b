/*
 * Forwards a view click to the ErrorAction's onClick callback. The click passes through
 * handleClick, which runs the callback only when the key modulo a divisor built from
 * MersenneRandom.nextInt() comes out as 7872; dispatch gives outside code the same handler for any
 * key.
 */
package app.ui;

import android.view.View;

// onClick 분리용
public final class ActionClickListener25 implements View.OnClickListener
{
    public final ErrorAction action;

    public ActionClickListener25(ErrorAction action)
    {
        this.action = action;
    }

    @Override
    public final void onClick(View v)
    {
        handleClick(1014662, v);
    }

    private Object handleClick(int key, Object... args)
    {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 7872:
            {
                // ActionClickListener25 onClick

                View unusedView = (View) args[0];

                // kotlin invoke
                action.getOnClick().invoke();

                break;
            }
        }

        return null;
    }

    public Object dispatch(int key, Object... args)
    {
        return handleClick(key, args);
    }
}
