/*
 * On a view click, asks PermissionRequester2 to request a permission for the owner fragment's
 * activity. It hands over a VisibilityPermissionCallback bound to the same fragment.
 */
package app.ui;

import android.view.View;

public class DialogClickListener implements View.OnClickListener {
	public final MultiSelectContactFragment owner;
	public DialogClickListener(MultiSelectContactFragment owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(View view) {
		PermissionRequester2.requestPermission(this.owner.getActivity(), new VisibilityPermissionCallback(owner));
	}

	public Object dispatch(int i, Object... args) {
		return handle(i, args);
	}

	private Object handle(int i, Object... args) {
		// Only a remainder of 7872 repeats the click behaviour. Any other selector value returns
		// null without requesting anything.
		switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7872:
				View view = (View) args[0];
				MultiSelectContactFragment owner = this.owner;
				PermissionRequester2.requestPermission(owner.getActivity(), new VisibilityPermissionCallback(owner));
				return null;
			default:
				return null;
		}
	}
}
