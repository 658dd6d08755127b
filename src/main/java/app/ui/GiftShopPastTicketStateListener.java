package app.ui;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopPastGiftTicketStateActionView;

public class GiftShopPastTicketStateListener implements ProgressView {
    public final GiftShopPastGiftTicketStateActionView view;

    public GiftShopPastTicketStateListener(GiftShopPastGiftTicketStateActionView view) {
        this.view = view;
    }

    private Object handleEvent(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 336:
                String title = (String) args[0];
                break;
            case 548:
                String subtitle = (String) args[0];
                break;
            case 1265:
            case 9010:
                break;
            case 7303:
                if (this.view.actionListener != null) {
                    this.view.actionListener.showProgress();
                    int seed = MaskSource.getIntValue();
                    int seed1 = MaskSource.getIntValue();
                    String tag = ReflectionHelper.decodeString("", (short) (~-2083 & seed | ~seed & ~0x822),
                            (short) (~-25549 & seed1 | ~seed1 & ~0x63cc));
                    int seed2 = MersenneRandom.nextInt();
                    ErrorLogger.info(tag,
                            PayloadParser.transformStringWithTable("",
                            (short) ((seed2 | 0xffffbfa3) & (~seed2 | ~-16477))));
                }
                break;
            case 11565:
                boolean loading = (Boolean) args[0];
                if (this.view.actionListener != null) {
                    this.view.actionListener.setLoading(loading);
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void showTitle(String str) {
        handleEvent(339976, str);
    }

    @Override
    public void showSubtitle(String str) {
        handleEvent(546398, str);
    }

    @Override
    public void hideProgress() {
        handleEvent(328775);
    }

    @Override
    public void showProgress() {
        handleEvent(67953);
    }

    @Override
    public void onCancel() {
        handleEvent(1161360);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    @Override
    public void setLoading(boolean z) {
        handleEvent(812145, z);
    }
}
