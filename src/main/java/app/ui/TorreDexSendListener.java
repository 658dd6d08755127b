/*
 * Relays send-screen events to a TorreDexSendActivity through dispatchEvent. Hiding the keyboard
 * first clears focus from the input field. Enabling confirm shows the button, labels it, enables
 * it and attaches a GiftSendClickListener for that activity.
 */
package app.ui;

import com.milevo.payapp.menu.point.gift.view.TorreDexSendActivity;

public class TorreDexSendListener implements TorreDexSendCallback
{
	public final TorreDexSendActivity activity;

	public TorreDexSendListener(TorreDexSendActivity torreDexSendActivity)
	{
		activity = torreDexSendActivity;
	}

	private Object dispatchEvent(int eventType, Object... args)
	{
		switch (eventType % (0x586C8949 ^ MersenneRandom.nextInt()))
		{
			case 532:
				// Focus leaves the edit field before the keyboard is hidden.
				activity.inputView.setEditFocusOut();
				TorreDexSendActivity.hideKeyboard(activity);
				break;
			case 761:
				boolean enabled = ((Boolean)args[0]).booleanValue();
				// A false flag does nothing, so the button keeps the visibility, text and listener
				// it already had.
				if (enabled)
				{
					TorreDexSendActivity target = activity;

					// 0 is View.VISIBLE.
					target.confirmButton.setVisibility(0);
					target.confirmButton.setText(ResourceIds6.string.confirm);
					target.confirmButton.setEnabled(true);
					target.confirmButton.setOnClickListener(new GiftSendClickListener(target));
				}
				break;
		}
		return null;
	}

	@Override
	public void onHideKeyboard()
	{
		dispatchEvent(1092232, new Object[0]);
	}

	@Override
	public void onConfirmEnabled(boolean enabled)
	{
		dispatchEvent(886251, new Object[] { Boolean.valueOf(enabled) });
	}

	@Override
	public Object dispatch(int eventType, Object... args)
	{
		return dispatchEvent(eventType, args);
	}
}
