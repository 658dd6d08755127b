/*
 * Subclassing TypeToken lets Gson read the full type ApiResponse3<AutoChargeArgs> at runtime
 * through getType, which erasure would otherwise lose.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ListTypeToken2 extends TypeToken<ApiResponse3<AutoChargeArgs>> {
	public final LinkAccountCallback config;

	public ListTypeToken2(LinkAccountCallback config) {
		this.config = config;
	}

}
