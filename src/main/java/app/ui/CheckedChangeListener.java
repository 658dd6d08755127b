/*
 * Switch listener that tells its CardConfigureController owner that a switch changed, by calling
 * CardConfigureController.onSwitchChanged with that owner through a private opcode switch.
 */
package app.ui;

import android.widget.CompoundButton;

public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

	public final CardConfigureController owner;

	public CheckedChangeListener(CardConfigureController owner) {
		this.owner = owner;
	}
	
	private Object handleCheckedChanged(int opcode, Object... argv){
		switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7857:
				CompoundButton buttonView = (CompoundButton) argv[0];
				// The button and its checked state are unpacked but not passed on; only the owner
				// reaches the controller.
				boolean isChecked = ((Boolean)argv[1]).booleanValue();

				CardConfigureController.onSwitchChanged(owner);

				break;
		}
		return null;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		handleCheckedChanged(153417, buttonView, isChecked);
	}

	public Object dispatch(int opcode, Object... value) {
		return handleCheckedChanged(opcode, value);
	}

}
