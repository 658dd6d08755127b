/*
 * Builder whose view is a LottieAnimationView. buildView sends a command to dispatchCommand, whose
 * matching case creates the view with the inherited context; any other remainder goes to the
 * parent's dispatch.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public class LottieViewHolder extends ViewBuilder {

	public LottieViewHolder(Context context) {
		super(context);
	}


	private Object dispatchCommand(int cmd, Object... args) {
		int reduced = cmd % (0x586c8949 ^ DispatchKey.getInt());
		switch (reduced) {
			case 2: {
				return new LottieAnimationView(context);
			}
			default:
				// The parent receives the already reduced value, not the original command.
				return super.dispatch(reduced, args);
		}
	}

	@Override
	public View buildView() {
		return (View) this.dispatchCommand(788452);
	}

	public Object yCQ(int cmd, Object... args) {
		return this.dispatchCommand(cmd, args);
	}
}
