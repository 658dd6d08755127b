/*
 * Banner view contract: bind a banner response and dispatch numbered actions.
 */
package app.ui;

public interface BannerViewCallback extends ActionListener8 {
    void bindData(ResultResponse26 banner);

    @Override
    Object dispatch(int arg, Object... params);
}
