/*
 * Parses a network event's response into a typed model and routes it: route either reports a
 * network error through the listener or turns the Gson-parsed body into a call to the subclass's
 * handleSuccess or handleError. Both event callbacks and dispatch feed route, which picks a case
 * from the code's remainder against a value mixed with RegisterBank.computeIntHash().
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.PaycoApplication;

public abstract class BaseApiCallback<T extends BaseResponse> extends BaseEventHandler {
  public static final String TAG;
  public final Class<T> modelClass;
  public ResponseListener3 listener;

  static {
    int seed = SeedProviderK.getCachedInt();
    int mask = ~1349614644 & 0x769d085a | ~1990002778 & 0x50717c34;
    short key = (short) (SeedProviderT.nextInt() ^ (seed | mask) & (~seed | ~mask));
    int[] codes = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int nextChar = cursor.nextChar();
      ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
      int measure = forCode.measure(nextChar);
      int sum = key;
      int carry = key;
      // The carry loops add without +, so sum becomes 2*key, then 2*key plus the index; and
      // (a&b)+(a|b) is a+b, so key 3, index 1, measure 10 give 6+1+10=17.
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      int carry2 = length;
      while (carry2 != 0) {
        int partial = sum ^ carry2;
        carry2 = (sum & carry2) << 1;
        sum = partial;
      }
      codes[length] = forCode.transform((sum & measure) + (sum | measure));
      length = (length & 1) + (length | 1);
    }
    TAG = new String(codes, 0, length);
  }

  public BaseApiCallback(Class<T> modelClass, ResponseListener3 resultListener) {
    this.modelClass = modelClass;
    this.listener = resultListener;
  }

  private Object route(int i, Object... objects) {
    switch (i % (0x586c8949 ^ RegisterBank.computeIntHash())) {
      case 1:

        this.listener.onError(PaycoApplication.instance.getString(ResourceIds6.string.common_error_network));
        return null;

      case 2:

        ApiResponse27 response = (ApiResponse27)objects[0];
        try {
          T result = (new GsonBuilder()).create().fromJson(response.body, modelClass);
          // A code of 0 alone means success; a null parse result makes this read throw into the
          // catch below.
          if (result.code == 0) {
            handleSuccess(result);
          } else {
            handleError(result);
          }

        } catch(Exception e) {
          int seed1 = SeedGenerator.getCachedInt();
          int seed2 = SeedGenerator.getCachedInt();
          ErrorLogger.logError(ApkCertLoader.decodeStringWithKey("", (short) (~25772 & seed1 | ~seed1 & 0x64ac), (short) ((seed2 | 0x4075) & (~seed2 | ~16501))), "", e);
          // Parse failures and exceptions from either handler reach onFailure with the
          // unknown-error text, unlike the network case's onError.
          this.listener.onFailure(PaycoApplication.instance.getString(ResourceIds6.string.common_error_unknown));
        }
        return null;
    }
    return null;
  }


  public abstract void handleSuccess(T result);

  public abstract void handleError(T result);

  @Override
  public void onEventEnd(ApiResponse27 response) {
    route(1115962, response);
  }

  @Override
  public void onEventStart(ApiResponse27 response) {
    route(727801, response);
  }

  @Override
  public Object dispatch(int i, Object... objects) {
    return route(i, objects);
  }

}
