package app.ui;

import com.google.gson.GsonBuilder;

public class DetachSafeResultListener extends BaseEventHandler {
    public final EasyPaymentEditFragment fragment;
    public final CompletionCallback4 callback;

    public DetachSafeResultListener(EasyPaymentEditFragment fragment, CompletionCallback4 callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        if (!this.fragment.isDetached() && this.fragment.getView() != null) {
            this.fragment.getActivity();
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        if (!this.fragment.isDetached() && this.fragment.getView() != null && this.fragment.getActivity() != null) {
            if (apiResponse.success) {
                try {
                    AliasResponse aliasBundle = new GsonBuilder().create().fromJson(apiResponse.body, AliasResponse.class);
                    if (aliasBundle == null || !aliasBundle.isSuccessful()) {
                        if (aliasBundle != null) {
                            String message = aliasBundle.message;
                            return;
                        }
                        return;
                    } else if (this.callback != null) {
                        this.callback.onComplete();
                        return;
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            String errMsg = StringUtils.decodeStringWithKey("", (short) (PcgRandom.seedInt() ^ -21010), (short) (-15206 ^ PcgRandom.seedInt())) + apiResponse.message;
            ErrorLogger.printTrace(Sha256Util.decodeString("", (short) (MersenneRandom.nextInt() ^ -20038), (short) (MersenneRandom.nextInt() ^ -17410)), errMsg);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                onEventStart((ApiResponse27) args[0]);
                break;
            case 2:
                onEventEnd((ApiResponse27) args[0]);
                break;
        }
        return null;
    }
}
