/*
 * Opens a web view through CouponEventRouter.launchWebView for each of the three string callbacks.
 * Each callback hands a fixed event number and its arguments to one switch chosen by that number
 * modulo a value computed on each call. The single-string event opens its own string, while both
 * pair events open the pair's second string.
 */
package app.ui;

import android.content.Context;

/**
 *    Opens the received pages in a web view.
 */

public class ContextMessageCallback implements StringEventCallback
{

	/**
     *  Context context
     */
    public final Context context;

    /**
     * Constructor.
     * @param context Context
     */
    public ContextMessageCallback(final Context context)
    {
        this.context = context;
    }

	private Object handleCallback(int eventType, Object... args)
	{
		switch (eventType % (0x586c8949 ^ MersenneRandom.nextInt()))
		{
			case 6142:
			{
				String linearReference = (String) args[0];
				CouponEventRouter.launchWebView(context, linearReference);
				break;
			}
			case 11025:
			{
				String linearReference = (String) args[0];
				String index = (String) args[1];
				// The URL is the second argument, so onPairUpdated opens its index string, not
				// linearReference.
				CouponEventRouter.launchWebView(context, index);
				break;
			}
			case 11475:
			{
				String key = (String) args[0];
				String value = (String) args[1];
				CouponEventRouter.launchWebView(context, value);
				break;
			}
			default:
				return null;
		}
		return null;
	}


	@Override
	public void onPairUpdated(final String linearReference, final String index)
	{
		handleCallback(617525, linearReference, index);
	}


    @Override
    public void onItemSelected(final String linearReference)
    {
    	handleCallback(891632, linearReference);
    }


		@Override
		public void onPairChanged(String key, String value) {
			handleCallback(326855, key, value);
		}

	@Override
	public Object dispatch(int eventType, Object... args)
	{
		return handleCallback(eventType, args);
	}

}
