/*
 * Declares a generic op-code handler and a post-click callback that takes a position and a banner
 * item.
 */
package app.ui;

public interface ItemClickListener2 {
    Object handle(int i, Object... objArr);

    public void onItemClickPost(int i, BannerItem9 layerInfo);
}
