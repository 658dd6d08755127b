/*
 * Click listener for an address item: on click it opens a text screen for the item's address,
 * using the context held by the binder's owner. onClick passes a fixed code to the private
 * handler. The handler reaches its single case only when the remainder of that code by the runtime
 * divisor is 7872.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener5 implements View.OnClickListener {

    public final AddressItemBinder owner;
    public final AddressItem presenter;

    public ButtonClickListener5(AddressItemBinder owner, AddressItem presenter) {
        this.owner = owner;
        this.presenter = presenter;
    }

    private Object handleClick(int operation, Object... arguments) {
        switch (operation % (0x586c8949 ^ SeedProviderT.getSeedValue())) {
            case 7872: {
                View view = (View) arguments[0];
                AddressItemBinder binder = this.owner;
                AddressItem item = this.presenter;

                // The clicked view is ignored; only the item's address is passed on.
                ActivityLauncher7.openTextScreen(binder.owner.context, item.getAddr());
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(383902, view);
    }

    public Object dispatch(int operation, Object... arguments) {
        return handleClick(operation, arguments);
    }

}
