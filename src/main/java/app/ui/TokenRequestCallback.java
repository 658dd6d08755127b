/*
 * Passes JSON responses on to a ResultCallback. onPrepared and onFinished both call handle with
 * fixed codes, and the branch is each code modulo a divisor mixed from MersenneRandom.nextInt().
 * One branch passes the response JSON to onSuccess. The other logs the response's JSON, type and
 * extra message under CardItemType.TAG and then calls onFail.
 */
package app.ui;

public class TokenRequestCallback implements FeatureCallback {
   public final CardItemType tokenStore;
   public final ResultCallback listener;

   public TokenRequestCallback(CardItemType tokenStore, ResultCallback listener) {
      this.tokenStore = tokenStore;
      this.listener = listener;
   }

   public void onPrepared(JsonResponse jsonResponse) {
      this.handle(1013837, jsonResponse);
   }

   public void onFinished(JsonResponse response) {
      this.handle(215858, response);
   }

   private Object handle(int what, Object... args) {
      switch(what % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 7047:
         // Only the response's json field is forwarded. listener must be non-null, or this throws
         // NullPointerException.
         String responseJson = ((JsonResponse)args[0]).json;
         this.listener.onSuccess(responseJson);
         break;
      case 9648: {
         JsonResponse response = (JsonResponse)args[0];
         String tag = CardItemType.TAG;
         short key = (short)(RegisterBank.computeIntHash() ^ 0x6924);
         int[] codes = new int["".length()];
         CodePointReader reader = new CodePointReader("");
         int index = 0;
         while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            // Each code point is shifted back by three times key plus the index, so position 2
            // moves by 3 * key + 2.
            codes[index] = shifter.fromCode(shifter.toCode(codePoint) - (key + key + key + index));
            index++;
         }
         String prefix = new String(codes, 0, index);
         StringBuilder builder = new StringBuilder(prefix).append(response.json);
         short secondKey = (short)(SecureSeed.randomInt() ^ 0x6802);
         int[] secondCodes = new int["".length()];
         CodePointReader secondReader = new CodePointReader("");
         int secondIndex = 0;
         while (secondReader.hasNext()) {
            int codePoint = secondReader.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            // Here the shift is added instead: twice secondKey plus the index.
            secondCodes[secondIndex] = shifter.fromCode(secondKey + secondKey + secondIndex + shifter.toCode(codePoint));
            secondIndex++;
         }
         DebugLog.error(tag, builder.append(new String(secondCodes, 0, secondIndex))
                 .append(response.type)
                 .append(ApkCertLoader.decodeStringWithKey("", (short)(SecureSeed.randomInt() ^ 0x128), (short)(SecureSeed.randomInt() ^ 19211)))
                 .append(response.getExtra().message).toString());
         // onFail runs only after the log call, and it receives no details of the response.
         this.listener.onFail();
      }
      }

      return null;
   }

   public Object dispatch(int what, Object... args) {
      return this.handle(what, args);
   }
}
