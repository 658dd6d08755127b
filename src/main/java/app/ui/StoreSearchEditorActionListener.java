/*
 * Forwards each editor action from the store search field, together with its action id and key
 * event, to the static StoreSearchActivity.onSearchEditorAction. Its boolean result tells the
 * TextView whether the action was consumed.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.store.v2.search.StoreSearchActivity;

/**
 * 검색창의 에디터 액션을 {@link StoreSearchActivity}로 넘긴다.
 */
public final class StoreSearchEditorActionListener implements TextView.OnEditorActionListener {

    public final StoreSearchActivity activity;

    public StoreSearchEditorActionListener(StoreSearchActivity activity) {
        this.activity = activity;
    }

    private Object handleEditorAction(int c, Object... arg) {
        switch (c % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015: { // onEditorAction
                TextView textView = (TextView)arg[0];
                int actionId = (Integer)arg[1];
                KeyEvent pEvent = (KeyEvent)arg[2];
                // The activity held by this listener is passed as the first argument to the static
                // handler.
                boolean result = StoreSearchActivity.onSearchEditorAction(activity, textView, actionId, pEvent);
                return result;
            }

            default: // Do not do anything (NOP).
        }
        return null;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent pEvent) {
        // The result is unboxed, so this depends on the dispatcher reaching its onEditorAction
        // case.
        boolean result = (Boolean)
                handleEditorAction(808595, textView, actionId, pEvent);
        return result;
    }

    /**
     * Forwards any token to handleEditorAction. An unmatched token returns null.
     */
    public Object dispatch(int token, Object... args) {
        return handleEditorAction(token, args);
    }

}
