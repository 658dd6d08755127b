/*
 * Gson type token that captures the auth response type for generic deserialization and keeps the
 * callback that created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ParamTypeToken extends TypeToken<PaycoAuthResponse2> {

	public final ExchangeRateCallback3 owner;

	public ParamTypeToken(ExchangeRateCallback3 owner){
		this.owner = owner;
	}

}
