package app.ui;

import android.view.View;

import com.milevo.payapp.menu.allianceproduct.cardpassword.AllianceCardPasswordActivity;

import java.util.Calendar;

public class CardPasswordClickListener implements View.OnClickListener {

    public final AllianceCardPasswordActivity activity;

    public CardPasswordClickListener(AllianceCardPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AllianceCardPasswordActivity activity = this.activity;
        ProgressDialogs.showLoading(activity, false);
        long reqDtm = Calendar.getInstance().getTimeInMillis();
        String guid = UuidGenerator.randomUuid();
        int keySeed = RandomGenerator.getSeedInt();
        short key = (short) (~-8518 & keySeed | ~keySeed & ~0x2145);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");

        String guidText;
        int ptr;
        int cpx;
        ShiftStrategy strategy;
        for (ptr = 0; cursor.hasNext(); ++ptr) {
            cpx = cursor.nextChar();
            strategy = ShiftStrategy.forCode(cpx);
            cpx = strategy.measure(cpx);
            codePoints[ptr] = strategy.transform(cpx - (key + ptr));
        }

        guidText = guid.replace(new String(codePoints, 0, ptr), "");
        CardCertificationHandler obs = new CardCertificationHandler(activity, reqDtm, guidText);
        ActivityNavigator2.requestCardPassword(activity, reqDtm, guidText, new RequestParams3(), obs);
    }
}
