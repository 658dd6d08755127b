/*
 * Handles the click for one event item of an EventViewHolder. The work runs in a single switch
 * case, picked by the event number modulo a value computed on each call, which dispatch can also
 * reach.
 */
package app.ui;

import android.view.View;

/**
 * Tracks the click and opens the event link, or the order screen when the link is not handled.
 */
public final class ResultClickListener2 implements View.OnClickListener
{
	public final EventViewHolder presenter;
	public final EventInfo3 item;

	public ResultClickListener2(final EventViewHolder presenter, final EventInfo3 item)
	{
		this.presenter = presenter;
		this.item = item;
	}

	private Object handleClick(int eventType, Object... args)
	{
		switch (eventType % (0x586c8949 ^ MersenneRandom.nextInt()))
		{
			case 7872:
			{
				View view = (View) args[0];
				EventViewHolder presenter = this.presenter;
				EventInfo3 item = this.item;
				// GA tracking
				GaTracker.trackMenu(StringDecoder.forRange(presenter.host.menuData.menuCode, item.eventSeq));
				// The link is first filled in with the host's two link parameters. The order
				// screen opens only when handleUrlOrFallback returns false.
				if (!UrlHandler.handleUrlOrFallback(presenter.host.activity, null,
										EventListBinder.formatText(item.link, presenter.host.firstLinkParameter, presenter.host.secondLinkParameter), null, true))
					ActivityLauncher7.openOrderScreen(presenter.host.activity);
				return null;
			}
			default:
				return null;
		}
	}

	@Override
	public final void onClick(final View view)
	{
		handleClick(893362, view);
	}

	public Object dispatch(int eventType, Object... args)
	{
		return handleClick(eventType, args);
	}
}
