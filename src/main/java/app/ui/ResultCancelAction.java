/*
 * Cancels the host's activity when invoked as a Kotlin no-argument function. invoke sends a fixed
 * event number into a switch chosen by that number modulo a value computed on each call. The
 * matching case sets RESULT_CANCELED with an empty intent and finishes the activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

public final class ResultCancelAction implements Function0
{
	public final AccountVerifyListener host;
	
    public ResultCancelAction(AccountVerifyListener host)
    {
		this.host = host;
	}

	private Object handleInvoke(int eventType, Object... args)
	{
		switch (eventType % (0x586c8949 ^ MersenneRandom.nextInt()))
		{
			case 6662:
			{
				AccountVerifyListener host = this.host;
				Intent intent = new Intent();
				// The result is set before finish so that it is delivered to the activity that
				// started this one.
				host.activity.setResult(Activity.RESULT_CANCELED, intent);
				host.activity.finish();
				return null;
			}
			default:
				return null;
		}
	}

	@Override
    public final Object invoke()
	{
        return handleInvoke(928542);
    }

	public Object dispatch(int eventType, Object... args)
	{
		return handleInvoke(eventType, args);
	}
}
