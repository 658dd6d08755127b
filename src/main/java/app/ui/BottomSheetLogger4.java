/*
 * Popup callback for the bottom sheet test activity that writes a debug line through Log2.d when
 * the popup is shown and again when it is hidden. Both the tag and the message are rebuilt on
 * every call from seed-derived keys, so nothing is cached between calls.
 */
package app.ui;

import com.milevo.payapp.menu.test.BottomSheetTestActivity;
import com.milevo.payapp.toast.logger.Log2;

/**
 * 하단 시트 로거 4
 *
 * <p>하단 시트 테스트 액티비티의 콜백에서 로그를 출력합니다.
 */
public class BottomSheetLogger4 implements PopupListener {
  public final BottomSheetTestActivity activity;

  /**
   * 생성자
   *
   * @param activity 하단 시트 테스트 액티비티
   */
  public BottomSheetLogger4(BottomSheetTestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onShowLog() {
    Log2.Level d = Log2.d;
    // The tag key mixes a fixed constant with the current KeySeed value, so it is decoded fresh on
    // each call.
    String text = StringDecoderR.decodeTextAlt("", (short) (KeySeed.get() ^ (-32272)));
    int seedInt = SeedGenerator.getCachedInt();
    short key = (short) (seedInt ^ 7190);
    int[] codePoints = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      ShiftStrategy strategy = ShiftStrategy.forCode(ch);
      int value = strategy.measure(ch);
      short tableValue = ShortTable.values[i % ShortTable.values.length];
      // Each output code point mixes a table entry with twice the key plus the index, and the
      // table is cycled by index modulo its length.
      int shift = key + key + i;
      codePoints[i] = strategy.transform((tableValue ^ shift) + value);
      i++;
    }
    d.print(text, new String(codePoints, 0, i));
  }

  @Override
  public void onHideLog() {
    Log2.d.print(ApkCertLoader.decodeString("", (short) (RandomGenerator.getSeedInt() ^ (-22813))), StringDecoderR.decodeText("", (short) (SecureSeed.randomInt() ^ 30792)));
  }
}
