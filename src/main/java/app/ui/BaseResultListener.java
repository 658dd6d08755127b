/*
 * Callback contract that receives a TaxationInstitutionResponse result, plus the shared
 * selector-based dispatch entry.
 */
package app.ui;

public interface BaseResultListener
extends BaseCallback2 {
	public void onResult(TaxationInstitutionResponse response);

	Object dispatch(int id, Object ... args);
}
