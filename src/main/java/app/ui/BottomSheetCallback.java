/*
 * Receives bottom-sheet dialog events and passes each to dispatch with a fixed command. dispatch
 * reduces the command modulo a seed-derived value. Only case 7879 does anything: it dismisses the
 * owner's view. Every other path returns null.
 */
package app.ui;

public class BottomSheetCallback implements BottomSheetListener {

	public final MealTicketSendPresenter owner;

	public BottomSheetCallback(MealTicketSendPresenter owner) {
		this.owner = owner;
	}

	public Object dispatch(int command, Object... parameters) {
		switch (command % (0x586c8949 ^ DispatchSeed.value())) {
			case 7815:
			case 7816:
			case 7877:
				break;
			case 7879:
				this.owner.view.dismiss();
				break;
			default:
				return null;
		}
		return null;
	}

	@Override
	public void onClickNegativeButton() {
		dispatch(820587);
	}

	@Override
	public void onClickPositiveButton() {
		dispatch(808459);
	}

	@Override
	public void onBottomSheetDialogShow() {
		dispatch(808396);
	}

	@Override
	public void onBottomSheetDialogDismiss() {
		dispatch(577925);
	}

		public Object invokeDispatch(int command, Object... parameters) {
		return dispatch(command, parameters);
	}
}
