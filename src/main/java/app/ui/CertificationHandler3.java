/*
 * Turns the events of a certification request into calls on a ResultCallback35. onEventStart logs
 * the response message and reports an error whose client text is the certification-issue string.
 * onEventEnd parses the JSON body into ApiResponse33<AuthenticationInfo> and calls onSuccess with
 * its body when the header reports success; otherwise it calls onError with the server's messages
 * or a fallback string. The Resources object and the fallback text come from reflective calls on
 * params.context to a class and methods whose names are built at runtime. Any throwable, checked
 * ones included, leaves through sneakyThrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class CertificationHandler3 extends BaseEventHandler {

    public final ResultCallback35 callback;
    public final CertificationApi params;

    public CertificationHandler3(CertificationApi params, ResultCallback35 callback) {
        this.params = params;
        this.callback = callback;
    }

	@Override
	public void onEventStart(ApiResponse27 response) {
		try {
			// The log line is a prefix built at runtime, followed by response.message.
			short prefixKey = (short) (MaskKey.get() ^ 0x2b3a);
			short prefixShift = (short) (MaskKey.get() ^ 0x78c8);
			int[] prefixCodes = new int["".length()];
			CodePointReader prefixReader = new CodePointReader("");
			int prefixLength = 0;
			while (prefixReader.hasNext()) {
				int codePoint = prefixReader.next();
				ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
				prefixCodes[prefixLength] = strategy.transform(prefixKey + prefixLength + strategy.measure(codePoint) + prefixShift);
				prefixLength++;
			}
			ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, new String(prefixCodes, 0, prefixLength) + response.message);

			Context context = params.context;
			short classKey = (short) (RotationKey.get() ^ 0xffffbc0d);
			int[] classCodes = new int["".length()];
			CodePointReader classReader = new CodePointReader("");
			int classLength = 0;
			while (classReader.hasNext()) {
				int codePoint = classReader.next();
				ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
				short tableValue = ShortTable.values[classLength % ShortTable.values.length];
				classCodes[classLength] = strategy.transform(strategy.measure(codePoint) - (tableValue ^ (classKey + classLength)));
				classLength++;
			}
			// The looked-up no-argument method is invoked on the context and its result is cast to
			// Resources, so it must return one.
			Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
			Method method = targetClass.getMethod(CipherText.decode("", (short) (RegisterBank.computeIntHash() ^ 0x7ec5),
					(short) (RegisterBank.computeIntHash() ^ 0x4def)), new Class[0]);
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(context, new Object[0]);
			} catch (InvocationTargetException e) {
				// Unwraps the reflective wrapper so that the invoked method's own exception is
				// what propagates.
				throw e.getCause();
			}
			// Passes code -1 and an empty title, whereas the server path passes resultCode and
			// resultMessage.
			callback.onError(-1, "", ((Resources) result).getString(R.string.payco_certification_issue_error), new Bundle());
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void onEventEnd(ApiResponse27 response) {

        try {
			// Prefix for the failure log line, built before parsing.
			String failurePrefix = ScrambledText.decode("", (short) (MersenneRandom.nextInt() ^ 0xfffffec4));
			try {
				Type type = new TypeToken<ApiResponse33<AuthenticationInfo>>() {
                            }.getType();
				Gson gson = new GsonBuilder().create();

				// Gson returns null for an empty body, so reading result.header then throws and
				// the catch below handles it.
				ApiResponse33<AuthenticationInfo> result = gson.fromJson(response.body, type);

				if(result.header.getSuccessful() == true)
				{
					callback.onSuccess(result.body);
				}
				else
				{
					ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, failurePrefix + response.body);

					// Server text is used when either resultMessage or clientMessage is non-empty;
					// the fallback applies only when both are empty.
					if(StringUtils2.isEmpty(result.header.resultMessage) == false || StringUtils2.isEmpty(result.header.clientMessage) == false)
					{
						callback.onError(result.header.resultCode, result.header.resultMessage, result.header.clientMessage, new Bundle());
					}
					else
					{
						// no title or message from the server: report the generic protocol error text
						Context context = params.context;
						short classKey = (short) (RegisterBank.computeIntHash() ^ 0x5692);
						int[] classCodes = new int["".length()];
						CodePointReader classReader = new CodePointReader("");
						int classLength = 0;
						while (classReader.hasNext()) {
							int codePoint = classReader.next();
							ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
							classCodes[classLength] = strategy.transform(strategy.measure(codePoint) - (classKey * 3 + classLength));
							classLength++;
						}
						Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
						// This one-int method receives the string resource id, and its result is
						// cast to String.
						Method method = targetClass.getMethod(IntMath.decode("", (short) ~(OffsetKey.get() ^ 0x7680)),
								new Class[]{int.class});
						Object text;
						try {
							method.setAccessible(true);
							text = method.invoke(context, new Object[]{R.string.network_protocol_error});
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						callback.onError(-1, "", (String) text, new Bundle());
					}
				}
			} catch(Exception e) {
				short messageKey = (short) (BlendKey.get() ^ 0x47c7);
				short messageShift = (short) (BlendKey.get() ^ 0x1357);
				ErrorLogger.reportWithCause(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
						ApkCertLoader.decodeStringWithKey("", messageKey, messageShift), e);

				Context context = params.context;
				short classKey = (short) (RotationKey.get() ^ 0xffffa538);
				short classShift = (short) ~(RotationKey.get() ^ 0x2cbd);
				int[] classCodes = new int["".length()];
				CodePointReader classReader = new CodePointReader("");
				int classLength = 0;
				while (classReader.hasNext()) {
					int codePoint = classReader.next();
					ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
					classCodes[classLength] = strategy.transform(strategy.measure(codePoint) - (classKey + classLength) - classShift);
					classLength++;
				}
				Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
				Method method = targetClass.getMethod(EncodedText.decode("", (short) (RotationKey.get() ^ 0xfffffdf0)), new Class[0]);
				Object result;
				try {
					method.setAccessible(true);
					result = method.invoke(context, new Object[0]);
				} catch (InvocationTargetException e1) {
					throw e1.getCause();
				}
				callback.onError(-1, "", ((Resources) result).getString(R.string.payco_certification_issue_error), new Bundle());
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
		
	}

	@Override
	public Object dispatch(int code, Object... args) {
		// The remainder picks the handler: 1 runs onEventStart, 2 runs onEventEnd, and anything
		// else does nothing; every path returns null.
		switch (code % (0x586c8949 ^ RotationKey.get())) {
			case 1:
				onEventStart((ApiResponse27) args[0]);
				break;
			case 2:
				onEventEnd((ApiResponse27) args[0]);
				break;
			default:
				return null;
		}
		return null;
	}

	/**
	 * The cast to T is unchecked and erased, so a checked throwable is rethrown without a throws
	 * clause; the RuntimeException return type lets callers write throw sneakyThrow(t).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
