/*
 * Gson TypeToken that captures ApiResponse3<MembershipCardInfo>, so a response can be deserialized
 * with its generic type, and also keeps a MembershipBarcodeHandler reference.
 */
package app.ui;

import app.MembershipCardInfo;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken32 extends TypeToken<ApiResponse3<MembershipCardInfo>> {
	public final MembershipBarcodeHandler request;

	public ResponseTypeToken32(MembershipBarcodeHandler request) {
		super();
		this.request = request;
	}
}
