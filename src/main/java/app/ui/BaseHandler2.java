/*
 * Sends a payment request, either by calling its callback or by posting its data through
 * RequestParams3. startRequest hands the context and the request to dispatchRequest under a fixed
 * code. The matching case logs an info line, then picks one of four send calls depending on
 * whether the request has a JSON body and a header map. The static block builds LABEL once, when
 * the class loads, from key values and a per-character transform.
 */
package app.ui;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public class BaseHandler2 {
	public static final String LABEL;

	static {
		// Decodes the class label.
		int mask = SeedKey.nextInt() ^ 0xd913cc68;
		int seed = MersenneRandom.nextInt();
		short startFactor = (short) (~mask & seed | ~seed & mask);
		int[] encodedBase64 = new int["".length()];
		StringCursor translator = new StringCursor("");
		int position = 0;
		while (translator.hasNext()) {
			int encode = translator.nextChar();
			ShiftStrategy cryptor = ShiftStrategy.forCode(encode);
			int ordinal = cryptor.measure(encode);
			// sum and carry both start at startFactor, and the loop adds them, using XOR for the
			// bits and AND shifted left for the carries until no carry is left. sum therefore ends
			// as twice startFactor; for example, 3 and 3 give 0 with carry 6, then 6 with carry 0.
			int sum = startFactor;
			int carry = startFactor;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			int offset = sum + position;
			// (offset & ordinal) + (offset | ordinal) equals offset + ordinal, so each output is
			// the measured value plus twice startFactor plus the index.
			encodedBase64[position] = cryptor.transform((offset & ordinal) + (offset | ordinal));
			// The same carry loop adds one to position, which is both the write index and the
			// final length given to new String.
			int step = 1;
			while (step != 0) {
				int next = position ^ step;
				step = (position & step) << 1;
				position = next;
			}
		}
		LABEL = new String(encodedBase64, 0, position);
	}

	public void startRequest(Context context, PaymentRequest7 paymentRequest) {
		dispatchRequest(1188741, context, paymentRequest);
	}

	// Runs the operation selected by the given code.
	private Object dispatchRequest(int i, Object... var) {
		// The case is the remainder of the code modulo a key-derived divisor, and any other
		// remainder returns null without doing anything.
		switch (i % (0x586c8949 ^ DispatchKey.nextInt())) {
		case 1: {
			Context context = (Context) var[0];
			PaymentRequest7 paymentRequest = (PaymentRequest7) var[1];

			short startFactor = (short) (MersenneRandom.nextInt() ^ 0x1a60);
			int keySeed = MersenneRandom.nextInt();
			// (a | b) & (~a | ~b) is a ^ b, so key is keySeed XORed with the fixed constant and
			// cut to 16 bits.
			short key = (short) ((keySeed | 0x488f) & (~keySeed | ~18575));
			int[] encodedBase64 = new int["".length()];
			StringCursor translator = new StringCursor("");
			int position = 0;
			while (translator.hasNext()) {
				int encode = translator.nextChar();
				ShiftStrategy cryptor = ShiftStrategy.forCode(encode);
				int ordinal = cryptor.measure(encode);
				int scaled = position * key;
				// From each character's measured value, (index * key) XOR startFactor is
				// subtracted before the transform.
				encodedBase64[position] = cryptor.transform(ordinal - ((scaled | startFactor) & (~scaled | ~startFactor)));
				position++;
			}
			String logLabel = new String(encodedBase64, 0, position);

			int messageSeed = MersenneRandom.nextInt();
			ErrorLogger.info(logLabel, PairDecoder.decodeString("",
					(short) ((messageSeed | 0xffffd891) & (~messageSeed | ~-10095)),
					(short) (MersenneRandom.nextInt() ^ 0xffff8caf)));

      // A request that has a callback is completed by that callback alone, with no network call;
      // only requests without one are sent.
      if (paymentRequest.callback != null) {
        paymentRequest.callback.onSuccess();
      } else {
        final JSONObject param = paymentRequest.json;
        final String url = paymentRequest.url;
        final String urlTemplate = paymentRequest.tag;
        final BaseEventHandler callback = paymentRequest.handler;
        final Map<String, String> headerMap = paymentRequest.headers;
        // A JSON body takes priority, so method and params are ignored when json is set, and the
        // header map only chooses between the with-headers and plain variant of each send.
        if (param != null) {
          if (headerMap != null) {
            new RequestParams3().sendJsonRequest(context, headerMap, url, param, urlTemplate, callback);
          } else {
            new RequestParams3().sendRequest(context, url, param, urlTemplate, true, callback);
          }
        } else {
          if (headerMap != null) {
            new RequestParams3().sendWithHeaders(context, headerMap, paymentRequest.method, url, paymentRequest.params, urlTemplate, callback);
          } else {
            new RequestParams3().sendRequest(context, paymentRequest.method, url, paymentRequest.params, urlTemplate, callback);
          }
        }
      }

			return null;
		}
		default:
			return null;
		}
	}

	/**
	 * Lets other code run dispatchRequest with any code; codes that don't land on a case return
	 * null.
	 */
	public Object dispatch(int i, Object... var) {
		return dispatchRequest(i, var);
	}
}
