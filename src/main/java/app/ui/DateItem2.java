/*
 * List item that stores a text label and reports its view type through an integer dispatcher,
 * which answers one index itself and hands every other index to ViewItem.
 */
package app.ui;

public class DateItem2 extends ViewItem {

    public String label;

    public DateItem2(String label) {
        this.label = label;
    }

    private Object dispatch292(int method, Object... args) {
        // The remainder depends on MersenneRandom.nextInt(), so which case handles a given code
        // follows that generator's output.
        int index = method % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {

            case 1:
                return HistoryAdapter.ViewType.DATE.ordinal();
        }
        // Unmatched calls reach the parent with the reduced index, not the original code.
        return super.dispatch(index, args);
    }

    @Override
    public int getViewType() {
        return (int) dispatch292(994661);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return dispatch292(method, args);
    }
}
