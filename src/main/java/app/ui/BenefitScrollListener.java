package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.alarm.benefit.BenefitPaycoNotificationActivity;

public class BenefitScrollListener extends RecyclerView.OnScrollListener {
    public final BenefitPaycoNotificationActivity activity;

    public BenefitScrollListener(BenefitPaycoNotificationActivity benefitPaycoNotificationActivity) {
        this.activity = benefitPaycoNotificationActivity;
    }

    private Object handleScroll(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                RecyclerView recyclerView = (RecyclerView) args[0];
                int i = (int) args[1];
                if (!(this.activity.recyclerView == null || this.activity.adapter == null)) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.activity.recyclerView.getLayoutManager();
                    if (linearLayoutManager != null && i == 0) {
                        int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                        int itemCount = this.activity.adapter.getItemCount();
                        if (lastVisiblePosition >= itemCount - 1) {
                            // decode the inline log tag
                            short key = (short) (KeySource.getValue() ^ 0x215d);
                            int[] decoded = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int charCode = codec.decode(codePoint);
                                decoded[index] = codec.encode(key + index + charCode);
                                index++;
                            }
                            String tag = new String(decoded, 0, index);
                            int logKey = SeedProviderT.getValue();
                            ErrorLogger.info(tag, ByteUtils2.decodeWithShift("", (short) (~-26315 & logKey | ~logKey & ~0x66ca)));
                            if (this.activity.presenter != null) {
                                this.activity.presenter.loadMore(itemCount);
                            }
                        }
                    }
                }
                break;
            case 2:
                super.onScrolled((RecyclerView) args[0], (int) args[1], (int) args[2]);
                break;
        }
        return null;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        handleScroll(1067441, recyclerView, i);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        handleScroll(655022, recyclerView, i, i2);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleScroll(opcode, args);
    }
}
