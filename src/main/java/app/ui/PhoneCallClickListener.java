/*
 * On click, builds a URI from a decoded prefix and the contact phone number in the card issuance
 * result. It then starts an activity from the issuance result screen, using a decoded action and
 * that URI. onClick and invoke both go through dispatch, and selectors that match no case return
 * null without effect. The URI and action are rebuilt on every click, so a changed number in the
 * result object is used on the next click.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.milevo.payapp.menu.point.card.issuance.unsigned.result.PaycoPointCardUnsignedUserIssuanceResultActivity;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssueCardResult;

public final class PhoneCallClickListener implements View.OnClickListener {
    public final PaycoPointCardUnsignedUserIssuanceResultActivity activity;
    /**
     * Source of getContactUs().telNo. A null contact section throws NullPointerException at click
     * time.
     */
    public final PaycoPointCardIssueCardResult issueResult;

    public PhoneCallClickListener(PaycoPointCardUnsignedUserIssuanceResultActivity activity, PaycoPointCardIssueCardResult issueResult) {
        this.activity = activity;
        this.issueResult = issueResult;
    }

    @Override
    public final void onClick(View v) {
        dispatch(820582, v);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    // Routes a selector, reduced by the runtime key, to the matching action.
    private Object dispatch(int n, Object... args) {
            switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 7872:{
                    final View v = (View) args[0];
                    // Decode the URI prefix
                    short key = (short) (SeedProviderT.getSeed() ^ 0xfffff28d);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.forChar(c);
                        chars[index] = codec.fromOffset(key + key + index + codec.toOffset(c));
                        index++;
                    }
                    // telNo is appended without encoding, and a null number is appended as the
                    // text "null" by StringBuilder.
                    Uri uri = Uri.parse(new StringBuilder(new String(chars, 0, index)).append(this.issueResult.getContactUs().telNo).toString());
                    String action = ApkCertLoader.decodeStringWithKeys("", (short) (PcgRandom.seedInt() ^ 0xffffd80b), (short) (PcgRandom.seedInt() ^ 0xffff8c34));
                    // If no installed activity handles the intent, startActivity throws
                    // ActivityNotFoundException, which nothing here catches.
                    this.activity.startActivity(new Intent(action, uri));
                    break;
                }
            }
            return null;
        }
}
