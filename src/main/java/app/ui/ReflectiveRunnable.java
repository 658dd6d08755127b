/*
 * Runnable that moves a banner RecyclerView forward by one item with smooth scrolling, returning
 * to the first item after the last. It reads the list and adapter through holder.view on every
 * run, so they may be set or cleared between runs. Any exception from the scroll call is logged
 * through ErrorLogger with a decoded tag and a message that ends with the exception text.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ReflectiveRunnable implements Runnable {
    public final ReflectiveHandlerTask holder;

    public ReflectiveRunnable(ReflectiveHandlerTask holder) {
        this.holder = holder;
    }

    private Object scrollToFirstVisible(int code, Object... args) {
        int modulus = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (code % modulus) {
            default: {
                break;
            }
            case 9610: {
                // Stopping when the list or its adapter is null keeps the getLayoutManager and
                // getItemCount calls below from running on null.
                if (this.holder.view.bannerRecyclerView == null || this.holder.view.bannerAdapter == null) break;
                // The cast requires a LinearLayoutManager, and it runs outside the try below.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.holder.view.bannerRecyclerView.getLayoutManager();
                int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                // next position, wrapping to the start past the last item
                int nextPosition = firstVisible;
                // The carry loop adds 1, so a first visible position of 4 becomes 5. With 6 items
                // 5 is kept; with 5 items 5 > 4 and target becomes 0. A -1 for no visible item
                // becomes 0.
                int carry = 1;
                while (carry != 0) {
                    int sum = nextPosition ^ carry;
                    carry = (nextPosition & carry) << 1;
                    nextPosition = sum;
                }
                int itemCount = this.holder.view.bannerAdapter.getItemCount();
                int target = nextPosition;
                if (nextPosition > itemCount - 1) {
                    target = 0;
                }
                try {
                    this.holder.view.bannerRecyclerView.smoothScrollToPosition(target);
                    break;
                }
                catch (Exception exception) {
                    int seed;
                    // The message is a decoded prefix followed by the exception's own message.
                    String message = new StringBuilder(PairKeyDecoder.decode("",
                            (short) (RegisterBank.computeIntHash() ^ 0x5e77),
                            (short) (~15067 & (seed = RegisterBank.computeIntHash()) | ~seed & 0x3adb)))
                            .append(exception.getMessage()).toString();
                    short key = (short) (CipherSeed.value() ^ 0x6b81);
                    int stepSeed = CipherSeed.value();
                    short step = (short) (~29922 & stepSeed | ~stepSeed & 0x74e2);
                    int[] tagChars = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int index = 0;
                    while (stringCursor.hasNext()) {
                        int codePoint = stringCursor.nextChar();
                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codePoint);
                        int measured = shiftStrategy.measure(codePoint);
                        int product = index * step;
                        // offset is index * step XOR key, and the next line adds it to the
                        // measured character.
                        int offset = ~key & product | ~product & key;
                        tagChars[index] = shiftStrategy.transform((offset & measured) + (offset | measured));
                        index++;
                    }
                    String tag = new String(tagChars, 0, index);
                    ErrorLogger.logError(tag, message, exception);
                    break;
                }
            }
        }
        return null;
    }

    @Override
    public void run() {
        Object[] args = new Object[0];
        int code = 397770;
        this.scrollToFirstVisible(code, args);
    }

    public Object dispatch(int code, Object ... args) {
        Object object = this.scrollToFirstVisible(code, args);
        return object;
    }
}
