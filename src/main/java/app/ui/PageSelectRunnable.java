/*
 * Runnable that moves the task's ViewPager to the next page, returning to page 0 after the last
 * one; run reaches this through a token dispatch. The pager and adapter are read through
 * task.view, and nothing happens when the pager is null. If setCurrentItem throws, the code builds
 * a log tag and a message prefix with per-character transform loops. It then hands the exception
 * to ErrorLogger.logError instead of letting it leave run.
 */
package app.ui;

public class PageSelectRunnable implements Runnable {
    public final TimerHandlerTask task;

    public PageSelectRunnable(TimerHandlerTask timerHandlerTask) {
        this.task = timerHandlerTask;
    }

    @Override // java.lang.Runnable
    public void run() {
        handle(264340);
    }

    private Object handle(int token, Object... args) {
        switch (token % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                if (this.task.view.viewPager != null) {
                    // With an adapter count of 5, count is 4. From page 4, currentItem becomes 5,
                    // which is greater than 4, so the pager returns to 0; from page 2 it moves to
                    // 3.
                    int currentItem = this.task.view.viewPager.getCurrentItem() + 1;
                    int count = this.task.view.adapter.getCount() - 1;
                    int nextItem;
                    // wrap around to the first page after the last one
                    if (currentItem > count) {
                        nextItem = 0;
                    } else {
                        nextItem = this.task.view.viewPager.getCurrentItem() + 1;
                    }
                    // Any exception from setCurrentItem is caught, so a failed page change is
                    // logged rather than thrown out of run.
                    try {
                        this.task.view.viewPager.setCurrentItem(nextItem);
                    } catch (Exception e) {
                        short base = (short) (SeedGenerator.getCachedInt() ^ 0x295);
                        short step = (short) (SeedGenerator.getCachedInt() ^ 0x4634);
                        // decode the log message prefix
                        int[] decoded = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            short key = CipherTable.values[index % CipherTable.values.length];
                            int doubled = base;
                            int addend = base;
                            // This loop adds without a plus sign: XOR gives the sum bits and the
                            // shifted AND carries the rest until no carry is left. Since both
                            // operands start at base, it yields 2 * base; base 3 gives 6.
                            while (addend != 0) {
                                int sum = doubled ^ addend;
                                addend = (doubled & addend) << 1;
                                doubled = sum;
                            }
                            int mixed = doubled + index * step;
                            // mixed adds index * step to the doubled base. The masked expression
                            // is mixed XOR key, written with AND, OR and NOT.
                            int masked = ~mixed & key | ~key & mixed;
                            // (a & b) + (a | b) equals a + b, so each output code is the transform
                            // of masked plus the measured character.
                            decoded[index] = strategy.transform((masked & measured) + (masked | measured));
                            index++;
                        }
                        String prefix = new String(decoded, 0, index);
                        String message = new StringBuilder(prefix).append(e.getMessage()).toString();
                        int tagSeed = SeedProviderT.nextValue();
                        // tagKey is tagSeed XOR 0x6fde (28638), cut to a short.
                        short tagKey = (short) (~28638 & tagSeed | ~tagSeed & 0x6fde);
                        // decode the log tag
                        int[] tagChars = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagIndex = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            // Each tag character is the measured value minus (tagIndex XOR
                            // tagKey), again written without the ^ operator.
                            tagChars[tagIndex] = strategy.transform(strategy.measure(ch) - (~tagIndex & tagKey | ~tagKey & tagIndex));
                            tagIndex++;
                        }
                        // The caught exception goes to the logger together with the built text, so
                        // its stack trace is kept.
                        ErrorLogger.logError(new String(tagChars, 0, tagIndex), message, e);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int token, Object... args) {
        return handle(token, args);
    }
}
