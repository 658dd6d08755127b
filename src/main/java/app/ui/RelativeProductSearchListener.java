/*
 * Passes error messages from the product search to the product view's relative-product listener.
 */
package app.ui;

import com.milevo.payapp.widget.giftshop.GiftShopRelativeProductView;

public class RelativeProductSearchListener implements ErrorMessageSink {
    final public GiftShopRelativeProductView productView;

    public RelativeProductSearchListener(GiftShopRelativeProductView productView) {
        this.productView = productView;
    }

    @Override
    public void showError(String errorMessage) {
        // The listener is read at call time, so one set or cleared later is honoured. With no
        // listener, the message is dropped.
        if (productView.relativeProductListener != null) {
            productView.relativeProductListener.showMessage(errorMessage);
        }
    }

    // Routes a numeric selector to the matching member.
    @Override
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ DispatchKey.get())) {
            case 1005:
                showError((String) args[0]);
                return null;
            default:
                return null;
        }
    }
}
