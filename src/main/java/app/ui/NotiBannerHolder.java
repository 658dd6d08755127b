/*
 * Drives a two-slot notification banner. show stores the list, hides the back slot and binds the
 * first item to the front slot; with more than one item it also starts a PollingTask on a new
 * thread. Slot binding and the current-item lookup go through dispatchers that choose a branch
 * from an op code modulo a runtime divisor. show and the current-item branch both lock the holder.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class NotiBannerHolder {
	public ArrayList<Notification2> items;
	public View view;
	/**
	 * This is the position into items read by the current-item branch, and it starts at 0.
	 */
	public int index;
	/**
	 * It is set only when show starts rotation; the stop branch clears its running flag but keeps
	 * the reference.
	 */
	public PollingTask rotationTask;
	
	public NotiBannerHolder(View view) {
	index = 0;
	this.view = view;
	}
	public synchronized View show(NotiBannerCallback callback, ArrayList<Notification2> items) {
	resetRotation();
	// Null or empty input returns null after the reset and leaves items unchanged.
	if (items == null || items.size() == 0) {
	return null;
	}
	View view = this.view;
	if (view == null) {
	return null;
	}
	this.items = items;
	view.setOnClickListener(new NotiBannerClickListener(this));
	View backSlot = view.findViewById(ResourceIds6.id.layout_noti1);
	// 8 is View.GONE, so the back slot stays hidden until a bind makes it visible.
	backSlot.setVisibility(8);

	bindItem(this, view, items.get(0), SlideDirection.Front);
	// A single item gets no rotation thread.
	if (items.size() > 1) {
	rotationTask = new PollingTask(this);
	new Thread(rotationTask).start();
	}
	return view;
	}
	public void resetRotation() {
	dispatchInstance(824842);

	  }

	private Object dispatchInstance(int op, Object... args) {
		switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 4: {
			View slot = (View) args[0];
			Notification2 item = (Notification2) args[1];
			slot.setTranslationY(0.0f);
			slot.setVisibility(0);
			ImageView imageView = (ImageView) slot.findViewById(ResourceIds6.id.img_image);
			View textFrame = slot.findViewById(ResourceIds6.id.frame_text);
			imageView.setVisibility(8);
			textFrame.setVisibility(8);
			// The frame is hidden and then shown, so it ends visible (0 is View.VISIBLE) while the
			// image stays GONE.
			textFrame.setVisibility(0);
			TextView textView = (TextView) slot.findViewById(ResourceIds6.id.txt_noti);
			textView.setText(item.text);
			break;
		}
		case 2: {
			PollingTask pollingTask = this.rotationTask;
			if (pollingTask != null) {
				// Only the flag changes here; the thread is neither joined nor interrupted.
				pollingTask.running = false;
			}
			break;
		}
		}
		return null;
	}

	private void bindSlot(View view, Notification2 item) {
		dispatchInstance(824844, view, item);
		  }
	public static Object dispatchStatic(int op, Object... args) {
		Notification2 notification2;
		switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 5: {
			NotiBannerHolder notiBannerHolder = (NotiBannerHolder) args[0];
			synchronized (notiBannerHolder) {
				int intValue = notiBannerHolder.index;
				notification2 = null;
				// An index at or past the list end, for example 3 with three items, yields null
				// instead of throwing.
				if (notiBannerHolder.items != null && intValue < notiBannerHolder.items.size()) {
					notification2 = notiBannerHolder.items.get(intValue);
				}
			}
			return notification2;
		}
		case 6: {
			NotiBannerHolder notiBannerHolder2 = (NotiBannerHolder) args[0];
			View root = (View) args[1];
			Notification2 item = (Notification2) args[2];

			// Front binds layout_noti0 and Back binds layout_noti1; other directions bind nothing.
			switch ((SlideDirection) args[3]) {
			case Front:
				notiBannerHolder2.bindSlot(root.findViewById(ResourceIds6.id.layout_noti0), item);
				break;
			case Back:
				notiBannerHolder2.bindSlot(root.findViewById(ResourceIds6.id.layout_noti1), item);
			default:
				break;
			}
			return null;
		}
		}
		return null;
	}

	public static void bindItem(NotiBannerHolder notiBannerHolder, View root, Notification2 item, SlideDirection slideDirection) {
		dispatchStatic(169826, notiBannerHolder, root, item, slideDirection);
	}
	public static Notification2 currentItem(NotiBannerHolder notiBannerHolder) {
		return (Notification2) dispatchStatic(1103835, notiBannerHolder);
	}
	

	public Object dispatch(int op, Object... args) {
		return dispatchInstance(op,args);
	}

}
