/*
 * Handles both hooks of a membership colour-list request made by
 * MembershipSelfRegisterRenewalActivity. onEventStart reports the response body and closes the
 * activity's dialog. onEventEnd parses a successful body into StringResultDto with Gson, gives its
 * result list to the activity's colorAdapter and picks the selected colour. Errors from parsing or
 * list access are reported rather than thrown.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterRenewalActivity;

import java.util.ArrayList;

public class MembershipBarcodePresenter extends BaseEventHandler {
    public final MembershipSelfRegisterRenewalActivity activity;

    public MembershipBarcodePresenter(MembershipSelfRegisterRenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        ErrorLogger.reportSimple(this.activity.className, NeloThrowableEnum.MEMBERSHIP_BARCODE, StringDecoder2.decodeWithKeyA("", (short) (PcgRandom.seedInt() ^ 0xffffc577), (short) (PcgRandom.seedInt() ^ 0xffffa479)) + response.body);
        this.activity.dialog.dismiss();
        this.activity.dialog = null;
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // A null response, or one not flagged as successful, is ignored and nothing is reported.
        if (response != null && response.success) {
            try {
                // Malformed JSON throws and lands in the catch, and a null or unsuccessful DTO
                // leaves the adapter unchanged.
                StringResultDto stringResultDto = new GsonBuilder().create().fromJson(response.body, StringResultDto.class);
                if (stringResultDto != null && stringResultDto.isSuccess()) {
                    ArrayList<String> arrayList = stringResultDto.result;
                    MembershipColorPickerAdapter colorAdapter = this.activity.colorAdapter;
                    colorAdapter.colors = arrayList;
                    colorAdapter.notifyDataSetChanged();
                    MembershipColorPickerAdapter colorAdapter2 = this.activity.colorAdapter;
                    // An empty stored colorCode selects the first colour. For example, result [A,
                    // B] with no stored code selects A, and a stored code is kept even when it is
                    // absent from the list. An empty or null list in the no-code case throws, and
                    // the catch reports it.
                    colorAdapter2.selectedItem = StringUtils2.isEmpty(this.activity.colorCode) ? arrayList.get(0) : this.activity.colorCode;
                    colorAdapter2.notifyDataSetChanged();
                }
            } catch (Exception e) {
                // Decodes the log message prefix
                short shift = (short) (SeedGenerator.getCachedInt() ^ 31806);
                short step = (short) (SeedGenerator.getCachedInt() ^ 8568);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    short key = KeyTable.VALUES[length % KeyTable.VALUES.length];
                    // Each character index is lowered by (length*step+shift) XORed with the table
                    // entry for its position, then mapped back through the codec.
                    codes[length] = codec.fromIndex(codec.toIndex(ch) - ((length * step + shift) ^ key));
                    length++;
                }
                String prefix = new String(codes, 0, length);
                // The report joins the rebuilt prefix with the raw response body.
                ErrorLogger.reportSimple(this.activity.className, NeloThrowableEnum.MEMBERSHIP_BARCODE, prefix + response.body);
            }
        }
    }

    // Routes an indexed call to the matching handler.
    @Override
    public Object dispatch(int code, Object... args) {
        // The remainder after the random-mixed modulus selects the hook: 1 runs onEventStart, 2
        // runs onEventEnd, and anything else does nothing. Every path returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                onEventStart((ApiResponse27) args[0]);
                break;
            case 2:
                onEventEnd((ApiResponse27) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
