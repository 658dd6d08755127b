/*
 * Maps each EmptyFactoryView.EmptyStatus ordinal to a case number for a switch: NETWORK_ERROR 1,
 * SERVER_ERROR 2, UNKNOWN_ERROR 3, and any other constant 0.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class EmptyStatusMapping {
    public static final int[] $SwitchMap$com$milevo$payapp$menu$sendmoney$widget$EmptyFactoryView$EmptyStatus = new int[EmptyFactoryView.EmptyStatus.values().length];

    static {
        // Each write sits in its own try, so a constant missing at run time leaves its slot at 0
        // and class setup still completes.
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
