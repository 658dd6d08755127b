/*
 * Builds and sends the device-UUID check request. requestDeviceCheck forwards its arguments to
 * dispatch. The case-3 branch of dispatch puts the UUID and PIN into a map under keys rebuilt at
 * runtime. It logs a copy of that map with both values replaced by four asterisks. It then posts
 * the unmasked map as JSON to the DEVICE_UUID_CHECK endpoint through RequestParams3, with the
 * caller's handler. The static label is rebuilt once at class load by a similar per-code-point key
 * loop.
 */
package app.ui;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 기기 UUID 일치 여부 체크 요청 호출 Util
 */

public class DeviceCheckRequester {
    public static final String label;

    static {
        // 인코딩된 문자열 복원
        int keySeed = KeyTable.getIntValue();
        int constant = 0x606606f2 ^ 0xb975ceb0;
        // ~c & k | ~k & c is k XOR c, so mixed is the KeyTable value XORed with the folded
        // constant.
        int mixed = ~constant & keySeed | ~keySeed & constant;
        int saltSeed = SaltTable.getIntValue();
        // (s | m) & (~s | ~m) is s XOR m, so key is the SaltTable value XORed with mixed, cut to
        // 16 bits.
        short key = (short) ((saltSeed | mixed) & (~saltSeed | ~mixed));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // (key & key) + (key | key) is key + key, so each character's starting offset is twice
            // the key plus its index.
            int sum = (key & key) + (key | key) + index;
            // This loop adds decoded to sum without using +. partial holds the carry-free bits and
            // the shifted AND holds the carry. For 5 + 3 the loop steps through (6, carry 2), (4,
            // carry 4), (0, carry 8) and ends at 8.
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            codes[index] = codec.encode(sum);
            index++;
        }
        label = new String(codes, 0, index);
    }

	/**
	 * 등록하려는 기기와의 일치 유무 확인
	 * 
	 * @param context 컨텍스트
	 * @param deviceUuid 디바이스 UUID 값
	 * @param pin PIN
	 * @param handler 응답 핸들러
	 */
	public static void requestDeviceCheck(Context context, String deviceUuid, String pin, BaseEventHandler handler) {
		dispatch(1043183, context, deviceUuid, pin, handler);
	}

	public static Object dispatch(int _method_id, Object... params) {
		switch(_method_id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 3:
			{
				Context context = (Context)params[0];
				String deviceUuid = (String)params[1];
				String pin = (String)params[2];
				BaseEventHandler handler = (BaseEventHandler)params[3];
				HashMap<String, String> params0 = new HashMap<String, String>();
				// 인코딩된 문자열 복원
				short baseKey = (short) (SeedTable.getIntValue() ^ 0xfffff7c6);
				int seed = SeedTable.getIntValue();
				short stepKey = (short) ((seed | 0xffffb0eb) & (~seed | ~-20245));
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int decoded = codec.decode(codePoint);
					int step = index * stepKey;
					// (step | baseKey) & (~step | ~baseKey) is step XOR baseKey, so each code
					// point is lowered by (index * stepKey) ^ baseKey.
					codes[index] = codec.encode(decoded - ((step | baseKey) & (~step | ~baseKey)));
					index++;
				}
				String uuidKey = new String(codes, 0, index);
				params0.put(uuidKey, deviceUuid);
				int maskSeed = MaskTable.getIntValue();
				int maskSeed2 = MaskTable.getIntValue();
				String pinKey = LiteralDecoder.decode("", (short) (~29291 & maskSeed | ~maskSeed & 0x726b),
						(short) (~1259 & maskSeed2 | ~maskSeed2 & 0x4eb));
				params0.put(pinKey, pin);
				Object[] logArgs = new Object[1];
				// params1 is built from params0 before any masking. The asterisks go only into the
				// copy logParams, so the request carries the real UUID and PIN while the warning
				// log sees only ****.
				JSONObject params1 = new JSONObject(params0);
				HashMap<String, String> logParams = new HashMap<String, String>(params0);
				logParams.put(uuidKey, "****");
				logParams.put(pinKey, "****");
				logArgs[0] = new JSONObject(logParams).toString();
				String tag = TagDecoder.decode("", (short) (KeyTable.getIntValue() ^ 0x3abf));
				int shiftSeed = ShiftTable.getIntValue();
				ErrorLogger.warnf(tag, FormatDecoder.decode("", (short) ((shiftSeed | 0x1bed) & (~shiftSeed | ~7149))), logArgs);
				RequestParams3 newParam = new RequestParams3();
				newParam.sendRequest(context, ApiEndpoints.COMMON_CODE_URL.DEVICE_UUID_CHECK.getURL(),
						params1, "", true, handler);
				return null;
			}
		}
		return null;
	}

}
