/*
 * Listens to a bottom sheet for a meal ticket send fragment. Only case 7879 has an effect: it
 * shows the default progress dialog and submits a point transfer. The transfer uses the selected
 * member's employee number, the entered amount and the ticket id, and MealTicketKickoffHandler
 * receives the result. Each callback passes a fixed selector, and the case reached depends on the
 * run-time divisor.
 */
package app.ui;

public class MealTicketDialogListener implements BottomSheetListener {
    public final MealTicketKickoffSendFragment fragment;

    public MealTicketDialogListener(MealTicketKickoffSendFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7815:
                return null;
            case 7816:
                return null;
            case 7877:
                return null;
            case 7879:
                ProgressDialogs.showDefaultProgress(this.fragment.context, false);
                // The amount editor's int becomes decimal text, for example 5000 becomes "5000".
                // All values are read from the fragment at the moment of the call, so the selected
                // member and the ticket must already be set.
                new MemberSelectionController().sendPointSubmit(this.fragment.context, this.fragment.selectedMember.employeeNo, Integer.toString(this.fragment.amountEditor.value), this.fragment.mealTicket.mMealTicketId, new MealTicketKickoffHandler(this.fragment));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        handle(1111645, new Object[0]);
    }

    @Override
    public void onBottomSheetDialogShow() {
        handle(371716, new Object[0]);
    }

    @Override
    public void onClickNegativeButton() {
        handle(1184487, new Object[0]);
    }

    @Override
    public void onClickPositiveButton() {
        handle(468819, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
