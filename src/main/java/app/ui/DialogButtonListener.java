/*
 * Forwards dialog button presses to a FadeOutOwner. The positive button calls FadeOutOwner.submit
 * with the stored owner, and the negative button does nothing. dispatch maps code 7877 to the
 * negative handler and code 7879 to the positive one.
 */
package app.ui;

public class DialogButtonListener implements DialogButtonListener2 {
    public final FadeOutOwner owner;

    public DialogButtonListener(FadeOutOwner taxRegisterFragment) {
        this.owner = taxRegisterFragment;
    }

    @Override
    public void onClickPositiveButton() {
        FadeOutOwner.submit(this.owner);
    }

    @Override
    public void onClickNegativeButton() {
    }

    // Routes an encoded call to the member it stands for.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 7877:
                onClickNegativeButton();
                break;
            case 7879:
                onClickPositiveButton();
                break;
            default:
                return null;
        }
        return null;
    }
}
