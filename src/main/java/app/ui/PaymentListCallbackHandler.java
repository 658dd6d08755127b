/*
 * Turns the two outcomes of a request for a list of strings into calls on a ResponseCallback.
 * onEventEnd parses the response body and reports either the string list or the response's code
 * and message with the raw body in a Bundle. onEventStart ignores its argument and reports an
 * error with code -1 and a detail text produced from the network_protocol_error resource. dispatch
 * routes remainders 1 and 2 to these two methods.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public class PaymentListCallbackHandler extends BaseEventHandler {

	/**
	 * Supplies the Android context that onEventStart uses as the receiver of its reflective call.
	 */
	public final ReplenishClient contextHolder;
	public final ResponseCallback resultCallback;

	public PaymentListCallbackHandler(ReplenishClient contextHolder, ResponseCallback resultCallback) {
		this.contextHolder = contextHolder;
		this.resultCallback = resultCallback;
	}

	@Override
	public void onEventStart(ApiResponse27 xt) {
		Context context = contextHolder.context;
		int resId = AppResources5.string.network_protocol_error;
		
		try {
			// Decode the protected class name
			short classKey = (short) (ShiftSeed.value() ^ 0x41d5);
			short classStep = (short) (ShiftSeed.value() ^ 0x61f0);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int n = 0;
			while (cursor.hasNext()) {
				int c = cursor.next();
				CharMapper mapper = CharMapper.of(c);
				short mask = KeyTable.VALUES[n % KeyTable.VALUES.length];
				codes[n] = mapper.fromCode(mapper.toCode(c) - (mask ^ (n * classStep + classKey)));
				n++;
			}
			// A public method taking one int is looked up on the class with the computed name and
			// invoked with the context as receiver, so the context must be an instance of that
			// class; the returned String becomes the error detail.
			Class<?> clazz = Class.forName(new String(codes, 0, n));
		   	Class<?>[] argTypes = new Class[] {int.class};
	    	Method m = clazz.getMethod(CipherDecoder.decode("", (short) (ShiftSeed.value() ^ 0x1f44), (short) (ShiftSeed.value() ^ 0x5402)), argTypes);
	    	String detailMsg = null;
	    	try {
	    		m.setAccessible(true);
	    		detailMsg = (String) m.invoke(context, resId);
      	  	} catch (InvocationTargetException ite) {
      	  		throw ite.getCause(); 
      	  	}
	    	resultCallback.onError(-1, detailMsg, new Bundle());
	    } catch(RuntimeException rt) {
	    	throw rt;
	    } catch (Throwable th) {
	    	throw sneakyThrow(th);
	    }
	}

	@Override
	public void onEventEnd(ApiResponse27 xt) {
		// The type token tells the parser that result holds a List<String>, which the unchecked
		// cast below relies on.
		Type type = new StringListTypeToken2(this).getType();
		ApiResponse3 resp = (ApiResponse3) JsonParser2.fromJson12(xt.body, type);
		if (resp.isSuccess()) {
			resultCallback.onSuccess((List<String>) resp.result);
		} else {
			Bundle b = new Bundle();
			
			short bodyKey = (short) (KeySeed.value() ^ 0x30ab);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int n = 0;
			while (cursor.hasNext()) {
				int c = cursor.next();
				CharMapper mapper = CharMapper.of(c);
				codes[n] = mapper.fromCode(mapper.toCode(c) - (bodyKey ^ n));
				n++;
			}
			// The raw body is stored under a computed key, so the error callback gets the unparsed
			// response as well as resp.code and resp.message.
			b.putString(new String(codes, 0, n), xt.body);
			
			resultCallback.onError(resp.code, resp.message, b);
		}
	}

	@Override
	public Object dispatch(int code, Object... args) {
		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
		case 1:
			onEventStart((ApiResponse27) args[0]);
			return null;
		case 2:
			onEventEnd((ApiResponse27) args[0]);
			return null;
		default:
			return null;
		}
	}

	// Rethrows the original throwable unchanged, checked or not
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased, so this cast checks nothing and the throwable leaves as it is; the
		// RuntimeException return type only lets callers write throw sneakyThrow(th).
		throw (T) thrown;
	}

}
