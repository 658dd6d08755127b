/*
 * Touch listener for a draggable row that reports the start of a touch to the owning adapter's
 * item listener and consumes the event.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final public class ItemTouchListener2 implements View.OnTouchListener {

	public final DragItem owner;

	public ItemTouchListener2 (DragItem owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// The Object result is unboxed to boolean, so this relies on handleTouch reaching its
		// onTouch branch; a null result would throw NullPointerException.
		return (boolean) handleTouch(760577, v, event);
	}

	public Object invoke(int methNo, Object... invokeArgs) {
		return handleTouch(methNo, invokeArgs);
	}

	private Object handleTouch(int methNo, Object... invokeArgs) {
		switch(methNo % (0x586c8949 ^ DispatchKey.value())) {
			case 8517:  {// onTouch
				View v = (View) invokeArgs[0];
				MotionEvent event = (MotionEvent) invokeArgs[1];

				DragItem owner = this.owner;

				// Masking strips the pointer-index bits, so only the first finger going down
				// counts, not ACTION_POINTER_DOWN.
				if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
					owner.adapter.itemListener.onItemTouchDown(owner);
				}
				// Returning true claims the gesture, so the view keeps receiving the later MOVE
				// and UP events.
				return true;
			}
		}
		return null;

	}

}
