/*
 * Reacts to focus changes on the point amount input. It passes a tag, a message and the focus flag
 * to ErrorLogger.warnf and updates the underline's focus look. It also shows the delete button
 * when the field gains focus with a positive amount, and reports the change to amountCallback.
 * onFocusChange packs the view and flag with a fixed selector for handleFocusChange, where the
 * remainder over a divisor from MersenneRandom.nextInt() picks the case; dispatch takes any
 * selector.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.charge.account.widget.AccountChargeInputPointEditView;

public class PointEditFocusListener2 implements View.OnFocusChangeListener {
    public final AccountChargeInputPointEditView pointEditView;

    public PointEditFocusListener2(AccountChargeInputPointEditView view) {
        pointEditView = view;
    }

    private Object handleFocusChange(int option, Object... args) {
        switch (option % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View v = (View) args[0];
                boolean hasFocus = (Boolean) args[1];
                // The focus flag is boxed into an array so it can be passed as the format
                // arguments of the warning.
                Object[] logArgs = new Object[]{hasFocus};

                // 로그 태그를 복호화한다.
                short tagSeed = (short) (CipherShift.get() ^ 0xfffffbfa);
                short tagStep = (short) (CipherShift.get() ^ 0xffff8e4b);
                String encodedTag = "";
                int[] tagChars = new int[encodedTag.length()];
                CodePointReader tagReader = new CodePointReader(encodedTag);
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is shifted through its CharCodec by (index * tagStep) ^
                    // tagSeed, so the offset changes per position; at index 0 it is just tagSeed.
                    tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) + ((tagLength * tagStep) ^ tagSeed));
                    tagLength++;
                }
                // tagLength counts the code points actually produced, so only that many entries of
                // tagChars go into the string.
                String tag = new String(tagChars, 0, tagLength);

                // 로그 메시지를 복호화한다.
                short messageSeed = (short) (CipherOffset.get() ^ 0xed9);
                short messageStep = (short) (CipherOffset.get() ^ 0x7235);
                String encodedMessage = "";
                int[] messageChars = new int[encodedMessage.length()];
                CodePointReader messageReader = new CodePointReader(encodedMessage);
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    short mask = ShortTable.values[messageLength % ShortTable.values.length];
                    // Here the offset is subtracted, and it mixes a ShortTable entry chosen
                    // cyclically by index with index * messageStep + messageSeed; with a table of
                    // length n, index n reuses the first entry.
                    messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) - (mask ^ (messageLength * messageStep + messageSeed)));
                    messageLength++;
                }

                ErrorLogger.warnf(
                        tag, new String(messageChars, 0, messageLength)
                        , logArgs
                );

                //포커스 바, x 삭제 버튼 제어
                this.pointEditView.underLineView.setFocused(hasFocus);

                if(hasFocus && this.pointEditView.getAmount() > 0){
                    this.pointEditView.deleteBtnWrap.setVisibility(View.VISIBLE);
                }

                if(this.pointEditView.amountCallback != null){
                    this.pointEditView.amountCallback.onFocusChanged(hasFocus, this.pointEditView.getAmount());
                }
                break;
        }
        return null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        handleFocusChange(1136164, v, hasFocus);
    }

    public Object dispatch(int option, Object... args) {
        return handleFocusChange(option, args);
    }
}
