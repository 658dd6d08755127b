/*
 * Turns the callbacks of a received-invoice request into calls on a LoadCallback2, tagging
 * failures with the request id it was built with. onEventStart reports a failure and logs a trace.
 * onEventEnd parses the response body into an ApiResponse2 using a type token, then picks one
 * listener method by what it finds: onFail, onServerError or onSuccess, with onException for
 * anything thrown. Log texts are rebuilt from encoded literals before they are used.
 */
package app.ui;

import com.milevo.payapp.menu.invoice.main.model.v2.received.InvoiceReceivedDocuments;

import java.lang.reflect.Type;

public class InvoiceReceivedLoader extends BaseEventHandler {
   public final InvoiceReceivedLoader3 service;
   public final LoadCallback2 listener;
   /**
    * Passed back to onFail and onException so the listener can tell which request failed; server
    * errors report the server's code instead.
    */
   public final String requestId;

   public InvoiceReceivedLoader(InvoiceReceivedLoader3 service, LoadCallback2 listener, String requestId) {
      this.service = service;
      this.listener = listener;
      this.requestId = requestId;
   }

   @Override
   public void onEventStart(ApiResponse27 response) {
      // The listener hears of the failure before the log texts are built, so it is told even if
      // building them goes wrong.
      this.listener.onFail(this.requestId);
      // each encoded code point is shifted back by a key that grows with its position
      short tagKey = (short)(KeyBase.value() ^ -30028);
      int[] tagCodes = new int["".length()];
      CharIterator tagChars = new CharIterator("");
      int tagLength = 0;
      while (tagChars.hasNext()) {
         int c = tagChars.next();
         CharMapper mapper = CharMapper.forChar(c);
         tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(c) - (tagKey + tagLength));
         tagLength++;
      }
      String TAG = new String(tagCodes, 0, tagLength);
      short messageKey = (short)(RandomGenerator.getSeedInt() ^ 0xffff9768);
      int[] messageCodes = new int["".length()];
      CharIterator messageChars = new CharIterator("");
      int messageLength = 0;
      while (messageChars.hasNext()) {
         int c = messageChars.next();
         CharMapper mapper = CharMapper.forChar(c);
         messageCodes[messageLength] = mapper.fromIndex(mapper.toIndex(c) - (messageKey + messageKey + messageKey + messageLength));
         messageLength++;
      }
      ErrorLogger.printTrace(TAG, new String(messageCodes, 0, messageLength));
   }

   @Override
   public void onEventEnd(ApiResponse27 response) {
      short tagKey = (short)(SecureSeed.randomInt() ^ 0x64cc);
      int[] tagCodes = new int["".length()];
      CharIterator tagChars = new CharIterator("");
      int tagLength = 0;
      while (tagChars.hasNext()) {
         int c = tagChars.next();
         CharMapper mapper = CharMapper.forChar(c);
         tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(c) + tagKey + tagKey + tagLength);
         tagLength++;
      }
      String TAG1 = new String(tagCodes, 0, tagLength);
      short emptyKey = (short)(SecureSeed.randomInt() ^ 0x6e22);
      short emptyStep = (short)(SecureSeed.randomInt() ^ 0x27ab);
      int[] emptyCodes = new int["".length()];
      CharIterator emptyChars = new CharIterator("");
      int emptyLength = 0;
      while (emptyChars.hasNext()) {
         int c = emptyChars.next();
         CharMapper mapper = CharMapper.forChar(c);
         emptyCodes[emptyLength] = mapper.fromIndex(mapper.toIndex(c) - ((emptyLength * emptyStep) ^ emptyKey));
         emptyLength++;
      }
      String TAG2 = new String(emptyCodes, 0, emptyLength);
      int seed = SeedProviderT.nextValue();
      // All log texts are built before the try block, so every branch and the catch clause can use
      // TAG1.
      String TAG3 = DESCryptoHandler8.decode("", (short)(seed ^ -883), (short)(SeedProviderT.nextValue() ^ 0xffff97df));
      String TAG4 = ByteUtils4.decodeTextAlt("", (short)(SecureSeed.randomInt() ^ 21382));

      try {
         // The token supplies the generic response type so the parser can build the nested result;
         // the later cast of result to InvoiceReceivedDocuments depends on it.
         Type type = (new ReceivedDocumentsTypeToken(this)).getType();
         ApiResponse2 apiResponse = (ApiResponse2)JsonParser2.fromJson12(response.body, type);
         // A body that parses to nothing counts as a plain failure, not a server error, and the
         // raw body is logged for diagnosis.
         if (apiResponse == null) {
            this.listener.onFail(this.requestId);
            ErrorLogger.printTrace(TAG1, TAG4 + response.body);
         } else if (!apiResponse.isSuccessCode()) {
            this.listener.onServerError(apiResponse.code, apiResponse.getClientMessage());
            ErrorLogger.printTrace(TAG1, TAG3 + response.body);
         } else if (apiResponse.result == null) {
            this.listener.onFail(this.requestId);
            ErrorLogger.printTrace(TAG1, TAG2 + response.body);
         } else {
            // Only this branch hands data on, and it is the one outcome that logs nothing.
            this.listener.onSuccess((InvoiceReceivedDocuments)apiResponse.result);
         }
      } catch (Exception e) {
         this.listener.onException(this.requestId, e);
         ErrorLogger.logError(TAG1, MessageDecoder.decode("", (short)(KeyTable.getIntValue() ^ 7317)) + e.getMessage(), e);
      }

   }
}
