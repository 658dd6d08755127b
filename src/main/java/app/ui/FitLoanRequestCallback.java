/*
 * Handles the two events of a loan-request API call, and both events end by hiding the progress
 * dialog. onEventStart restores the screen and logs the raw response body. onEventEnd parses the
 * body as an API response and shows the loan info on success. On failure it branches on the server
 * code: it can open a terms URL read from the JSON, open an auth URL, show a toast with a string
 * resource obtained by reflection, stay silent, or show the client message. Any exception raised
 * along the way is held in one variable and logged with its cause at the end. All log labels and
 * lookup keys are decoded at run time.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.fitloan.model.LoanRequestUserInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import org.json.JSONObject;

public class FitLoanRequestCallback extends BaseEventHandler
{
	/**
	 * The presenter whose delegate receives every screen action in both events.
	 */
	public final LoanPresenter view;
	/**
	 * Used to read the string resource and to show the toast in the certification-failure path.
	 */
	public final Context context;
	
	public FitLoanRequestCallback(LoanPresenter view, Context context)
	{
		this.view = view;
		this.context = context;
	}

	@Override
	public void onEventStart(final ApiResponse27 response) {
		// The progress dialog is hidden and the screen restored before logging, so the user is not
		// left waiting on the report.
		view.delegate.dismissProgressDialog();
		view.delegate.restoreScreen();
		final NeloThrowableEnum throwableType = NeloThrowableEnum.FIT_LOAN;

		// 로그 본문 앞부분 복원
		final short prefixOffset = (short) (CipherSalt.value() ^ -9227);
		final short prefixShift = (short) (CipherSalt.value() ^ -8427);
		final int[] prefixCodes = new int["".length()];
		final CodePointIterator prefixIterator = new CodePointIterator("");
		int prefixLength = 0;
		while (prefixIterator.hasNext()) {
			final int codePoint = prefixIterator.next();
			final CharCodec codec = CharCodec.forCodePoint(codePoint);
			// Each code point is moved down by prefixOffset plus its index, and then up by
			// prefixShift.
			final int shifted = codec.toCode(codePoint) - (prefixOffset + prefixLength);
			prefixCodes[prefixLength] = codec.fromCode(shifted + prefixShift);
			prefixLength++;
		}
		// The raw body is appended after the decoded prefix, and a null body appears as the text
		// null.
		final String message = new String(prefixCodes, 0, prefixLength) + response.body;

		// 로그 제목 복원
		final short titleMask = (short) (CipherSeed.value() ^ 28944);
		final short titleStep = (short) (CipherSeed.value() ^ 23301);
		final int[] titleCodes = new int["".length()];
		final CodePointIterator titleIterator = new CodePointIterator("");
		int titleLength = 0;
		while (titleIterator.hasNext()) {
			final int codePoint = titleIterator.next();
			final CharCodec codec = CharCodec.forCodePoint(codePoint);
			// Multiplication binds tighter than XOR, so index 2 adds (2 * titleStep) XOR titleMask
			// to the code.
			titleCodes[titleLength] = codec.fromCode((titleLength * titleStep ^ titleMask) + codec.toCode(codePoint));
			titleLength++;
		}
		ErrorLogger.reportSimple(new String(titleCodes, 0, titleLength), throwableType, message);
	}

	@Override
	public void onEventEnd(final ApiResponse27 response) {
		// 로그에 쓸 문구 복원
		final short titleKey = (short) (CipherMask.value() ^ 0x2758);
		final String logTitle = StringDecoder.decode("", titleKey, (short) (CipherMask.value() ^ 13771));
		final String emptyAuthPrefix = TextDecoder.decode("", (short) (CipherSeed.value() ^ 7756), (short) (CipherSeed.value() ^ 9636));
		final String emptyInfoPrefix = LiteralDecoder.decode("", (short) (CipherShift.value() ^ -259));
		final short nonceKey = (short) (CipherNonce.value() ^ 0x207);
		final String failurePrefix = CharDecoder.decode("", nonceKey, (short) (CipherNonce.value() ^ 12341));
		final short tableOffset = (short) (CipherOffset.value() ^ 0x31ba);
		final int[] prefixCodes = new int["".length()];
		final CodePointIterator prefixIterator = new CodePointIterator("");
		int prefixLength = 0;
		while (prefixIterator.hasNext()) {
			final int codePoint = prefixIterator.next();
			final CharCodec codec = CharCodec.forCodePoint(codePoint);
			// Addition binds tighter than XOR, so index 4 with a table of three values subtracts
			// values[1] XOR (tableOffset + 4).
			prefixCodes[prefixLength] = codec.fromCode(codec.toCode(codePoint) - (CipherTable.values[prefixLength % CipherTable.values.length] ^ tableOffset + prefixLength));
			prefixLength++;
		}
		final String emptyResponsePrefix = new String(prefixCodes, 0, prefixLength);

        // These three values carry the outcome from the try block to the tail handling. Code 1701
        // or 777010 sets termsObj, code 9777001 sets certiFailed, and any thrown exception sets
        // resultException.
        Exception resultException = null;
        JSONObject termsObj = null;
        boolean certiFailed = false;
		view.delegate.dismissProgressDialog();
        try {
        	// json 형태의 서버 응답이면 파싱시도
        	final Type type = new TypeToken<ApiResponse<LoanRequestUserInfo>>(){}.getType();
        	// The body is parsed into an ApiResponse with a LoanRequestUserInfo result, and a null
        	// parse shows the generic error and logs the body.
        	final ApiResponse<LoanRequestUserInfo> apiResponse = (ApiResponse<LoanRequestUserInfo>) JsonUtils3.fromJson(response.body, type);
        	if(apiResponse == null) {
        		view.delegate.showGenericError();
        		ErrorLogger.reportSimple(logTitle, NeloThrowableEnum.FIT_LOAN, emptyResponsePrefix + response.body);
        		return;
        	}
        	
        	if(apiResponse.isSuccess()) {
        		// success
        		final LoanRequestUserInfo loanInfo = (LoanRequestUserInfo) apiResponse.result;
        		// A success without a result counts as an error, so showLoanInfo never receives
        		// null.
        		if(loanInfo == null) {
        			view.delegate.showGenericError();
        			ErrorLogger.reportSimple(logTitle, NeloThrowableEnum.FIT_LOAN, emptyInfoPrefix + response.body);
        			return;
        		}
        		
        		view.delegate.showLoanInfo(loanInfo);
        		return;
        	}
        	else {
        		// fail
        		switch (apiResponse.code) {
        			// Both codes keep the whole body as a JSONObject so the URL can be read from
        			// it after the try. Malformed JSON lands in the catch block.
        			case 1701:
        			case 777010:
        				termsObj = new JSONObject(response.body);
        				break;
        			/* 인증 */
        			case 1702: {
        				final Type certi = new TypeToken<PaycoAuthResponse>(){}.getType();
        				final PaycoAuthResponse certiResponse = (PaycoAuthResponse) JsonUtils3.fromJson(response.body, certi);
        	        	if(certiResponse != null) {
        	        		view.delegate.openAuthUrl(certiResponse.paycoAuthUrl);
        	        	}
                        else {
        					view.delegate.showGenericError();
        					ErrorLogger.reportSimple(logTitle, NeloThrowableEnum.FIT_LOAN, emptyAuthPrefix + response.body);
                        }
        	        	return;
        			}
        			case 9777001:
        				// Only this code leads to the reflective toast branch after the try.
        				certiFailed = true;
        				break;
        			// Returns without logging, without a message and without restoring the screen.
        			case 9777002:
        				// 별도 처리 없음
        				return;
        	        default:
        	        	// Any other code is logged with the body, and the server's client message
        	        	// is shown.
        	        	ErrorLogger.reportSimple(logTitle, NeloThrowableEnum.FIT_LOAN, failurePrefix + response.body);
        	        	view.delegate.showErrorMessage(apiResponse.getClientMessage(), false);
        	        	return;
        		}
        	}
        }
        catch (Exception e) {
        	// Exceptions from parsing and from the delegate calls are all held here for the final
        	// report.
        	resultException = e;
        }

        // Reached only for codes 1701 and 777010 when no exception occurred, since every other
        // path returned or set certiFailed. So termsObj is not null here.
        if(resultException == null && !certiFailed) {
        	// 응답 JSON 에서 읽을 키 복원
        	final short keyOffset = (short) (CipherMask.value() ^ 3681);
        	final int[] keyCodes = new int["".length()];
        	final CodePointIterator keyIterator = new CodePointIterator("");
        	int keyLength = 0;
        	while (keyIterator.hasNext()) {
        		final int codePoint = keyIterator.next();
        		final CharCodec codec = CharCodec.forCodePoint(codePoint);
        		final int code = codec.toCode(codePoint);
        		// keyOffset is subtracted three times plus the index, so index 1 subtracts 3 *
        		// keyOffset + 1.
        		keyCodes[keyLength] = codec.fromCode(code - (keyOffset + keyOffset + keyOffset + keyLength));
        		keyLength++;
        	}
        	final String resultKey = new String(keyCodes, 0, keyLength);
        	try {
        		// optString gives an empty string for a missing key, and that string is still
        		// passed to openUrl.
        		final String url = termsObj.optString(resultKey);
        		view.delegate.openUrl(url);
        		return;
        	} catch (Exception e) {
        		resultException = e;
        	}
        }
        else if(resultException == null) {
        	// 인증 실패 안내 문구를 리플렉션으로 읽어 토스트로 표시
        	final short classOffset = (short) (CipherMask.value() ^ 6371);
        	final short classShift = (short) (CipherMask.value() ^ 0x1872);
        	final int[] classCodes = new int["".length()];
        	final CodePointIterator classIterator = new CodePointIterator("");
        	int classLength = 0;
        	while (classIterator.hasNext()) {
        		final int codePoint = classIterator.next();
        		final CharCodec codec = CharCodec.forCodePoint(codePoint);
        		// Each code is moved by classOffset plus its index minus classShift.
        		classCodes[classLength] = codec.fromCode(classOffset + classLength + codec.toCode(codePoint) - classShift);
        		classLength++;
        	}
        	final String className = new String(classCodes, 0, classLength);
        	Class<?> targetClass = null;
        	Class<?>[] parameterTypes = null;
        	Object[] arguments = null;
        	try {
        		// The class is loaded by its decoded name, and its method taking one int is looked
        		// up. The method is called on the context with the resource id of the
        		// certification-failure text.
        		targetClass = Class.forName(className);
        		parameterTypes = new Class<?>[]{int.class};
        		arguments = new Object[]{R.string.online_payment_auth_certi_fail};
        	} catch (Exception e) {
        		resultException = e;
        	}
        	if(resultException == null) {
        		final String methodName = LiteralDecoder.decodeIdentifier("", (short) (CipherMask.value() ^ 15337));
        		try {
        			final Method method = targetClass.getMethod(methodName, parameterTypes);
        			Object text;
        			try {
        				method.setAccessible(true);
        				text = method.invoke(context, arguments);
        			} catch (InvocationTargetException e) {
        				// The exception thrown inside the invoked method is unwrapped and
        				// rethrown, so the outer catch records that exception rather than the
        				// wrapper.
        				throw sneakyThrow(e.getCause());
        			}
        			// A result that is not a String throws here and is caught below.
        			Toast.makeText(context, (String) text, Toast.LENGTH_SHORT).show();
        			return;
        		} catch (Exception e) {
        			resultException = e;
        		}
        	}
        }

        // Every path that reaches this line has resultException set, because each success returns
        // early. The log receives getCause(), which is null when that exception had no cause.
        view.delegate.restoreScreen();
        final NeloThrowableEnum throwableType = NeloThrowableEnum.FIT_LOAN;
        ErrorLogger.reportWithCause(logTitle, throwableType, MessageDecoder.decode("", (short) (CipherMask.value() ^ 29141)), resultException.getCause());
	}

	// 선택값에 해당하는 콜백을 호출
	@Override
	public Object dispatch(int selector, Object... args) {
		// Selector remainder 1 runs onEventStart and remainder 2 runs onEventEnd. All cases return
		// null.
		switch (selector % (0x586c8949 ^ DispatchKey.value())) {
			case 1:
				onEventStart((ApiResponse27) args[0]);
				break;
			case 2:
				onEventEnd((ApiResponse27) args[0]);
				break;
			default:
				break;
		}
		return null;
	}

	// 검사 예외를 선언 없이 그대로 다시 던짐
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
