/*
 * Shows the wallet settings screen. onCreate inflates the layout, binds the menu rows, the
 * shake-mode row and checkbox and the app bar, and attaches click listeners, with the checkbox
 * starting from the saved shake-mode setting. Tapping the shake-mode row toggles the checkbox,
 * saves its state and tracks an on or off analytics event, while the refund-account handler opens
 * the refund account screen. Each method forwards to dispatchWallet, which chooses a case from the
 * selector remainder and otherwise falls back to the parent's dispatch2; createIntent goes through
 * a static counterpart.
 */
package com.milevo.payapp.menu.payment.mywallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.milevo.payapp.base.compat.PaycoCompatLoginActivity;
import com.milevo.payapp.menu.point.refund.accountmanage.view.PointRefundAccViewActivity;
import com.milevo.payapp.menu.setting.main.SettingBasicMenuView;
import com.milevo.payapp.tracking.GaEventType;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.AppSettings;
import app.ui.SeedProvider;
import app.ui.DispatchKey;
import app.ui.GaTracker;
import app.ui.FifthMenuClickListener;
import app.ui.FirstMenuClickListener;
import app.ui.FourthMenuClickListener;
import app.ui.IntMath;
import app.ui.RefundAccountMenuClickListener;
import app.ui.SecondMenuClickListener;
import app.ui.ShakeModeRowClickListener;
import app.ui.SixthMenuClickListener;
import app.ui.ThirdMenuClickListener;

public class MyWalletSettingActivity extends PaycoCompatLoginActivity {
    public static final String LOOKUP_KEY;
    public CheckBox shakeModeCheckBox;
    public SettingBasicMenuView secondMenu;
    public SettingBasicMenuView fourthMenu;
    public PaycoAppBar appBar;
    public SettingBasicMenuView firstMenu;
    public SettingBasicMenuView sixthMenu;
    public View shakeModeRow;
    public SettingBasicMenuView fifthMenu;
    public SettingBasicMenuView refundAccountMenu;
    public SettingBasicMenuView thirdMenu;

    static {
        int key = IntMath.combine(IntMath.combine(536125663, 572046279), 1038893914);
        // Decoded once when the class loads, from a fixed key combined with SeedProvider.value().
        LOOKUP_KEY = IntMath.decode("", (short) IntMath.combine(SeedProvider.value(), key));
    }

    private void alignClickEventEachMenu() {
        dispatchWallet(545324);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        // Uses the same divisor as dispatchWallet; any other remainder returns null, which
        // createIntent passes on as its Intent.
        switch (selector % (0xa00ffc5f ^ DispatchKey.key())) {
            case 45:
                {
                    Context context = (Context) args[0];
                    return new Intent(context, MyWalletSettingActivity.class);
                }
            default:
                return null;
        }
    }

    public static Intent createIntent(Context context) {
        return (Intent) dispatchStatic(130605, context);
    }

    // Routes each call by its selector; unmatched selectors go to the parent class.
    private Object dispatchWallet(int selector, Object... args) {
        // The remainder of the selector against the DispatchKey-derived divisor chooses the case;
        // unmatched selectors go to the parent's dispatch2 with the reduced caseId.
        int caseId = selector % (0xa00ffc5f ^ DispatchKey.key());
        switch (caseId) {
            case 40:
                {
                    View view = (View) args[0];
                    // Starts the refund account view screen with this activity as its context.
                    PointRefundAccViewActivity.start(this);
                    break;
                }
            case 41:
                {
                    View view = (View) args[0];
                    CheckBox box = shakeModeCheckBox;
                    // Sets the box from IntMath.xor of its current state and true, then saves
                    // whatever state the box ends up in, so the stored setting always matches the
                    // checkbox.
                    box.setChecked(IntMath.xor(box.isChecked(), true));
                    AppSettings.getInstance().setShakeModeEnabled(shakeModeCheckBox.isChecked());
                    // The analytics event follows the saved state: the on event when checked, the
                    // off event otherwise.
                    if (shakeModeCheckBox.isChecked()) {
                        GaTracker.trackGaEvent(GaEventType.OffpayShakeModeSettingOn);
                        break;
                    }
                    GaTracker.trackGaEvent(GaEventType.OffpayShakeModeSettingOff);
                    break;
                }
            case 44:
                // Attaches listeners to all seven menu rows and the shake-mode row and syncs the
                // checkbox with the saved setting; onCreate repeats these steps inline.
                firstMenu.setOnClickListener(new FirstMenuClickListener(this));
                secondMenu.setOnClickListener(new SecondMenuClickListener(this));
                thirdMenu.setOnClickListener(new ThirdMenuClickListener(this));
                fifthMenu.setOnClickListener(new FifthMenuClickListener(this));
                fourthMenu.setOnClickListener(new FourthMenuClickListener(this));
                sixthMenu.setOnClickListener(new SixthMenuClickListener(this));
                refundAccountMenu.setOnClickListener(new RefundAccountMenuClickListener(this));
                // Setting the checkbox from AppSettings before the row listener is attached keeps
                // the display in step with the stored value.
                shakeModeCheckBox.setChecked(AppSettings.getInstance().isShakeModeEnabled());
                shakeModeRow.setOnClickListener(new ShakeModeRowClickListener(this));
                break;
            case 46:
                // Runs the parent's onCreate, inflates the layout and looks up every view before
                // any listener is attached, because the listener steps dereference these fields.
                super.onCreate((Bundle) args[0]);
                setContentView(2131493118);
                firstMenu = (SettingBasicMenuView) findViewById(2131300836);
                secondMenu = (SettingBasicMenuView) findViewById(2131300817);
                thirdMenu = (SettingBasicMenuView) findViewById(2131300825);
                fourthMenu = (SettingBasicMenuView) findViewById(2131300829);
                fifthMenu = (SettingBasicMenuView) findViewById(2131300828);
                sixthMenu = (SettingBasicMenuView) findViewById(2131300835);
                refundAccountMenu = (SettingBasicMenuView) findViewById(2131300818);
                shakeModeRow = findViewById(2131304378);
                shakeModeCheckBox = (CheckBox) findViewById(2131304377);
                (appBar = (PaycoAppBar) findViewById(2131301535)).setNavigationListener(null).setTitleText(getString(2131825361))
                        .setTheme(2131100374, 2131099687);
                // The app bar above gets a null navigation listener, a title from a string
                // resource and a theme from two resource ids.
                firstMenu.setOnClickListener(new FirstMenuClickListener(this));
                secondMenu.setOnClickListener(new SecondMenuClickListener(this));
                thirdMenu.setOnClickListener(new ThirdMenuClickListener(this));
                fifthMenu.setOnClickListener(new FifthMenuClickListener(this));
                fourthMenu.setOnClickListener(new FourthMenuClickListener(this));
                sixthMenu.setOnClickListener(new SixthMenuClickListener(this));
                refundAccountMenu.setOnClickListener(new RefundAccountMenuClickListener(this));
                shakeModeCheckBox.setChecked(AppSettings.getInstance().isShakeModeEnabled());
                shakeModeRow.setOnClickListener(new ShakeModeRowClickListener(this));
                break;
            default:
                return super.dispatch2(caseId, args);
        }
        return null;
    }

    public void _lambda$alignClickEventEachMenu$0$com_milevo_payapp_menu_payment_mywallet_MyWalletSettingActivity(View view) {
        // Forwards the clicked view to dispatchWallet, where the chosen case reads it as args[0].
        dispatchWallet(637480, view);
    }

    public void _lambda$alignClickEventEachMenu$1$com_milevo_payapp_menu_payment_mywallet_MyWalletSettingActivity(View view) {
        dispatchWallet(130601, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchWallet(599086, savedInstanceState);
    }

    @Override
    public Object dispatch2(int selector, Object... args) {
        // Sends the parent's dispatch2 calls through this class's cases first, so a selector
        // handled here never reaches the parent.
        return dispatchWallet(selector, args);
    }
}
