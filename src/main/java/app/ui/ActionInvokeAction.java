package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * A Kotlin Function0 that opens the login screen through ActivityLauncher7, using the owner
 * callback's activity. Both invoke and dispatch go through handleInvoke, which acts only when the
 * key reduces to 6662 and returns null in every case.
 */
public final class ActionInvokeAction implements Function0
{
    public final IdCardTransmitCallback owner;

    public ActionInvokeAction(IdCardTransmitCallback owner)
    {
        this.owner = owner;
    }

    @Override
    public final Object invoke()
    {
        return handleInvoke(685942);
    }

    private Object handleInvoke(int key, Object... args)
    {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 6662:
            {
                // ActionInvokeAction.invoke

                ActivityLauncher7.openLogin(owner.activity);
            }
        }

        return null;
    }

    public Object dispatch(int key, Object... args)
    {
        return handleInvoke(key, args);
    }
}
