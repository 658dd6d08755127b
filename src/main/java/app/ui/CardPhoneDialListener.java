/*
 * A click listener that opens an intent built from a card-issuance result. It joins a decoded
 * prefix with the result's contact telNo, parses that into a Uri, and pairs it with a decoded
 * action string. It then starts the intent from the held activity. onClick and dispatch both go
 * through handleClick, whose selector is reduced modulo a MersenneRandom-derived value to pick the
 * case.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.result.WelfarePointCardUnsignedUserIssuanceResultActivity;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssueCardResult;

public final class CardPhoneDialListener implements View.OnClickListener {
    public final WelfarePointCardUnsignedUserIssuanceResultActivity activity;
    public final PaycoPointCardIssueCardResult cardResult;

    public CardPhoneDialListener(WelfarePointCardUnsignedUserIssuanceResultActivity activity, PaycoPointCardIssueCardResult cardResult) {
        this.activity = activity;
        this.cardResult = cardResult;
    }

    private Object handleClick(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                WelfarePointCardUnsignedUserIssuanceResultActivity activityObj = this.activity;
                PaycoPointCardIssueCardResult cardResultObj = this.cardResult;

                short key = (short) (MersenneRandom.nextInt() ^ 0xffffed4b);
                int seed = MersenneRandom.nextInt();
                String uriPrefix = AppUtils2.decodeWithKey("", key, (short) ((seed | 0xffffd060) & (~seed | ~-12192)));
                StringBuilder sb = new StringBuilder(uriPrefix);
                // A null getContactUs() throws NullPointerException out of onClick. A null telNo
                // appends the text "null".
                String telNo = cardResultObj.getContactUs().telNo;
                sb.append(telNo);
                String reconstructed = sb.toString();
                // Uri.parse does not validate its input, so a malformed number still yields a Uri
                // and fails only when the intent is resolved.
                Uri uri = Uri.parse(reconstructed);

                int actionSeed = RandomGenerator.getSeedInt();
                short actionKey = (short) ((actionSeed | 0xffffb84d) & (~actionSeed | ~-18355));
                int actionOffsetSeed = RandomGenerator.getSeedInt();
                short actionOffset = (short) (actionOffsetSeed ^ 0xffffcba7);
                String action = ByteUtils2.decodeWithKey("", actionKey, actionOffset);

                Intent intent = new Intent(action, uri);
                // startActivity throws ActivityNotFoundException if no installed activity handles
                // this action and Uri.
                activityObj.startActivity(intent);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        // The fixed selector reaches a case only after the per-call modulo.
        this.handleClick(820582, v);
    }

    public Object dispatch(int selector, Object... args) {
        return handleClick(selector, args);
    }
}
