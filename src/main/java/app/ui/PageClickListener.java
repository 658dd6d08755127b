/*
 * Click listener bound to one row position of a PageListAdapter. On click, it reports that page's
 * title and url to the listener held in the adapter's state.
 */
package app.ui;

import android.view.View;

public final class PageClickListener implements View.OnClickListener {
    public final PageListAdapter adapter;
    public final int position;

    public PageClickListener(PageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                PageListAdapter pageListAdapter = adapter;
                int position = this.position;
                // The page is looked up in state.pages by the stored position only when the click
                // happens, so it reflects the list as it is then.
                pageListAdapter.state.listener.onPageSelected(pageListAdapter.state.pages.get(position).title, pageListAdapter.state.pages.get(position).url);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        dispatch(347512, v);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
