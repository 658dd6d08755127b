/*
 * Handles a click on the event popup's hide option and then closes the popup activity without
 * animation. hideMode 0 stores a permanent true flag; any other mode stores the click time. Both
 * are saved through SingletonAppContext under a preference key made of a text rebuilt at run time
 * followed by the popup's prefKeyPrefix.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.common.eventpopup.CommonEventPopupActivity;

public class CommonEventPopupClickListener implements View.OnClickListener {

    public final CommonEventPopupActivity activity;
    public final int hideMode;

    public CommonEventPopupClickListener(CommonEventPopupActivity activity, int hideMode) {
        this.activity = activity;
        this.hideMode = hideMode;
    }

    @Override
    public void onClick(View v) {
        // 더이상 이벤트 표시하지 않음 클릭시
        if (hideMode == 0) {
            // 영구적 저장
            String prefKeyPrefix = activity.popupInfo.prefKeyPrefix;
            int offset = OffsetSource.get();
            // The key is a short derived from the OffsetSource value read on each click, so the
            // rebuilt text depends on that value.
            short key = (short) ((offset | 0xffff8891) & (~offset | ~-30575));
            // 문자열 복원
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            // Each code point is mapped to a value, lowered by twice the key plus its index, and
            // mapped back; length doubles as the index and as the count passed to the String
            // constructor.
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int shift = key + key;
                codePoints[length] = mapper.fromValue(value - (shift + length));
                length++;
            }
            // Appending prefKeyPrefix gives each popup its own flag, so hiding one popup does not
            // hide others.
            SingletonAppContext.getInstance().putBoolean(new String(codePoints, 0, length) + prefKeyPrefix, true);
        } else {
            // 표시하지 않음 클릭시 시간저장
            String prefKeyPrefix = activity.popupInfo.prefKeyPrefix;
            // The time is read before the key is built, so the stored value is the moment of the
            // click.
            long currentTimeMillis = System.currentTimeMillis();
            int pad = PadSource.get();
            short key = (short) (~3407 & pad | ~pad & 0xd4f);
            // 문자열 복원
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int shift = key + length;
                // Unlike the permanent branch, this branch adds the shift (key plus index) rather
                // than subtracting it.
                codePoints[length] = mapper.fromValue(shift + value);
                length++;
            }
            SingletonAppContext.getInstance().putLong(new String(codePoints, 0, length) + prefKeyPrefix, currentTimeMillis);
        }
        // 화면 finish
        activity.finishNotNeedAnimation();
    }
}
