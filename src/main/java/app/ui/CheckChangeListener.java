/*
 * Forwards a checked-state change, with the button and its new state, to
 * MemberViewHolder2.ignoreCheckedChange. This happens only when handleCheck's key reduces to 7857,
 * and the listener holds no state of its own.
 */
package app.ui;

import android.widget.CompoundButton;

/** CheckChanged listener **/
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener
{
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b)
    {
        handleCheck(201937, compoundButton, b);
    }

    private Object handleCheck(int key, Object... args)
    {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 7857:
            {
                // MemberViewHolder2.onCheckedChanged

                CompoundButton compoundButton = (CompoundButton) args[0];
                // The boolean was autoboxed into args, so it is unboxed here before being passed
                // on.
                boolean b = (Boolean) args[1];
                MemberViewHolder2.ignoreCheckedChange(compoundButton, b);
                break;
            }
        }

        return null;
    }

    public Object dispatch(int key, Object... args)
    {
        return handleCheck(key, args);
    }
}
