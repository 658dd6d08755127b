/*
 * Presenter for an invoice detail screen. It routes activity results to the view by request code
 * and sends reserve-order and invoice-detail-record requests, showing the view's loading state
 * before each. Public methods pass positional arguments into one dispatcher keyed by a reduced
 * action code, and unmatched codes go to the parent's dispatch. For the detail request, three
 * parameter names and one value are rebuilt character by character with ShiftStrategy transforms
 * and keys derived from seed providers, then sent in a POST body.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class InvoiceDetailPresenter extends BaseActivityResultHandler implements DialogView {
    /**
     * Reused for the reserve-order request and handed to the callback handler of the detail
     * request.
     */
    public InvoiceApiRequester network;
    /**
     * Compared with the request code in the activity-result branch. A result with any other code
     * reaches neither view callback.
     */
    public final int requestCodeOne = 5001;
    public final int requestCodeTwo = 5002;
    public InvoiceDetailView view;

    public InvoiceDetailPresenter(InvoiceDetailView view) {
        super();
        this.view = view;
        this.network = new InvoiceApiRequester();
    }

    private Object handleAction(int action, Object... args) {
        // Reduced modulo 0x586c8949 XOR a MersenneRandom value. Both the branches and the parent
        // fallback see only this reduced code.
        int actionCode = action % (0x586c8949 ^ MersenneRandom.nextInt());
        switch(actionCode) {
            case 1: {
                // Arguments follow onResult's order: activity, request code, result code, intent.
                Intent intent = (Intent)args[3];
                int resultCode = ((Integer)args[2]).intValue();
                int request = ((Integer)args[1]).intValue();
                Activity activity = (Activity)args[0];
                // Only the request code chooses which view callback runs.
                if(request == this.requestCodeOne) {
                    this.view.handleRequestCodeOneResult();
                }
                else if(request == this.requestCodeTwo) {
                    this.view.handleRequestCodeTwoResult();
                }
                break;
            }
            case 2654: {
                // Expects a context followed by two strings. They are passed on in that order,
                // with null as the fourth request argument.
                String secondValue = (String)args[2];
                String firstValue = (String)args[1];
                this.view.showLoading();
                // The response is delivered to a LifeHomeListViewBridge that wraps this presenter.
                this.network.requestReserveOrder(((Context)args[0]), firstValue, secondValue, null, new LifeHomeListViewBridge(this));
                break;
            }
            case 11015: {
                Context context = (Context)args[0];
                String incom_payment_Seq = (String)args[1];
                String addit_material_mem_text = (String)args[2];
                String addit_material_mem_question = (String)args[3];
                this.view.showLoading();
                InvoiceApiRequester requester = this.network;
                // The same reporter instance fills both reporter slots of the handler below.
                ErrorReporter6 reporter = new ErrorReporter6(this);
                new NetworkStack();
                // The handler parses the response as ResultWrapper3.
                RequestCallbackHandler2 callbackHandler = new RequestCallbackHandler2(requester, ResultWrapper3.class, reporter, reporter);
                Map<String, String> params = new HashMap<>();
                int firstSeed = SeedGenerator.getCachedInt();
                short firstKey = (short) (~12698 & firstSeed | ~firstSeed & 0x319a);
                int[] firstCodes = new int["".length()];
                StringCursor firstCursor = new StringCursor("");
                int firstLength = 0;
                while(firstCursor.hasNext()) {
                    int ch = firstCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    // This loop computes firstKey + firstKey by xor-and-carry addition. For
                    // example, 5 + 5 gives partial 0 with carry 10, then partial 10 with carry 0,
                    // so sum becomes 10.
                    int sum = firstKey;
                    int carry = firstKey;
                    // addition done with xor and carry
                    while(carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }

                    // (sum & k) + (sum | k) equals sum + k, so the transformed value is three
                    // times the key plus the position plus the measured character.
                    firstCodes[firstLength] = strategy.transform((sum & firstKey) + (sum | firstKey) + firstLength + measured);
                    // Increments firstLength by exactly one, since (n & 1) + (n | 1) equals n + 1.
                    firstLength = (firstLength & 1) + (firstLength | 1);
                }

                // The first rebuilt name keys the payment sequence value.
                params.put(new String(firstCodes, 0, firstLength), incom_payment_Seq);
                short secondKey = (short) (KeyTable.getIntValue() ^ 0xc7);
                int secondSeed = KeyTable.getIntValue();
                params.put(DualKeyDecoder.decode("", secondKey,
                        (short) ((secondSeed | 0x6117) & (~secondSeed | ~24855))), addit_material_mem_text);
                int thirdSeed = SeedProviderT.getSeed();
                int thirdSeedOther = SeedProviderT.getSeed();
                params.put(MixedKeyDecoder.decode("", (short) (~-19275 & thirdSeed | ~thirdSeed & ~0x4b4a),
                        (short) (~-20973 & thirdSeedOther | ~thirdSeedOther & ~0x51ec)), addit_material_mem_question);
                int fourthSeed = SeedGenerator.getCachedInt();
                short fourthMask = (short) (~8061 & fourthSeed | ~fourthSeed & 0x1f7d);
                short fourthStep = (short) (SeedGenerator.getCachedInt() ^ 0x6452);
                int[] fourthCodes = new int["".length()];
                StringCursor fourthCursor = new StringCursor("");
                int fourthLength = 0;
                while(fourthCursor.hasNext()) {
                    int ch = fourthCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    // The mask cycles through MaskTable.masks by position, wrapping at the table's
                    // length.
                    short mask = MaskTable.masks[fourthLength % MaskTable.masks.length];
                    int scaled = fourthLength * fourthStep;
                    // Addition binds tighter than XOR, so mask is XORed with scaled + fourthMask,
                    // and that result is subtracted from the measured character.
                    fourthCodes[fourthLength] = strategy.transform(measured - (mask ^ (scaled & fourthMask) + (scaled | fourthMask)));
                    // Adds one to fourthLength with xor-and-carry. For example, 3 becomes 2 with
                    // carry 2, then 0 with carry 4, then 4 with carry 0.
                    int carry = 1;
                    while(carry != 0) {
                        int partial = fourthLength ^ carry;
                        carry = (fourthLength & carry) << 1;
                        fourthLength = partial;
                    }
                }

                String fourthName = new String(fourthCodes, 0, fourthLength);
                int valueSeed = BackupSeedProvider.getSeed();
                short valueKey = (short) ((valueSeed | 0xffff9b28) & (~valueSeed | ~-25816));
                short valueStep = (short) (BackupSeedProvider.getSeed() ^ 0xffffc2d0);
                int[] valueCodes = new int["".length()];
                StringCursor valueCursor = new StringCursor("");
                int valueLength = 0;
                while(valueCursor.hasNext()) {
                    int ch = valueCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    short mask = MaskTable.masks[valueLength % MaskTable.masks.length];
                    // This loop doubles valueKey, as in the first name's loop.
                    int sum = valueKey;
                    int carry = valueKey;
                    while(carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }

                    // Addition binds before XOR, so mask is XORed with 2 * valueKey + valueLength
                    // * valueStep.
                    int shifted = mask ^ sum + valueLength * valueStep;
                    // The identity (a & b) + (a | b) = a + b adds the measured character to
                    // shifted.
                    valueCodes[valueLength] = strategy.transform((shifted & measured) + (shifted | measured));
                    valueLength = (valueLength & 1) + (valueLength | 1);
                }

                // The fourth parameter's value is built by the loop above and is not taken from
                // the arguments.
                params.put(fourthName, new String(valueCodes, 0, valueLength));
                // Sends a POST to the invoice detail record URL. The callback handler receives the
                // outcome, and the view's loading state was already set before the parameters were
                // built.
                new RequestParams3().sendRequest(context, RequestMethod.POST, ApiEndpoints.INVOICE_EXT.INVOICE_DETAIL_RECORD.getURL(), params, "", callbackHandler);
                break;
            }
            default: {
                // Passes the reduced code, not the original action.
                return super.dispatch(actionCode, args);
            }
        }

        return null;
    }

    @Override
    public void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The argument order must match the positional reads in the activity-result branch.
        this.handleAction(934011, activity, requestCode, resultCode, data);
    }

    @Override
    public void showDialog(Context activity, String aloe, String hint) {
        // Forwards three positional arguments; which branch runs depends on the reduced code.
        this.handleAction(948794, activity, aloe, hint);
    }

    @Override
    public void showDialogWithButtons(Context activity, String aloe, String hint, String invite) {
        // Forwards four positional arguments, matching the context-plus-three-strings shape that
        // one branch reads.
        this.handleAction(750945, activity, aloe, hint, invite);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return this.handleAction(action, args);
    }
}
