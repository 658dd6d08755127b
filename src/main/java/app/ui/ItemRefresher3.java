/*
 * ScreenCallback that refreshes one row of an AccountChooserAdapter. On notifyChanged it reads the
 * item at the reported position and passes the position and the item back to refreshItem.
 */
package app.ui;

public class ItemRefresher3 implements ScreenCallback {
    public final AccountChooserAdapter adapter;

    public ItemRefresher3(AccountChooserAdapter accountChooserAdapter) {
        this.adapter = accountChooserAdapter;
    }

    private Object handle(int b, Object... objArr) {
        switch (b % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 665:
                int intValue = ((Integer) objArr[0]).intValue();
                // The item is read at the moment of the notification, so refreshItem gets the
                // adapter's current value for that index.
                AccountChooserItem item = (AccountChooserItem) this.adapter.getItemAt(intValue);
                this.adapter.refreshItem(intValue, item);
                break;
        }
        return null;
    }

    @Override
    public void notifyChanged(int i) {
        handle(1068105, Integer.valueOf(i));
    }

    @Override
    public Object dispatch(int b, Object... objArr) {
        return handle(b, objArr);
    }
}
