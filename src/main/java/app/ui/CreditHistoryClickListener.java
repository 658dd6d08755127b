/*
 * A click listener for a CreditGradeHistoryView. onClick forwards the clicked view to handleClick.
 * Its 7872 branch first checks the history entry's seq. When seq is non-null, the branch stores it
 * as a long on the CampusBaseScreen instance, under a key rebuilt at runtime. The branch then
 * toggles the view's expanded state. dispatch exposes the same id-based routing to other callers.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.creditinfo.home.widgets.CreditGradeHistoryView;

/**
 * 내 신용등급 업데이트 이력 클릭 리스너
 */
public final class CreditHistoryClickListener implements View.OnClickListener {

    /** 신용등급 변경 이력 View 클래스 */
    public final CreditGradeHistoryView view;

    /**
     * 생성자
     *
     * @param view 신용등급 변경 이력 View
     */
    public CreditHistoryClickListener(final CreditGradeHistoryView view) {
        this.view = view;
    }

    private Object handleClick(int _method_id, Object... params) {
        // The branch is chosen by the id's remainder against a divisor mixed from
        // MersenneRandom.nextInt(), so the id alone does not fix which case runs.
        switch (_method_id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
            {
                View clicked = (View) params[0];
                CreditGradeHistoryView historyView = this.view;
                // seq is boxed, and this check guards the unboxing to long below. The expand
                // toggle still runs when seq is null.
                if (null != historyView.history.seq) {
                    CampusBaseScreen screen = CampusBaseScreen.instance.getInstance();
                    long seq = historyView.history.seq;
                    // 인코딩된 문자열 복원
                    int saltSeed = SaltTable.getIntValue();
                    short key = (short) ((saltSeed | 0xffffd74e) & (~saltSeed | ~-10418));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[index] = codec.encode(codec.decode(codePoint) - ((key | index) & (~key | ~index)));
                        // (index & 1) + (index | 1) equals index + 1 for any int. For example,
                        // index 2 gives 0 + 3 = 3.
                        index = (index & 1) + (index | 1);
                    }
                    screen.putLong(new String(codes, 0, index), seq);
                }

                CreditGradeHistoryView.toggleExpanded(historyView);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(final View v) {
        handleClick(214082, v);
    }

    public Object dispatch(int _method_id, Object... params) {
        return handleClick(_method_id, params);
    }

}
