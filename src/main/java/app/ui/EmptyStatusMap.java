/*
 * Maps EmptyFactoryView.EmptyStatus ordinals to switch case numbers.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

// Switch indices for empty view statuses.
public class EmptyStatusMap {
    /**
     * NETWORK_ERROR, SERVER_ERROR and UNKNOWN_ERROR get 1 to 3, and other ordinals stay 0. A
     * constant absent at run time is skipped through its NoSuchFieldError catch.
     */
    public static final int[] $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus = new int[EmptyFactoryView.EmptyStatus.values().length];

    static {
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus[EmptyFactoryView.EmptyStatus.NETWORK_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus[EmptyFactoryView.EmptyStatus.SERVER_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus[EmptyFactoryView.EmptyStatus.UNKNOWN_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
