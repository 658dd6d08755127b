package app.ui;

import android.view.View;

public class ShortcutClickListener3 implements View.OnClickListener {

    public ShortcutClickListener3(PointHistoryNavigator2 bridge, MileageTradeRecord shortcut) {
        this.bridge = bridge;
        this.shortcut = shortcut;
    }

    public final PointHistoryNavigator2 bridge;
    public final MileageTradeRecord shortcut;

    @Override
    public void onClick(View view) {
        bridge.callback.clicked(shortcut.svcTradeRefNo, Math.abs(shortcut.tradeMileage), shortcut.tradeExtra.extraValue);
    }
}
