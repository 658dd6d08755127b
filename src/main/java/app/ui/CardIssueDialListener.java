/*
 * Opens an activity for the contact phone number from a card reissue result when the user taps a
 * view. onClick boxes the view and passes an action code to handle, where a computed switch picks
 * the branch that builds a URI from a prefix and issueResult's telNo, builds an intent action
 * string at run time and starts the activity.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.result.WelfarePointCardReIssueUnsignedUserIssuanceResultActivity;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssueCardResult;

public final class CardIssueDialListener implements View.OnClickListener {
    public final WelfarePointCardReIssueUnsignedUserIssuanceResultActivity activity;
    public final PaycoPointCardIssueCardResult issueResult;

    public CardIssueDialListener(WelfarePointCardReIssueUnsignedUserIssuanceResultActivity activity, PaycoPointCardIssueCardResult issueResult) {
        this.activity = activity;
        this.issueResult = issueResult;
    }

    @Override
    public final void onClick(View view) {
        Object[] args = new Object[]{view};

        handle(735672, args);
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    private Object handle(int action, Object... args) {
        // The divisor comes from MersenneRandom.nextInt(), so a click does nothing unless the
        // remainder equals 7872.
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                short prefixKey = (short) (MersenneRandom.nextInt() ^ 0xffffa125);
                String prefix = TextMask.decode("", prefixKey, (short) (MersenneRandom.nextInt() ^ ~0xb8c));
                // getContactUs() must not be null here, or the click throws NullPointerException.
                Uri uri = Uri.parse(new StringBuilder(prefix).append(issueResult.getContactUs().telNo).toString());
                short actionKey = (short) (PcgRandom.seedInt() ^ ~0xff9);
                short actionOffset = (short) (PcgRandom.seedInt() ^ ~0x619f);
                int[] actionCodes = new int["".length()];
                StringCursor actionCursor = new StringCursor("");
                int actionLength = 0;
                while (actionCursor.hasNext()) {
                    int ch = actionCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code point is shifted down by the key plus its position and then by the
                    // offset.
                    actionCodes[actionLength] = codec.encode(codec.decode(ch) - (actionKey + actionLength) - actionOffset);
                    actionLength++;
                }
                String intentAction = new String(actionCodes, 0, actionLength);
                // startActivity throws ActivityNotFoundException when nothing on the device can
                // handle this action and URI.
                activity.startActivity(new Intent(intentAction, uri));
                break;
            }
        }
        return null;
    }
}
