/*
 * Adapts the base API callback to a PointCardCallback for a point card's settings. Successful
 * responses go through onCertResponse, which passes the card info on only when the payload's code
 * is 0. Error responses without a payload are reduced to one message for onCardError.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.configuration.model.PointCardConfigMyCardInfo;

public class PointCardConfigCallback extends BaseApiCallback {
   public final PointCardCallback callback;

   public PointCardConfigCallback(Class responseType, ResponseListener3 listener, PointCardCallback callback) {
      super(responseType, listener);
      this.callback = callback;
   }

   @Override
   public void handleSuccess(BaseResponse response) {
      this.onCertResponse((CertResponseModel)response);
   }

   @Override
   public void handleError(BaseResponse response) {
      CertResponseModel e = (CertResponseModel)response;
      // Errors that carry a payload are never reported to the callback.
      if (e.payload == null) {
         String errorMessage = e.message;
         String subMessage = e.subMessage;
         // With both messages present they are joined sub message first: sub "A" and message "B"
         // give "A", then the separator, then "B". With only a sub message it replaces the
         // message; otherwise the message stays as it is.
         if (!StringUtils2.isBlank(subMessage) && !StringUtils2.isBlank(errorMessage)) {
            int firstSeed = KeyTable.getIntValue();
            int secondSeed = KeyTable.getIntValue();
            String separator = DESCryptoHandler8.decode("", (short)(firstSeed ^ 16976), (short)(secondSeed ^ 30334));
            errorMessage = subMessage + separator + errorMessage;
         } else if (!StringUtils2.isBlank(subMessage)) {
            errorMessage = subMessage;
         }

         this.callback.onCardError(e.code, errorMessage, e.detail);
      }

   }

   public void onCertResponse(CertResponseModel cardModel) {
      if (cardModel == null) {
         // A null model is reported as code -1 with no message or detail.
         this.callback.onCardError(-1, (String)null, (String)null);
      } else if (((PointCardConfigMyCardInfo)cardModel.payload).code == 0) {
         this.callback.onCardInfoLoaded((PointCardConfigMyCardInfo)cardModel.payload);
      }

   }
}
