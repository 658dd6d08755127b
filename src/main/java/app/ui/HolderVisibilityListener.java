/*
 * Shows or hides the feature banner container of a credit info fragment in response to visibility
 * callbacks. onShow and onHide each pass a fixed code and the string to route, and the matching
 * case sets the container's visibility.
 */
package app.ui;

public class HolderVisibilityListener implements VisibilityCallback {
    public final CreditInfoHomeFragment holder;

    public HolderVisibilityListener(CreditInfoHomeFragment creditInfoHomeFragment) {
        this.holder = creditInfoHomeFragment;
    }

    // Resolves the operation code against the runtime dispatch key
    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.get())) {
            case 704: {
                String name = (String) args[0];
                // The container is null-checked before use; 8 is View.GONE, which removes the
                // banner from layout. The string argument is read but not used.
                if (this.holder.paycoFeatureBannerContainer != null) {
                    this.holder.paycoFeatureBannerContainer.setVisibility(8);
                }
                break;
            }
            case 862: {
                String name = (String) args[0];
                // 0 is View.VISIBLE, which restores the banner.
                if (this.holder.paycoFeatureBannerContainer != null) {
                    this.holder.paycoFeatureBannerContainer.setVisibility(0);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onShow(String str) {
        route(1153212, str);
    }

    @Override
    public void onHide(String str) {
        route(425254, str);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
