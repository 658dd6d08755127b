/*
 * Forwards a collection view option to the list view's template listener. applyViewOption and
 * dispatch share one handler that acts only when the id modulo a divisor, built from a constant
 * XORed with SeedProviderT.randomInt(), equals 1694; every other id returns null at once. The
 * listener is read from the list view on each call.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.widget.common.collection.CollectionListImageTextViewV2;

/**
 * 리스트형 컬렉션 뷰의 타이틀 옵션을 뷰 템플릿 리스너로 넘기는 리스너
 */
public class CollectionListListener implements CollectionOptionListener2 {
    public final CollectionListImageTextViewV2 listView;

    public CollectionListListener(CollectionListImageTextViewV2 collectionListImageTextViewV2) {
        this.listView = collectionListImageTextViewV2;
    }

    /**
     * args[0] is cast to CollectionViewOption. A null option or an unset listener means nothing is
     * shown, and the result is always null.
     */
    private Object handle(int i, Object... args) {
        if (i % (0x586c8949 ^ SeedProviderT.randomInt()) != 1694) {
            return null;
        }
        CollectionViewOption collectionViewOption = (CollectionViewOption) args[0];
        if (!(collectionViewOption == null || this.listView.viewTemplateListener == null)) {
            this.listView.viewTemplateListener.showItem(collectionViewOption);
        }
        return null;
    }

    @Override
    public void applyViewOption(CollectionViewOption collectionViewOption) {
        // Uses a fixed id, so the option reaches the listener only if that id matches under the
        // divisor.
        handle(86604, collectionViewOption);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
