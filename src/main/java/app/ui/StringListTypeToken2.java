package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StringListTypeToken2 extends TypeToken<ApiResponse3<List<String>>> {
	public final PaymentListCallbackHandler responseWrapper;

	public StringListTypeToken2(PaymentListCallbackHandler wrapper) {
		this.responseWrapper = wrapper;
	}
}
