/*
 * Contract for a paged certification screen: loading and empty states, the current page index, and
 * closing the view.
 */
package app.ui;

public interface CertificationView2
extends ManagedComponent {
    public void showLoading();

    public int getPageIndex();

    public void showEmpty();

    public void hideLoading();

    public void finishView();

    @Override
    public Object dispatch(int n, Object... objectArray);
}
