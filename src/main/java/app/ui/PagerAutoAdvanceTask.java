package app.ui;

public class PagerAutoAdvanceTask implements Runnable {
    public final BannerAutoSlideTask owner;

    public PagerAutoAdvanceTask(BannerAutoSlideTask bannerAutoSlideTask) {
        this.owner = bannerAutoSlideTask;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.owner.bannerView.pager != null) {
            int currentItem = this.owner.bannerView.pager.getCurrentItem();
            int dest;
            if ((currentItem | 1) + (currentItem & 1) > this.owner.bannerView.adapter.getCount() - 1) {
                dest = 0;
            } else {
                int currentItem1 = this.owner.bannerView.pager.getCurrentItem();
                dest = (currentItem1 | 1) + (currentItem1 & 1);
            }
            try {
                this.owner.bannerView.pager.setCurrentItem(dest);
            } catch (Exception e) {
                short key = (short) (KeySource.seedInt() ^ 0xffffa421);
                int[] codes = new int[""
                        .length()];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy k = ShiftStrategy.forCode(ch);
                    codes[i] = k.transform(k.measure(ch) - (((~i) & key) | (~key) & i));
                    i++;
                }
                String message = new String(codes, 0, i) + e.getMessage();
                int seed = SeedProvider.getSeedInt();
                int seed2 = SeedProvider.getSeedInt();
                ErrorLogger.logError(ReflectionHelper.decodeString("", (short) ((seed | 0xffff83a3) & (~seed | ~-31837)), (short) (~-30572 & seed2 | ~seed2 & ~0x776b)), message, e);
            }
        }
    }
}
