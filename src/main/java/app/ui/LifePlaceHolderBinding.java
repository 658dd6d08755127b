/*
 * Binds the life-service placeholder page, whose layout root is a single ScrollView. inflate
 * inflates the layout without a parent and wraps its root. Only when the inflater returns null
 * does it build an error message from stored code points and throw a NullPointerException.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding 기반 간편결제 생활서비스 플레이스 홀더 페이지 UI 바인딩 클래스.
 */
final public class LifePlaceHolderBinding implements ViewBinding {
    /**
     * This is both the only bound view and the root.
     */
    public final ScrollView scrollView;

    public LifePlaceHolderBinding(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public View getRoot() {
        return scrollView;
    }

    public static LifePlaceHolderBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.payco_main_life_place_holder_list_view, null, false);
        if (view != null) {
            // The cast expects the layout's root element to be a ScrollView; any other type throws
            // ClassCastException.
            return new LifePlaceHolderBinding((ScrollView) view);
        }
        short shift = (short) (OffsetKey.get() ^ 0x23ae);
        short offset = (short) (OffsetKey.get() ^ 0x38b8);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.of(c);
            // Both shift plus index and offset are subtracted from each code point.
            codes[index] = mapper.fromValue(mapper.toValue(c) - (shift + index) - offset);
            index++;
        }
        throw new NullPointerException(new String(codes, 0, index));
    }
}
