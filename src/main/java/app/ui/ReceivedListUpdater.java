/*
 * Receives the results of an account lookup for the point withdraw presenter and drives its view.
 * Every callback first hides the progress indicator. Messages and titles are shown as they are,
 * and status 1311 sends the user home. Account details replace the presenter's item list with one
 * RefundFormData per bank account and start a flow at once for an account whose bank code matches
 * the filter.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;

public class ReceivedListUpdater implements PaymentEventListener {
   public final PointWithdrawPresenter presenter;
   public final Context context;
   /**
    * Bank code to act on straight away; when it is null, no account starts a flow.
    */
   public final String filter;

   public ReceivedListUpdater(PointWithdrawPresenter presenter, Context context, String filter) {
      this.presenter = presenter;
      this.context = context;
      this.filter = filter;
   }

   @Override
   public void onMessage(String message) {
      this.presenter.view.hideProgress();
      this.presenter.view.showMessage(message);
   }

   @Override
   public void onTitle(String title) {
      this.presenter.view.hideProgress();
      // A title goes through the same showMessage call as a message.
      this.presenter.view.showMessage(title);
   }

   @Override
   public void onResult(int status, String errorCode, String errorMsg) {
      this.presenter.view.hideProgress();
      // Only status 1311 navigates; any other status shows errorCode, and errorMsg is never shown.
      if (status == 1311) {
         this.presenter.view.moveToHome();
      } else {
         this.presenter.view.showMessage(errorCode);
      }

   }

   @Override
   public void onDetail(MemberAccountInfo info) {
      this.presenter.view.hideProgress();
      this.presenter.view.updateAccountHolderText(info.memberName);
      // A new list is assigned before the loop, so items from an earlier lookup are dropped, not
      // merged.
      this.presenter.items = new ArrayList<>();

      for (BankAccountInfo3 account : info.accountList) {
         RefundFormData item = new RefundFormData();
         // each encoded code point is shifted back by a position-dependent key
         short allianceKey = (short)(KeyTable.getIntValue() ^ 21991);
         short allianceStep = (short)(KeyTable.getIntValue() ^ 0xb7);
         int[] allianceCodes = new int["".length()];
         CharIterator allianceChars = new CharIterator("");
         int allianceLength = 0;
         while (allianceChars.hasNext()) {
            int c = allianceChars.next();
            CharMapper mapper = CharMapper.forChar(c);
            allianceCodes[allianceLength] = mapper.fromIndex(mapper.toIndex(c) - ((allianceLength * allianceStep) ^ allianceKey));
            allianceLength++;
         }
         // selected is true when allianceYn equals the rebuilt flag text; a null allianceYn would
         // throw here.
         item.selected = account.allianceYn.equals(new String(allianceCodes, 0, allianceLength));
         // name holds the bank image URL, code the formatted bank name, data the easy-payment
         // sequence and value the bank code, which the filter below is matched against.
         item.name = account.bankImgUrl;
         item.code = account.formattedBankName;
         item.data = account.easyPaymentPgSeq;
         item.value = account.bankCode;
         // A matching account starts its flow before its item is added to the list, and if bank
         // codes repeat, each match starts a flow.
         if (this.filter != null && account.bankCode.equals(this.filter)) {
            short formatKey = (short)(SeedTable.value() ^ -31365);
            short formatShift = (short)(SeedTable.value() ^ -20500);
            int[] formatCodes = new int["".length()];
            CharIterator formatChars = new CharIterator("");
            int formatLength = 0;
            while (formatChars.hasNext()) {
               int c = formatChars.next();
               CharMapper mapper = CharMapper.forChar(c);
               formatCodes[formatLength] = mapper.fromIndex(mapper.toIndex(c) - (formatKey + formatLength) - formatShift);
               formatLength++;
            }
            String TAG = new String(formatCodes, 0, formatLength);
            short tagKey = (short)(SecureSeed.randomInt() ^ 6896);
            int[] tagCodes = new int["".length()];
            CharIterator tagChars = new CharIterator("");
            int tagLength = 0;
            while (tagChars.hasNext()) {
               int c = tagChars.next();
               CharMapper mapper = CharMapper.forChar(c);
               tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(c) + (tagKey ^ tagLength));
               tagLength++;
            }
            // The filter value is the single argument to the rebuilt format text.
            ErrorLogger.warnf(new String(tagCodes, 0, tagLength), TAG, new Object[]{this.filter});
            this.presenter.view.startFlow(this.context, item);
         }

         this.presenter.items.add(item);
      }
   }

   @Override
   public Object dispatch(int opcode, Object... value) {
      return null;
   }
}
