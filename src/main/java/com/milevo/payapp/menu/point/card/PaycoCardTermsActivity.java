/*
 * Shows the card terms screen: a title bar with a close icon, a list of term rows, an agree button
 * and an agree-all control. onCreate calls the superclass, turns on a vertical finish animation
 * and wires the views and click listeners. Every method forwards a fixed command to one of two
 * switch methods whose case is picked by the command's remainder modulo a runtime divisor. The
 * static helper marks the check view in every term row as selected or not, and the click listeners
 * receive the activity.
 */
package com.milevo.payapp.menu.point.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import app.ui.AgreeAllClickListener;
import app.ui.AgreeClickListener;
import app.ui.KeyProvider2;
import app.ui.ModulusSeed;
import app.ui.SeedProvider;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.TermsCloseClickListener;

public class PaycoCardTermsActivity extends SubGnbActivity {
    /**
     * Decoded once in the static initializer from a key mixed with KeyProvider2 and XORed with
     * SeedProvider's value.
     */
    public static final String pageKey;
    public Button agreeButton;
    public ImageView arrowImage;
    public View agreeAllView;
    public LinearLayout termsLayout;
    public TextView descriptionText;
    /**
     * Starts true; nothing shown in this file changes it.
     */
    public boolean allChecked = true;

    static {
        int key = StringDecoder.mix(KeyProvider2.value(), 245678221);
        pageKey = StringDecoder2.decodeShifted("", (short) (SeedProvider.value() ^ key));
    }

    private void setupViews() {
        handle(560648);
    }

    /**
     * Instance dispatcher: case 8 wires the views without the lifecycle call, case 21 is onCreate,
     * and cases 13 and 14 back the two getters.
     */
    private Object handle(int command, Object... args) {
        Object result = null;
        int index = command % (0xa00ffc5f ^ ModulusSeed.value());
        switch (index) {
            case 8:
                // Sets up the title bar with the left button hidden and a right icon that closes
                // the screen.
                titleMenuView.setCenterTitleText(getString(2131825420));
                titleMenuView.setLeftButtonVisible(false);
                titleMenuView.setRightButtonVisible(true);
                titleMenuView.setRightIcon(2131232110);
                titleMenuView.setTitleRightButtonClickListener(new TermsCloseClickListener(this));
                termsLayout = (LinearLayout) findViewById(2131299287);
                (agreeButton = (Button) findViewById(2131297125)).setOnClickListener(new AgreeClickListener(this));
                (agreeAllView = findViewById(2131299010)).setOnClickListener(new AgreeAllClickListener(this));
                arrowImage = (ImageView) findViewById(2131299657);
                descriptionText = (TextView) findViewById(2131303823);
                break;
            case 13:
                result = 2131494745;
                break;
            case 14:
                result = SubGnbType.INTRO_TERMS;
                break;
            case 21:
                super.onCreate((Bundle) args[0]);
                // The vertical finish animation is turned on right after super.onCreate and before
                // the views are wired.
                setNeedAnimationForFinish(true, BaseActivity.AnimationType.Vertical);
                titleMenuView.setCenterTitleText(getString(2131825420));
                titleMenuView.setLeftButtonVisible(false);
                titleMenuView.setRightButtonVisible(true);
                titleMenuView.setRightIcon(2131232110);
                titleMenuView.setTitleRightButtonClickListener(new TermsCloseClickListener(this));
                termsLayout = (LinearLayout) findViewById(2131299287);
                (agreeButton = (Button) findViewById(2131297125)).setOnClickListener(new AgreeClickListener(this));
                (agreeAllView = findViewById(2131299010)).setOnClickListener(new AgreeAllClickListener(this));
                arrowImage = (ImageView) findViewById(2131299657);
                descriptionText = (TextView) findViewById(2131303823);
                break;
            default:
                // Unhandled remainders go to the superclass with the reduced index.
                return super.dispatch(index, args);
        }
        return result;
    }

    public static void setAllChecked(PaycoCardTermsActivity activity, boolean checked) {
        handleStatic(560646, activity, checked);
    }

    public static Intent newIntent(Context context) {
        return (Intent) handleStatic(215047, context);
    }

    public static Object handleStatic(int command, Object... args) {
        Intent intent = null;
        switch (command % (0xa00ffc5f ^ ModulusSeed.value())) {
            case 6:
                {
                    PaycoCardTermsActivity activity = (PaycoCardTermsActivity) args[0];
                    boolean booleanValue = (Boolean) args[1];
                    LinearLayout termsLayout = activity.termsLayout;
                    // A missing or empty terms layout leaves the rows unchanged.
                    if (termsLayout == null || termsLayout.getChildCount() == 0) {
                        break;
                    }
                    for (int index = 0; index < activity.termsLayout.getChildCount(); index++) {
                        // Each row's check view takes the same selected state, so one call checks
                        // or unchecks every term.
                        activity.termsLayout.getChildAt(index).findViewById(2131299655).setSelected(booleanValue);
                    }
                    break;
                }
            case 7:
                {
                    Context context = (Context) args[0];
                    // Intent that opens this screen, with no extras added.
                    intent = new Intent(context, PaycoCardTermsActivity.class);
                    break;
                }
            default:
                return null;
        }
        return intent;
    }

    @Override
    public int getNoFragmentResId() {
        return (Integer) handle(545293);
    }

    @Override
    public SubGnbType getSubGnbType() {
        return (SubGnbType) handle(652814);
    }

    @Override
    public void onCreate(Bundle bundle) {
        handle(384021, bundle);
    }

    @Override
    public Object dispatch(int command, Object... args) {
        return handle(command, args);
    }
}
