/*
 * Click handler that encodes an AllianceCardPasswordActivity's card id and entered password into a
 * payload. It stores the payload on the activity's intent under a decoded key, then finishes the
 * activity with result code 200.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.allianceproduct.cardpassword.AllianceCardPasswordActivity;

public class AllianceCardPasswordConfirmListener implements View.OnClickListener {
    public final AllianceCardPasswordActivity activity;

    public AllianceCardPasswordConfirmListener(AllianceCardPasswordActivity allianceCardPasswordActivity) {
        this.activity = allianceCardPasswordActivity;
    }

    private Object handleClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                String payload = null;
                try {
                    // Long.parseLong throws on a non-numeric cardId; that, or any failure while
                    // building or encoding the payload, leaves payload null, and the activity
                    // still returns 200.
                    payload = PayloadEncoder.encode(ActivityStateChecker.buildPayload(Long.parseLong(this.activity.cardId), this.activity.passwordEditText.getText().toString()));
                } catch (Exception e) {
                    // on failure the result carries no payload
                }
                Intent intent = this.activity.getIntent();
                intent.putExtra(StringDecoderJ.decodeWithKeyB("", (short) (PcgRandom.seedInt() ^ 0xffff96f6), (short) (PcgRandom.seedInt() ^ 0xffffe765)), payload);
                this.activity.setResult(200, intent);
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(929752, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
