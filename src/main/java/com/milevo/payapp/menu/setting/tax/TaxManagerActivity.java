package com.milevo.payapp.menu.setting.tax;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.CardIssueInfo;
import app.ui.CustomToast;
import app.ui.FadeOutOwner;
import app.ui.MealTicketInputType;
import app.ui.PaymentApi2;
import app.ui.ProgressDialogs;
import app.ui.RequestParams3;
import app.ui.TaxManagerInfoFragment;
import app.ui.TaxManagerResponseHandler;

/**
 * Cash-receipt (tax) number manager. Opened plainly it loads the member's registered number and shows
 * it (info screen) or, when none is registered, the register screen. Opened with ViewType.Change
 * (from the info screen, for result) it shows the register screen in change mode.
 */
public class TaxManagerActivity extends PaycoCompatActivity {

    public enum ViewType {
        Info,
        Register,
        Change
    }

    public static final int REQUEST_CHANGE = 1000;

    public MealTicketInputType taxInfo;
    public ViewType viewType = ViewType.Info;
    public final RequestParams3 requestParams = new RequestParams3();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payco_compat_sub_gnb_layout_frame);
        ViewType requested = requestedViewType(getIntent());
        PaycoAppBar appBar = (PaycoAppBar) findViewById(R.id.payco_app_bar);
        appBar.setOnBackClickListener(null)
                .setTitleText(getString(requested == ViewType.Change ? R.string.setting_payment_tax_change : R.string.setting_payment_tax_management))
                .setTheme(R.color.white, R.color.black);
        if (savedInstanceState != null) {
            return;
        }
        if (requested == ViewType.Change) {
            showView(ViewType.Change, new Bundle());
        } else {
            loadTaxInfo();
        }
    }

    // The caller puts the wanted ViewType as an extra; it is the one extra of that type.
    private static ViewType requestedViewType(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof ViewType) {
                    return (ViewType) value;
                }
            }
        }
        return ViewType.Info;
    }

    // Asks the server for the registered cash-receipt number; TaxManagerResponseHandler answers.
    public void loadTaxInfo() {
        ProgressDialogs.showMessageProgress(this, "", false);
        PaymentApi2.searchMemberInfo(this, this.requestParams, new TaxManagerResponseHandler(this));
    }

    public void showView(ViewType type, Bundle args) {
        this.viewType = type;
        Fragment fragment = type == ViewType.Info ? new TaxManagerInfoFragment() : new FadeOutOwner();
        fragment.setArguments(args != null ? args : new Bundle());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .commitAllowingStateLoss();
    }

    // The registered number was deleted on the info screen: offer to register a new one.
    public void closeTaxInfo() {
        this.taxInfo = null;
        showView(ViewType.Register, new Bundle());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHANGE && resultCode == RESULT_OK) {
            loadTaxInfo();
        }
    }

    public static void handleLoadError(TaxManagerActivity activity) {
        CustomToast.makeWithResourceId(activity, R.string.network_not_connect_error, 0).show();
    }

    // Turns the server's issue info into the tax info the screens show.
    public static void applyTaxInfo(TaxManagerActivity activity, CardIssueInfo info) {
        MealTicketInputType taxInfo = new MealTicketInputType();
        if (info != null && !TextUtils.isEmpty(info.issueNo)) {
            MealTicketInputType.TAX_TYPE taxType = MealTicketInputType.TAX_TYPE.fromCode(info.receiptTypeCode);
            if (taxType != null) {
                taxInfo.taxType = taxType;
            }
            MealTicketInputType.INPUT_TYPE inputType = MealTicketInputType.INPUT_TYPE.fromCode(info.issueNoTypeCode);
            if (inputType != null) {
                taxInfo.inputType = inputType;
            }
            taxInfo.taxNumber = TextUtils.isEmpty(info.maskingIssueNo) ? info.issueNo : info.maskingIssueNo;
            taxInfo.registerDate = info.registYmdt;
            taxInfo.registered = true;
        }
        activity.taxInfo = taxInfo;
    }
}
