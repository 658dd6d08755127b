package app.ui;

import android.view.View;

public class ConfirmClickListener6 implements View.OnClickListener {
    public final EventListFragment fragment;

    public ConfirmClickListener6(final EventListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        handle(238342, view);
    }

    public Object dispatch(final int n, final Object... array) {
        return handle(n, array);
    }

    private Object handle(final int n, final Object... array) {
        switch (n % (0x586c8949 ^ SwitchKey.get())) {
            default:
                return null;
            case 7872:
                View view = (View)array[0];
                final EventListFragment fragment = this.fragment;
                fragment.showRetry = true;
                EventListAdapter adapter = fragment.eventAdapter;
                EventListFragment.resetPaging(fragment);
                return null;
        }
    }
}
