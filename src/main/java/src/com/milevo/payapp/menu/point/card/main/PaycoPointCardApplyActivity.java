/*
 * Shows a screen with an app bar, a title and an apply button, from which the user can go on to a
 * point card user status check. Starting the screen, creating its views, handling the apply action
 * and finishing all pass a call number into one of two switches. Each switch runs the case
 * matching that number's remainder over a seed-derived divisor. Instance numbers with no matching
 * case go on to the superclass's dispatch.
 */
package com.milevo.payapp.menu.point.card.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.point.card.issuance.status.PaycoPointCardUserStatusActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ActivityNavigator;
import app.ui.ApplyClickListener;
import app.ui.SeedProviderMain;
import app.ui.StringUtils2;

public class PaycoPointCardApplyActivity extends PaycoCompatActivity {
    public PaycoAppBar appBar;
    public TextView titleView;
    public View applyButton;

    // Static entry points are routed through this switch by a seeded case number
    public static Object invokeStatic(int i, Object... objArr) {
        // The divisor depends on SeedProviderMain.value() at run time, so the same call number can
        // reach different cases if the seed changes; unmatched numbers do nothing and return null.
        switch (i % (0xa00ffc5f ^ SeedProviderMain.value())) {
            case 41:
                Activity activity = (Activity) objArr[0];
                activity.startActivity(new Intent(activity, PaycoPointCardApplyActivity.class));
                ActivityNavigator.onActivityStarted(activity);
                return null;
            default:
                return null;
        }
    }

    public static void start(Activity activity) {
        invokeStatic(468521, activity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        invoke(291882, bundle);
    }

    public void onApplyButtonClick(View view) {
        invoke(445479, view);
    }

    @Override
    public void finish() {
        invoke(586170, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }

    // Instance members are routed through this switch by a seeded case number
    private Object invoke(int i, Object... objArr) {
        // The default branch passes this reduced caseId to super.dispatch, not the raw number it
        // was given.
        int caseId = i % (0xa00ffc5f ^ SeedProviderMain.value());
        switch (caseId) {
            case 39:
                // The user status request is tagged with the APPLY inflow path.
                PaycoPointCardUserStatusActivity.requestUserStatus(this, PaycoPointCardInflowPath.APPLY);
                return null;
            case 42:
                // super.onCreate must run before setContentView, and the layout must be set before
                // the findViewById calls, or those lookups return null.
                super.onCreate((Bundle) objArr[0]);
                setContentView(2131494894);
                this.appBar = (PaycoAppBar) findViewById(2131296626);
                this.titleView = (TextView) findViewById(2131303567);
                this.applyButton = findViewById(2131296640);
                this.appBar.setup(null).setTheme(2131100260, 2131100230);
                this.titleView.setText(StringUtils2.format(getString(2131824052)));
                this.applyButton.setOnClickListener(new ApplyClickListener(this));
                return null;
            case 2490:
                super.finish();
                // The navigator is told about the finish only after super.finish has run.
                ActivityNavigator.onActivityFinished(this);
                return null;
            default:
                return super.dispatch(caseId, objArr);
        }
    }
}
