/*
 * Handles the two buttons of a dialog owned by a FadeOutOwner. One case hands the fragment to
 * FadeOutOwner.submit; the other finishes the hosting activity when the fragment still has one.
 * Each button method passes its own code to handle, which picks the case by remainder.
 */
package app.ui;

public class DialogClickListener2 implements DialogButtonListener2 {
    public final FadeOutOwner fragment;

    private Object handle(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7879:
                FadeOutOwner.submit(fragment);
                break;
            case 7877:
                // getActivity() returns null once the fragment is detached, and then the click
                // does nothing.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                    break;
                }
                break;
        }
        return null;
    }

    public DialogClickListener2(FadeOutOwner fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickPositiveButton() {
        handle(1208749);
    }

    @Override
    public void onClickNegativeButton() {
        handle(444557);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }
}
