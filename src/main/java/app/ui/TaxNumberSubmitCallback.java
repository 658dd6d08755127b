package app.ui;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.setting.tax.TaxManagerActivity;

import app.AppResources5;

// Answer of the cash-receipt number update sent by the tax register screen (register or change).
public class TaxNumberSubmitCallback extends BaseEventHandler {
	public final FadeOutOwner owner;
	public final String cashReceiptProofNumber;

	public TaxNumberSubmitCallback(FadeOutOwner owner, String cashReceiptProofNumber) {
		this.owner = owner;
		this.cashReceiptProofNumber = cashReceiptProofNumber;
	}

	// The request could not be sent.
	@Override
	public void onEventStart(ApiResponse27 response) {
		ErrorLogger.reportSimple(FadeOutOwner.class.getSimpleName(), NeloThrowableEnum.TAX_MANAGER, "updateMemberInfo failed: " + response.body);
		ProgressDialogs.hideProgress();
		if (isGone()) {
			return;
		}
		ToastUtil.makeToast(this.owner.getActivity(), AppResources5.string.network_not_connect_error, 0).show();
	}

	@Override
	public void onEventEnd(ApiResponse27 response) {
		ProgressDialogs.hideProgress();
		if (isGone()) {
			return;
		}
		if (!response.success) {
			ErrorLogger.reportSimple(FadeOutOwner.class.getSimpleName(), NeloThrowableEnum.TAX_MANAGER, "updateMemberInfo error: " + response.body);
			FadeOutOwner.showError(this.owner);
			return;
		}
		AliasResponse result;
		try {
			result = new GsonBuilder().create().fromJson(response.body, AliasResponse.class);
		} catch (Exception e) {
			ErrorLogger.reportSimple(FadeOutOwner.class.getSimpleName(), NeloThrowableEnum.TAX_MANAGER, "updateMemberInfo parse error: " + response.body);
			FadeOutOwner.showError(this.owner);
			return;
		}
		if (result == null) {
			FadeOutOwner.showError(this.owner);
			return;
		}
		if (!result.isSuccess()) {
			if (result.message != null) {
				Toast.makeText(this.owner.getActivity(), "" + result.message, 0).show();
			} else {
				FadeOutOwner.showError(this.owner);
			}
			return;
		}
		MealTicketInputType model = this.owner.model;
		model.taxNumber = this.cashReceiptProofNumber;
		model.registered = true;
		int message = this.owner.registrationMode == RegistrationMode.Change
				? AppResources5.string.tax_change_tax_success_toast_msg
				: AppResources5.string.tax_register_tax_success_toast_msg;
		CustomToast.makeWithResourceId(this.owner.getActivity(), message, 0).show();
		Activity activity = this.owner.getActivity();
		// Registered from the manager screen itself: show the new info there. Changed (the manager was
		// opened for result from the info screen): hand back and let the info screen reload.
		if (activity instanceof TaxManagerActivity && ((TaxManagerActivity) activity).viewType != TaxManagerActivity.ViewType.Change) {
			((TaxManagerActivity) activity).loadTaxInfo();
			return;
		}
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}

	private boolean isGone() {
		return this.owner.isDetached() || this.owner.getView() == null || this.owner.getActivity() == null;
	}
}
