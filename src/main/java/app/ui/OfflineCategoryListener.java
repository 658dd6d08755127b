/*
 * Callback receiving the selected offline payment category; its generic invoke defaults to
 * returning null.
 */
package app.ui;

import com.milevo.payapp.menu.main.v5.services.payment.model.OfflinePaymentCategory;

public interface OfflineCategoryListener {
	void onCategoryChanged(OfflinePaymentCategory category);

	default Object invoke(int code, Object... args) {
		return null;
	}
}
