package app.ui;

import com.milevo.payapp.menu.point.card.issuance.signed.result.PaycoPointCardSignedUserIssuanceResultActivity;

import kotlin.jvm.functions.Function0;

public final class IssuanceResultAction implements Function0 {

    public final IssuanceContext issuance;

    public final ConfirmDialog context;

    public IssuanceResultAction(IssuanceContext IssuanceContext, ConfirmDialog ConfirmDialog) {
        this.issuance = IssuanceContext;
        this.context = ConfirmDialog;
    }


    private Object handleIssuance(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                {
                    IssuanceContext issuance = this.issuance;
                    ConfirmDialog context = this.context;

                    if (StringUtils2.isNullOrEmpty(context.confirmButton.url)) {
                        PaycoPointCardSignedUserIssuanceResultActivity activity = issuance.activity;

                        PointCardDialogs2.openInflowPath(activity, activity.inflowPath, !issuance.activity.showAppBar);
                    } else {

                        UrlHandler.handleUrlWithCode(issuance.activity, context.confirmButton.url, 200);
                    }
                    return null;
                }
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return (Object) handleIssuance(952802);
    }

    public Object dispatch(int code, Object... args) {
        return handleIssuance(code, args);
    }

}
