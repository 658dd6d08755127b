/*
 * Gson TypeToken that captures ApiResponse3<NextPageResponse> and holds the CardAuthResultHandler
 * passed to its constructor.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken82 extends TypeToken<ApiResponse3<NextPageResponse>>
{
    public final CardAuthResultHandler handler;

    public ResponseTypeToken82(CardAuthResultHandler handler)
	{
        this.handler = handler;
	}
}
