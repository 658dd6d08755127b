package app.ui;

import android.view.View;

public class ClickListener5 implements View.OnClickListener {
    public final PointTradeAdapter owner;
    public final String url;

    public ClickListener5(PointTradeAdapter adapter, String url) {
        owner = adapter;
        this.url = url;
    }

    private Object route(int _computeIntHash, Object... variousArgs) {
        switch (_computeIntHash % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 7872:

                View view = (View) variousArgs[0];

                if (!UrlHandler.handleUrlOrFallback(owner.activity, null, url, null, true)) {
                    ActivityLauncher7.openOrderScreen(owner.activity);
                }

                break;

            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        route(602242, view);
    }

    public Object dispatch(int _computeIntHash, Object... variousArgs) {
        return route(_computeIntHash, variousArgs);
    }
}
