/*
 * Click listener that, when its fixed selector reduces to 7872, calls FadeOutOwner.submit on the
 * owner it was built with; other remainders do nothing.
 */
package app.ui;

import android.view.View;

public class ShareClickListener3 implements View.OnClickListener {
	
	public final FadeOutOwner controller;

	public ShareClickListener3(FadeOutOwner mainFragment) {
		controller = mainFragment;
	}

	@Override
	public void onClick(View v) {
		dispatch(383902, v);
	}

	public Object dispatch(int a, Object... args) {
		switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 7872: 
			final View view = (View) args[0];

			FadeOutOwner.submit(controller);
		break;
		default: break;
		}
		return null;
	}

}
