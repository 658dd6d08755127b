/*
 * View contract for a point card screen, adding to ProgressController2 calls that toggle a button
 * and loading, render a card and its details, and show a status message.
 */
package app.ui;

public interface PointCardView2 extends ProgressController2 {
    void setButtonEnabled(boolean z);

    void setLoadingVisible(boolean z);

    void showCard(PointCardInfo pointCardInfo);

    void showCardDetail(PointCardInfo pointCardInfo, IntPairCode intPairCode);

    void showStatusMessage(boolean z, boolean z2, String str);

    @Override
    public Object dispatch(int i, Object... objArr);
}
