/*
 * When the event code reduces to 7872, forwards the click to ToggleViewHolder.handleItemClick
 * along with the owning merchant list adapter and the clicked view.
 */
package app.ui;

import android.view.View;

public final class ConfigureClickListener implements View.OnClickListener {
    public final MerchantListAdapter owner;

    public ConfigureClickListener(MerchantListAdapter merchantListAdapter) {
        this.owner = merchantListAdapter;
    }

    @Override
    public final void onClick(View view) {
        handleClick(1026792, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    private Object handleClick(int i, Object... objArr) {
        if (i % (0x586c8949 ^ KeyProvider2.nextInt()) != 7872) {
            return null;
        }
        // The cast throws if dispatch passes something other than a View. The same argument is
        // then handed on unchanged.
        objArr[0] = (View) objArr[0];
        ToggleViewHolder.handleItemClick(this.owner, (View) objArr[0]);
        return null;
    }
}
