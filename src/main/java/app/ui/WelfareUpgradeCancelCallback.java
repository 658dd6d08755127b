/*
 * Reacts to an auth result for the welfare upgrade cancel screen. A null result hides the content
 * view. Otherwise the content is shown, the title set and a toggle listener attached. The switch
 * is then forced on and the action button wired to a listener holding the result. The remaining
 * cases only read their arguments. All five callbacks and dispatch share one switch keyed by the
 * event number modulo a value computed on each call.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareUpgradeCancelActivity;

/**
 *  Fills the cancel screen of WelfareUpgradeCancelActivity with the loaded result.
 */
public class WelfareUpgradeCancelCallback implements AuthCallback3
{
	/**
	 * Outer class instance.	 */
	public final WelfareUpgradeCancelActivity outer;
	
	public WelfareUpgradeCancelCallback(WelfareUpgradeCancelActivity activity)
	{
		outer = activity;
	}

	private Object handleEvent(int eventType, Object... args)
	{
		switch (eventType % (0x586c8949 ^ MersenneRandom.nextInt()))
		{
			case 660:
			{
				AuthResult3 result = (AuthResult3) args[0];
				if(result == null)
				{
					outer.contentView.setVisibility(View.GONE);
					break;
				}
				else
				{
					outer.contentView.setVisibility(View.VISIBLE);
					outer.titleTextView.setText(result.label);
					outer.toggleSwitch.setOnToggleListener(new SwitchEnablePositiveButton(this));
					
					// toggle runs only when the switch is off, so the switch always ends checked
					// and is never flipped back off here.
					if(!outer.toggleSwitch.checked)
						outer.toggleSwitch.toggle();
					
					outer.actionButton.setOnClickListener(new UpgradeCancelClickListener(this, result));
				}
				break;
			}
			case 1007:
			{
				((Integer) args[0]).intValue();
				String code = (String) args[1];
				break;
			}
			case 1069:
			{
				String cvc = (String) args[0];
				break;
			}
			case 2345:
			{
				String password = (String) args[0];
				break;
			}
			case 8054:
				break;
			default:
				return null;
		}
		return null;
	}

	@Override
	public void onResponse(AuthResult3 result)
	{
		handleEvent(667810, result);
	}

	@Override
	public void onActionWithCode(int transactionId, String code)
	{
		handleEvent(1104837, transactionId, code);
	}

	@Override
	public void onActionOne(String cvc)
	{
		handleEvent(692479, cvc);
	}

	@Override
	public void onActionTwo(String password)
	{
		handleEvent(160035, password);
	}

	@Override
	public void onFail()
	{
		handleEvent(990584);
	}

	@Override
	public Object dispatch(int eventType, Object... args)
	{
		return handleEvent(eventType, args);
	}
}
