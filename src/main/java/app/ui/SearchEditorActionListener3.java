/*
 * Editor action listener for the meal ticket bring screen. When the action id is 6
 * (EditorInfo.IME_ACTION_DONE), it applies the amount editor's input, updates the go button and
 * refreshes the adapter's items and summary before redrawing the list. Each matched call returns
 * true, so the editor action counts as consumed even for ids other than 6.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener3 implements TextView.OnEditorActionListener {
    public final MealTicketBringFragment owner;
    private Object handleEditorAction(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015:
                TextView v = (TextView) args[0];
                int n = ((Integer) args[1]).intValue();
                KeyEvent e = (KeyEvent) args[2];
                MealTicketBringFragment owner = this.owner;
                if (n == 6) {
                    // The amount is read before applyInput runs, and this earlier value is what
                    // updateGoButton and adapter.amount receive.
                    int oldAmount = owner.editorAmount.amount;
                    owner.editorAmount.applyInput();
                    MealTicketBringFragment.updateGoButton(owner, oldAmount);
                    MealTicketBringAdapter adapter = owner.adapter;
                    adapter.amount = oldAmount;
                    // The item and summary refreshes run only when the adapter has data, but
                    // notifyDataSetChanged runs either way.
                    if (adapter.data != null) {
                        MealTicketBringAdapter.refreshItems(adapter);
                        MealTicketBringAdapter.refreshSummary(adapter);
                    }
                    adapter.notifyDataSetChanged();
                }
                return Boolean.valueOf(true);
        }
        return null;
    }

    public SearchEditorActionListener3(MealTicketBringFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView view, int i, KeyEvent event) {
        // The action id is boxed to pass through the handler's Object arguments, and the Boolean
        // result is unboxed on return.
        return ((Boolean) handleEditorAction(966285, view, Integer.valueOf(i), event)).booleanValue();
    }

    public Object dispatch(int action, Object... args) {
        return handleEditorAction(action, args);
    }
}
