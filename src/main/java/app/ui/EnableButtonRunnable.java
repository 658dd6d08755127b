/*
 * Runnable that re-enables the list view held by its target's animation host when it runs, through
 * a private opcode switch.
 */
package app.ui;

public class EnableButtonRunnable implements Runnable {

	public final ListRepositionPreDraw target;

	public EnableButtonRunnable(ListRepositionPreDraw target) {
		this.target = target;
	}
	
	private Object handleRun(int opcode, Object... argv){
		switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 9610:
			// Reaches through target.animationHost, so both must be non-null when this runs.
			target.animationHost.listView.setEnabled(true);
			break;
		}
		return null;
	}
	
	@Override
	public void run() {
		handleRun(58130);
	}

	public Object dispatch(int opcode, Object... value) {
		return handleRun(opcode, value);
	}
}
