/*
 * Captures ApiResponse3 as a Guava type token and keeps the ResponseHandler6 passed in.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ApiResponseTypeToken extends TypeToken<ApiResponse3> {

	public final ResponseHandler6 holder;

	public ApiResponseTypeToken(ResponseHandler6 responseHandler6) {
		holder = responseHandler6;
	}
	
}
