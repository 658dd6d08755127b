/*
 * Lists campus events in a RecyclerView under an app bar, with an image shown instead when the
 * list is empty. Setup binds the views, styles the app bar, shows a loading dialog and requests
 * the list with a CampusEventListCallback holding this activity. A refresh branch repeats only the
 * loading and the request. Instance entry points go through dispatchAction and static helpers
 * through dispatchStatic; both pick a branch from the action code's remainder against the same
 * seed-based divisor.
 */
package com.milevo.payapp.menu.campus.activities;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.SeedProvider;
import app.ui.ActivityNavigator;
import app.ui.CampusEventRequester;
import app.ui.CampusEventListCallback;
import app.ui.CampusEventPresenter;
import app.ui.DispatchSeedProvider;
import app.ui.CampusAlertClickListener;
import app.ui.PaycoAlertDialog;
import app.ui.TextDecoder;
import app.ui.CampusDialogClickListener;

public class CampusEventListActivity extends PaycoCompatActivity {

    public PaycoAppBar appBar;
    public RecyclerView eventList;
    public ImageView emptyView;
    public CampusEventPresenter presenter;

    public static final String logTag;

    static {
    	int seed = SeedProvider.value();
    	int b = (seed | 0xf68d8191) & (~seed | ~-158498415);
    	int seed2 = DispatchSeedProvider.value();
    	logTag = TextDecoder.decodeText("", (short) (~b & seed2 | ~seed2 & b));
    }
    
    /**
     * Created while fields are initialized, before onCreate runs, and tied to this activity
     * instance.
     */
    public DialogInterface.OnClickListener dialogClickListener = new CampusDialogClickListener(this);

    private void refresh() {
        dispatchAction(583724);
    }

    // Routes lifecycle and helper calls by their action code.
    private Object dispatchAction(int i, Object... args) {
        int caseId = i % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        switch (caseId) {
            case 42:
                // Shows the string passed in. The dialog's click handling goes to a
                // CampusAlertClickListener bound to this activity.
                PaycoAlertDialog.showAlert(this, (String) args[0], new CampusAlertClickListener(this));
                return null;
            case 44:
                ProgressDialogs.showLoading(this, false);
                CampusEventRequester.requestEventList(this, new CampusEventListCallback(this));
                return null;
            case 46:
                super.onCreate((Bundle) args[0]);
                setContentView(2131492946);
                this.appBar = (PaycoAppBar) findViewById(2131297277);
                this.eventList = (RecyclerView) findViewById(2131297279);
                this.emptyView = (ImageView) findViewById(2131297278);
                // The close listener is set to null, yet the close button is forced visible, since
                // 0 is View.VISIBLE.
                PaycoAppBar bar = this.appBar.setTitleText(getResources().getString(2131820915)).setCloseListener(null);
                bar.closeButton.setVisibility(0);
                bar.setTheme(2131100260, 2131100230);
                // Uses the same loading and request pair as the refresh branch, sent only after
                // every view field is bound.
                ProgressDialogs.showLoading(this, false);
                CampusEventRequester.requestEventList(this, new CampusEventListCallback(this));
                return null;
            case 2490:
                // super.finish() avoids re-entering the overridden finish. The exit transition is
                // applied after finishing.
                super.finish();
                ActivityNavigator.finishTransition(this);
                return null;
            default:
                return super.dispatch(caseId, args);
        }
    }

    private void showMessage(String message) {
        dispatchAction(122922, message);
    }

    
    public static void showEmptyState(CampusEventListActivity activity, boolean isEmpty) {
        dispatchStatic(176681, activity, isEmpty);
    }

    public static Intent createIntent(Context context) {
    	return (Intent) dispatchStatic(599083, context);
    }

    public static void launchActivity(Context context, Intent intent) {
        dispatchStatic(368685, context, intent);
    }

    public static Object dispatchStatic(int i, Object... args) {
    	Context context;
        // Remainders with no case return null here instead of going to the base class.
        switch (i % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 41:
                CampusEventListActivity campusEventListActivity = (CampusEventListActivity) args[0];
                boolean booleanValue = ((Boolean) args[1]).booleanValue();
                // True hides the list (8 is View.GONE) and shows the empty image; false does the
                // reverse. Either way exactly one of the two ends up visible.
                if (booleanValue) {
                    campusEventListActivity.eventList.setVisibility(8);
                    campusEventListActivity.emptyView.setVisibility(0);
                } else {
                    campusEventListActivity.eventList.setVisibility(0);
                    campusEventListActivity.emptyView.setVisibility(8);
                }
                return null;
            case 43:
                context = (Context) args[0];
                Intent intent = new Intent(context, CampusEventListActivity.class);
                // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP. Launching while this activity is
                // already on top reuses it rather than stacking another copy.
                intent.addFlags(536870912);
                return intent;
            case 45:
                context = (Context) args[0];
                Intent intent2 = (Intent) args[1];
                context.startActivity(intent2);
                // The context is cast to Activity for the enter transition, so callers must pass
                // an Activity. Any other Context throws ClassCastException after startActivity has
                // already run.
                ActivityNavigator.startTransition((Activity) context);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void finish() {
        dispatchAction(678330);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchAction(491566, savedInstanceState);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchAction(i, args);
    }
}
