/*
 * Sends payment-related server requests through ApiClient4. Each public static method packs its
 * arguments into an Object array, in parameter order, and hands them with a fixed method number to
 * dispatch. dispatch reduces that number modulo a runtime key, and the matching case casts the
 * array back by position, builds the request body (an empty map, a Gson-serialized object reparsed
 * as a JSONObject, or a JSONObject filled with keys from the decoder helpers and code-point loops)
 * and starts the call with a response handler bound to a model class and the caller's callback.
 * Failures while building a body are reported through that same callback.
 */
package app.ui;

import api.ApiClient4;

import android.content.Context;

import com.google.gson.Gson;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;

import org.json.JSONObject;

public class PaymentApi4 {
	
	public static void fetchConfig (Context context, PaymentEventListener4 callback) {
		dispatch(412422, context, callback);
	}
	
	public static void saveRecord (Context context, String creditNo, String n, String cardPass, long interestMonth, ScreenCallback4 callback) {
		// Primitive arguments are autoboxed here (interestMonth becomes a Long), and the receiving
		// case must unbox with the same primitive type; casting that Long with (int) would throw
		// ClassCastException.
		dispatch(363903, context, creditNo, n, cardPass, interestMonth, callback);
	}
	
	public static void submitRequest (Context context, CouponItem info, PointCardCallback callback) {
		dispatch(327520, context, info, callback);
	}
	
	public static void fetchInfo (Context context,PointCardLoseReportListener callback) {
		dispatch(1091705, context, callback);
	}
	
	public static void fetchSummary(Context context,  PointCardLoseReportListener callback) {
		dispatch(485207, context, callback);
	}
	
	public static void fetchDetail(Context context,  PointCardLoseReportListener callback) {
		dispatch(84918, context, callback);
	}
	
	public static void fetchNotice(Context context,  ResultCallback51 callback) {
		dispatch(266864, context, callback);
	}
	
	public static void fetchHistory(Context context,  ResultCallback3 callback) {
		dispatch(606509, context, callback);
	}
	
	public static void registerItem(Context context, long certSeq, String dummy, PointCardCallback2 callback) {
		// certSeq travels as a Long at index 1 and the String at index 2, so any case reading
		// these arguments must use that order.
		dispatch(909764, context, certSeq, dummy, callback);
	};
	
	public static void sendAmount(Context context, String dummy, double creditBalance,LinkResultCallback callback) {
		// creditBalance is boxed to a Double, so the receiving case has to read it back with a
		// (double) cast.
		dispatch(279002, context, dummy, creditBalance, callback);
	}
	
	public static void updateSetting(Context context, boolean suspended, PointCardCallback2 callback) {
		dispatch(1043191, context, suspended,  callback);
	}
	
	public static void updateOption(Context context, boolean locked, PointCardCallback2 callback) {
		dispatch(169833, context, locked, callback);
	}
	
	public static void requestRegistration(Context context, long certSeq, String phone, String pin, PointCardLoseReportView listener) {
		dispatch(400296, context, certSeq, phone, pin, listener);
	}
	
	/** Runs the request selected by methNo with the given arguments. */
	public static Object dispatch(int methNo, Object... invokeArgs) {
		// The divisor is recomputed from DispatchKey on every call, so the case chosen for a
		// method number depends on that key's current value; an unmatched remainder returns null
		// and sends nothing.
		switch (methNo % (0x586c8949 ^ DispatchKey.value())) {
		case 7: {
			Context context = (Context) invokeArgs[0];
			PointCardLoseReportListener listener = (PointCardLoseReportListener) invokeArgs[1];
			// No query parameters are sent; the handler gets the model class to parse the reply
			// into and the listener in both of its listener slots, a pattern every case repeats.
			ApiClient4.requestWithType(ApiUrlV2.SUMMARY, context, ApiUrlMethodType.GET, new HashMap<String, String>(), new PointCardLoseReportTask(PointCardLoseReportProvider.class, listener, listener));
			break;
		}

		case 11: {
			Context context = (Context) invokeArgs[0];
			boolean locked = (boolean) invokeArgs[1];
			PointCardCallback2 callback = (PointCardCallback2) invokeArgs[2];
			String apiServer = ApiUrlV2.SETTING;
			BlockStatus2 request = new BlockStatus2();
			
			// the encoded value differs by flag
			String resultStr;
			if(locked) {
				// Both branches walk the source text one code point at a time, shift each code by
				// an amount built from a 16-bit seed and the position, and rebuild a String, so
				// locked selects which text lands in request.blocked.
				short seed = (short) ~(CipherShift.value() ^ 0x1295);
				short shift = (short) (CipherShift.value() ^ 0xffffd1b7);
				// Sized by char count: each code point takes one or two chars, so len can never
				// exceed the buffer, and new String(codes, 0, len) keeps only the filled slots.
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int len = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					GlyphCodec codec = GlyphCodec.forChar(codePoint);
					int code = codec.toCode(codePoint);
					// The offset seed + len + shift grows by one per position and is added to each
					// code before fromCode maps it back.
					codes[len] = codec.fromCode(seed + len + code + shift);
					len++;
				}
				resultStr = new String(codes, 0, len);
			} else {
				short seed = (short) (CipherShift.value() ^ 0xffffebba);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int len = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					GlyphCodec codec = GlyphCodec.forChar(codePoint);
					int code = codec.toCode(codePoint);
					// KeyTable entries are reused cyclically through len modulo their count, and
					// each is XORed with seed + len before being subtracted.
					short mask = KeyTable.entries[len % KeyTable.entries.length];
					codes[len] = codec.fromCode(code - (mask ^ (seed + len)));
					len++;
				}
				resultStr = new String(codes, 0, len);
			}
			
			request.blocked = resultStr;
			
			// Gson serializes BlockStatus2 and JSONObject reparses it, because
			// ApiClient4.requestJson takes a JSONObject body.
			String jsonData = new Gson().toJson(request);
			
			JSONObject jsonObj = new JSONObject();
			try {

				jsonObj = new JSONObject(jsonData);
			}catch (Exception e) {
				callback.onFail();
			}

			ApiClient4.requestJson(apiServer, context, ApiUrlMethodType.POST, jsonObj
					, new ResultCallback50(BaseResponse.class, callback, callback));

			break;
		}

		case 4: {
			Context context = (Context) invokeArgs[0];
			ResultCallback51 listener = (ResultCallback51) invokeArgs[1];
			ApiClient4.requestWithType(ApiUrlV2.NOTICE, context, ApiUrlMethodType.GET, new HashMap<String, String>(), new PaymentResponseCallbackHandler(DefaultList.class, listener, listener));
			break;
		}

		case 12: {
			Context context = (Context) invokeArgs[0];
			String cardSeq = (String) invokeArgs[1];
			double querySeq = (double) invokeArgs[2];
			LinkResultCallback callback = (LinkResultCallback) invokeArgs[3];
			JSONObject jsonObj = new JSONObject();

			// The (short) casts keep only the low 16 bits of each XOR; the values widen back to
			// int in the arithmetic below.
			short typeSeed = (short) (CipherShift.value() ^ 0xfffffb83);
			short typeShift = (short) (CipherShift.value() ^ 0xffffc559);
			int[] typeCodes = new int["".length()];
			CodePointReader typeReader = new CodePointReader("");
			int typeLen = 0;
			while (typeReader.hasNext()) {
				int codePoint = typeReader.next();
				GlyphCodec codec = GlyphCodec.forChar(codePoint);
				int code = codec.toCode(codePoint);
				typeCodes[typeLen] = codec.fromCode(typeSeed + typeLen + code - typeShift);
				typeLen++;
			}
			String typeKey = new String(typeCodes, 0, typeLen);
			String typeValue = ValueDecoder.decode("", (short) (CipherOffset.value() ^ 0xffffacf0));
			try {
				// JSONObject.put throws JSONException for a null key, so each put is guarded; on
				// failure break skips the request and the callback sees only onFail.
				jsonObj.put(typeKey, typeValue);
			}catch (Exception e) {
				callback.onFail();
				break;
			}

			short nameSeed = (short) (CipherMask.value() ^ 0x76cc);
			int[] nameCodes = new int["".length()];
			CodePointReader nameReader = new CodePointReader("");
			int nameLen = 0;
			while (nameReader.hasNext()) {
				int codePoint = nameReader.next();
				GlyphCodec codec = GlyphCodec.forChar(codePoint);
				int code = codec.toCode(codePoint);
				// The subtracted offset is three times nameSeed plus the position, so it rises by
				// one per code point.
				nameCodes[nameLen] = codec.fromCode(code - (nameSeed + nameSeed + nameSeed + nameLen));
				nameLen++;
			}
			String checkCouponName = new String(nameCodes, 0, nameLen);
			try {
				jsonObj.put(checkCouponName, cardSeq);
			}catch (Exception e) {
				callback.onFail();
				break;
			}

			String checkCouponName2 = FieldDecoder.decode("", (short) (CipherSalt.value() ^ 0x197e));
			try {
				// put with a double throws JSONException when the value is NaN or infinite, which
				// routes to onFail instead of sending.
				jsonObj.put(checkCouponName2, querySeq);
			}catch (Exception e) {
				callback.onFail();
				break;
			}

			// Sent with ApiClient4.postJson, which takes no ApiUrlMethodType argument, unlike
			// requestJson.
			ApiClient4.postJson(ApiUrlV2.AMOUNT, context, jsonObj
					, new LinkResultHandler(LinkResultModel.class, callback, callback));

			break;
		}

		case 10: {
			Context context = (Context) invokeArgs[0];
			CouponItem info = (CouponItem) invokeArgs[1];
			PointCardCallback callback = (PointCardCallback) invokeArgs[2];
			String apiServer = ApiUrlV2.SUBMIT;

			// The CouponItem is serialized by Gson and reparsed so that one extra key/value pair
			// can be added before sending.
			String resultJsonStr = new Gson().toJson(info);

			JSONObject jsonObj = new JSONObject();
			try {

				jsonObj = new JSONObject(resultJsonStr);

				short keySeed = (short) (CipherOffset.value() ^ 0xffff9a4c);
				short keyStep = (short) (CipherOffset.value() ^ 0xffff8adf);
				int[] keyCodes = new int["".length()];
				CodePointReader keyReader = new CodePointReader("");
				int keyLen = 0;
				while (keyReader.hasNext()) {
					int codePoint = keyReader.next();
					GlyphCodec codec = GlyphCodec.forChar(codePoint);
					int code = codec.toCode(codePoint);
					short mask = KeyTable.entries[keyLen % KeyTable.entries.length];
					// keyLen * keyStep is evaluated before the additions and the XOR, so with
					// keySeed 3 and keyStep 2, position 1 adds mask ^ (3 + 3 + 2) = mask ^ 8 to
					// the code.
					keyCodes[keyLen] = codec.fromCode((mask ^ (keySeed + keySeed + keyLen * keyStep)) + code);
					keyLen++;
				}
				String keyStr = new String(keyCodes, 0, keyLen);

				short valueSalt = (short) (CipherSalt.value() ^ 0x771e);
				int[] valueCodes = new int["".length()];
				CodePointReader valueReader = new CodePointReader("");
				int valueLen = 0;
				while (valueReader.hasNext()) {
					int codePoint = valueReader.next();
					GlyphCodec codec = GlyphCodec.forChar(codePoint);
					// The offset is valueLen ^ valueSalt, so it jumps irregularly between
					// positions rather than rising by one.
					valueCodes[valueLen] = codec.fromCode(codec.toCode(codePoint) - (valueLen ^ valueSalt));
					valueLen++;
				}
				String valueStr = new String(valueCodes, 0, valueLen);

				jsonObj.put(keyStr, valueStr);
			}
			catch (Exception e) {
				callback.onCardError(-1, null, null);
			}

			ApiClient4.requestJson(apiServer, context, ApiUrlMethodType.POST, jsonObj
					, new PointCardConfigCallback(CertResponseModel.class, callback, callback));
			break;
		}

		case 3: {
			Context context = (Context) invokeArgs[0];
			String cardNum = (String) invokeArgs[1];
			String cardNumPassword = (String) invokeArgs[2];
			String commMonth = (String) invokeArgs[3];
			// The expected layout, (Context, String, String, String, long, ScreenCallback4),
			// matches saveRecord's parameter list, so index 3 receives its third String argument.
			long commtotalMonth = (long) invokeArgs[4];
			ScreenCallback4 callback = (ScreenCallback4) invokeArgs[5];
			
			HashMap<String, String> resultMap = new HashMap<String, String>();
			// Form fields go into a HashMap, so if two keys came out equal the later put would
			// overwrite the earlier value.
			resultMap.put(StringDecoder.decode("", (short) (CipherSeed.value() ^ 0xffffbd08)), cardNum);
			resultMap.put(TextDecoder.decode("", (short) (CipherSeed.value() ^ 0xffff8372)), cardNumPassword);
			// The long is converted with String.valueOf because the map holds only strings.
			resultMap.put(LabelDecoder.decode("", (short) (CipherMask.value() ^ 0x7fc7)), String.valueOf(commtotalMonth));
			short firstShift = (short) ~(CipherShift.value() ^ 0x5d1f);
			short secondShift = (short) (CipherShift.value() ^ 0xffff930d);
			resultMap.put(PairDecoder.decode("", firstShift, secondShift), commMonth);
			
			String checkCouponName5 = DualDecoder.decode("", (short) (CipherMask.value() ^ 0xbea), (short) (CipherMask.value() ^ 0x4c32));
			short flagSeed = (short) (CipherSeed.value() ^ 0xffff8dd4);
			short flagStep = (short) (CipherSeed.value() ^ 0xffffc9de);
			int[] flagCodes = new int["".length()];
			CodePointReader flagReader = new CodePointReader("");
			int flagLen = 0;
			while (flagReader.hasNext()) {
				int codePoint = flagReader.next();
				GlyphCodec codec = GlyphCodec.forChar(codePoint);
				int code = codec.toCode(codePoint);
				short mask = KeyTable.entries[flagLen % KeyTable.entries.length];
				// flagStep is multiplied by the position, so the value XORed into each KeyTable
				// entry grows by flagStep per code point.
				flagCodes[flagLen] = codec.fromCode(code - (mask ^ (flagLen * flagStep + flagSeed)));
				flagLen++;
			}
			String kk = new String(flagCodes, 0, flagLen);
			resultMap.put(checkCouponName5, kk);
			
			// Sent as a POST form, like the INFO call; the other map-based requests here use GET.
			ApiClient4.requestWithType(ApiUrlV2.RECORD, context, ApiUrlMethodType.POST, resultMap, new ApiCallbackAdapter2(RetryPolicy2.class, callback, callback));
			break;
		}

		case 6: {
			Context context = (Context) invokeArgs[0];
			long cardSeq = (long) invokeArgs[1];
			String cvcNo = (String) invokeArgs[2];
			String password = (String) invokeArgs[3];
			PointCardLoseReportView listener = (PointCardLoseReportView) invokeArgs[4];
			//Json데이터 구성
			CardSecureInfo secureInfo = new CardSecureInfo();
			// The credentials are nested: CertDataResponse holds the CardSecureInfo in certData,
			// so they serialize as an object inside that field.
			secureInfo.certSeq = cardSeq;
			secureInfo.cvcNo = cvcNo;
			secureInfo.password = password;
			CertDataResponse resultInfo = new CertDataResponse();
			resultInfo.certData = secureInfo;
			
			String resultJsonStr = new Gson().toJson(resultInfo);
			
			JSONObject jsonObj;
			try {

				jsonObj = new JSONObject(resultJsonStr);
			}catch (Exception e) {
				// A serialization failure reports -1 with null values to showLoseReportResult and
				// sends nothing.
				listener.showLoseReportResult(-1, null, null, null);
				break;
			}

			ApiClient4.requestJson(ApiUrlV2.REGISTRATION, context, ApiUrlMethodType.POST, jsonObj
					, new PointCardLoseReportCallback(PointCardLoseReportProvider.class, listener, listener));
			break;
		}

		case 2: {
			Context context = (Context) invokeArgs[0];
			PaymentEventListener4 listener = (PaymentEventListener4) invokeArgs[1];
			
			JSONObject jsonObj = new JSONObject();
			
			short keySeed = (short) (CipherSeed.value() ^ 0xffffb641);
			int[] keyCodes = new int["".length()];
			CodePointReader keyReader = new CodePointReader("");
			int keyLen = 0;
			while (keyReader.hasNext()) {
				int codePoint = keyReader.next();
				GlyphCodec codec = GlyphCodec.forChar(codePoint);
				// The added offset is keySeed ^ keyLen; for example, with keySeed 4, position 1
				// adds 5 and position 4 adds 0.
				keyCodes[keyLen] = codec.fromCode((keySeed ^ keyLen) + codec.toCode(codePoint));
				keyLen++;
			}
			String keyStr = new String(keyCodes, 0, keyLen);

			short nameSeed = (short) (CipherSalt.value() ^ 0x28ee);
			int[] nameCodes = new int["".length()];
			CodePointReader nameReader = new CodePointReader("");
			int nameLen = 0;
			while (nameReader.hasNext()) {
				int codePoint = nameReader.next();
				GlyphCodec codec = GlyphCodec.forChar(codePoint);
				int code = codec.toCode(codePoint);
				short mask = KeyTable.entries[nameLen % KeyTable.entries.length];
				// Same cyclic KeyTable scheme, but each entry is XORed with twice nameSeed plus
				// the position and added rather than subtracted.
				nameCodes[nameLen] = codec.fromCode((mask ^ (nameSeed + nameSeed + nameLen)) + code);
				nameLen++;
			}
			String nameStr = new String(nameCodes, 0, nameLen);
			
			try {
				jsonObj.put(keyStr, nameStr);
			}
			catch (Exception e) {
				listener.onFail();
				break;
			}

			ApiClient4.requestJson(ApiUrlV2.CONFIG, context, ApiUrlMethodType.POST, jsonObj
					, new LoginResultCallback(DefaultItemList.class, listener, listener));
			break;
		}

		case 5: {
			Context context = (Context) invokeArgs[0];
			PointCardLoseReportListener listener = (PointCardLoseReportListener) invokeArgs[1];
			ApiClient4.requestWithType(ApiUrlV2.INFO, context, ApiUrlMethodType.POST, new HashMap<String, String>(), new ApiResponseCallback3(PointCardLoseReportProvider.class, listener, listener));
			break;
		}

		case 9: {
			Context context = (Context) invokeArgs[0];
			ResultCallback3 listener = (ResultCallback3) invokeArgs[1];
			ApiClient4.requestWithType(ApiUrlV2.HISTORY, context, ApiUrlMethodType.GET, new HashMap<String, String>(), new ResultCallbackAdapter(BaseListHolderAdapter.class, listener, listener));
			break;
		}

		case 14: {
			Context context = (Context) invokeArgs[0];
			long querySeq = (long) invokeArgs[1];
			String cardSeq = (String) invokeArgs[2];
			PointCardCallback2 callback = (PointCardCallback2) invokeArgs[3];
			
			JSONObject jsonObj = new JSONObject();
			
			short keySeed = (short) (CipherMask.value() ^ 0x5b63);
			short keyStep = (short) (CipherMask.value() ^ 0x631);
			int[] keyCodes = new int["".length()];
			CodePointReader keyReader = new CodePointReader("");
			int keyLen = 0;
			while (keyReader.hasNext()) {
				int codePoint = keyReader.next();
				GlyphCodec codec = GlyphCodec.forChar(codePoint);
				// Precedence makes this (keyLen * keyStep) ^ keySeed; with keySeed 5 and keyStep
				// 2, position 0 subtracts 5 and position 1 subtracts 2 ^ 5 = 7.
				keyCodes[keyLen] = codec.fromCode(codec.toCode(codePoint) - (keyLen * keyStep ^ keySeed));
				keyLen++;
			}
			String keyStr = new String(keyCodes, 0, keyLen);
			try {
				jsonObj.put(keyStr, querySeq);
			}
			catch (Exception e) {
				callback.onFail();
				break;
			}
			
			short adKeyBase = (short) (CipherBase.value() ^ 0x1e37);
			short adKeyShift = (short) (CipherBase.value() ^ 0x7e0b);
			int[] adKeyCodes = new int["".length()];
			CodePointReader adKeyReader = new CodePointReader("");
			int adKeyLen = 0;
			while (adKeyReader.hasNext()) {
				int codePoint = adKeyReader.next();
				GlyphCodec codec = GlyphCodec.forChar(codePoint);
				// Two amounts are subtracted, adKeyBase + adKeyLen and then adKeyShift, so the
				// offset rises by one per position.
				adKeyCodes[adKeyLen] = codec.fromCode(codec.toCode(codePoint) - (adKeyBase + adKeyLen) - adKeyShift);
				adKeyLen++;
			}
			String adKeyStr = new String(adKeyCodes, 0, adKeyLen);
			try {
				jsonObj.put(adKeyStr, cardSeq);
			}catch (Exception e) {
				callback.onFail();
				break;
			}

			ApiClient4.postJson(ApiUrlV2.ITEM_REGISTER, context, jsonObj
					, new ResultCallbackRequest2(BaseResponse.class, callback, callback));
			break;
		}

		case 13: {
			Context context = (Context) invokeArgs[0];
			boolean suspended = (boolean) invokeArgs[1];
			PointCardCallback2 callback = (PointCardCallback2) invokeArgs[2];
			String apiServer = ApiUrlV2.OPTION;
			SuspendStatus request = new SuspendStatus();
			// The boolean is copied into SuspendStatus.suspend and sent as a JSON body built from
			// its Gson form.
			request.suspend = suspended;
			
			String jsonData = new Gson().toJson(request);
			JSONObject jsonObj = new JSONObject();
			try {
				jsonObj = new JSONObject(jsonData);
			}catch (Exception e) {
				callback.onFail();
			}

			ApiClient4.requestJson(apiServer, context, ApiUrlMethodType.POST, jsonObj
					, new ResultCallbackHandler2(BaseResponse.class, callback, callback));
			
			break;
		}

		case 8: {
			Context context = (Context) invokeArgs[0];
			PointCardLoseReportListener listener = (PointCardLoseReportListener) invokeArgs[1];
			// A GET with no parameters, parsed into PointCardLoseReportProvider like the SUMMARY,
			// INFO and REGISTRATION calls.
			ApiClient4.requestWithType(ApiUrlV2.DETAIL, context, ApiUrlMethodType.GET, new HashMap<String, String>(), new PointCardLoseReportHandler(PointCardLoseReportProvider.class, listener, listener));
			break;
		}

		default:
			return null;
		}
		
		// Every case ends here, so dispatch always returns null and results arrive only through
		// the callbacks.
		return null;
	}

}
