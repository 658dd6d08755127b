package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.signed.result.WelfarePointCardSignedUserIssuanceResultActivity;

public class SignedIssuanceResultClickListener implements View.OnClickListener
{
    public final WelfarePointCardSignedUserIssuanceResultActivity activity;
    
    public SignedIssuanceResultClickListener(WelfarePointCardSignedUserIssuanceResultActivity activity) {
        this.activity = activity;
    }
    
    private Object handleClick(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                UrlHandler.handleUrlWithCode(activity,
                        KeyedStringDecoder.decode("", (short) (RegisterBank.computeIntHash() ^ 0x1880)), 200);
                return null;
            default:
                return null;
        }
    }
    
    @Override
    public void onClick(View view) { handleClick(7872, view); }
    
    public Object dispatch(int selector, Object... args) { return handleClick(selector, args); }
}
