/*
 * Click listener that hands the captured holder, the label and the clicked view to
 * RecyclerItemHolder.dispatchSecondary when the reduced selector lands on 7872; other remainders
 * ignore the click.
 */
package app.ui;

import android.view.View;

/**
 * 클릭된 뷰를 캡처한 대상과 라벨과 함께 전달하는 OnClickListener.
 */
public final class ItemClickHandler5 implements View.OnClickListener {

    public final ClickListenerHolder presenter;
    public final String label;

    public ItemClickHandler5(ClickListenerHolder presenter, String label) {
        this.presenter = presenter;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        handleClick(371772, view);
    }

    private Object handleClick(int selector,Object... args)
    {
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt()))
        {
            case 7872:
        {
                View view = (View)args[0];

                // The label is fixed at construction, so every click on this listener reports the
                // same label.
                RecyclerItemHolder.dispatchSecondary(presenter, label, view);

                return null;
        }
            default: return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return handleClick(selector, args);
    }
}
