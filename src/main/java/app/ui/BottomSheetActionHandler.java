/*
 * Handles bottom sheet callbacks for an account search presenter. Every callback first logs a tag
 * and message rebuilt from encoded text, then cancels the presenter's timer if one exists, so
 * showing, dismissing or pressing either button stops it. Only the positive button goes on to tell
 * the presenter's view that the user confirmed. dispatch maps numeric action codes onto the four
 * callbacks.
 */
package app.ui;

/**
 * BottomSheet 의 이벤트 핸들러
 */
public class BottomSheetActionHandler implements BottomSheetListener {

    /** 핸들러에 대한 소유자 */
    public final AccountSearchPresenter owner;

    /**
     * 생성자
     *
     * @param owner 핸들러를 소유하는 Presenter
     */
    public BottomSheetActionHandler(AccountSearchPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        int tagSeed = TextSeed.seedInt();
        // The tag comes from a shift decoder keyed by the text seed; the message below subtracts
        // (i * step) ^ base from each code point i.
        String tag = ShiftDecoder.decode("", (short) (tagSeed ^ 0xffff9a89));
        // 인코딩된 로그 메시지 복원
        int baseSeed = CipherSeed.seedInt();
        short base = (short) (baseSeed ^ 0x4d6e);
        short step = (short) (CipherSeed.seedInt() ^ 0x7a41);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toCode(codePoint);
            codes[index] = codec.fromCode(value - ((index * step) ^ base));
            index++;
        }
        Logger2.log(tag, new String(codes, 0, index));
        // The null check lets this callback run when the presenter holds no timer.
        if (null != owner.timer) {
            owner.timer.cancel();
        }
    }

    @Override
    public void onBottomSheetDialogShow() {
        // This tag uses a two-key decoder; the message adds (key ^ i) to code point i.
        String tag = PairDecoder.decode("", (short) (MaskSeed.seedInt() ^ 0x17af),
                (short) (MaskSeed.seedInt() ^ 0x179b));
        // 인코딩된 로그 메시지 복원
        short key = (short) (CipherSeed.seedInt() ^ 0x27b3);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.fromCode((key ^ index) + codec.toCode(codePoint));
            index++;
        }
        Logger2.log(tag, new String(codes, 0, index));
        if (null != owner.timer) {
            owner.timer.cancel();
        }
    }

    @Override
    public void onClickNegativeButton() {
        // 인코딩된 로그 태그 복원
        short tagKey = (short) (DispatchSeed.seedInt() ^ 0xffffcec3);
        int[] tagCodes = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagIndex = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toCode(codePoint);
            short mask = KeyTable.keys[tagIndex % KeyTable.keys.length];
            int shifted = mask ^ (tagKey + tagKey + tagIndex);
            tagCodes[tagIndex] = codec.fromCode(shifted + value);
            tagIndex++;
        }
        String tag = new String(tagCodes, 0, tagIndex);
        // 인코딩된 로그 메시지 복원
        int messageSeed = OffsetSeed.seedInt();
        short messageKey = (short) (messageSeed ^ 0xffffa3f5);
        int[] messageCodes = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageIndex = 0;
        while (messageIterator.hasNext()) {
            int codePoint = messageIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            messageCodes[messageIndex] = codec.fromCode(codec.toCode(codePoint) - (messageKey + messageKey + messageIndex));
            messageIndex++;
        }
        Logger2.log(tag, new String(messageCodes, 0, messageIndex));
        if (null != owner.timer) {
            owner.timer.cancel();
        }
    }

    @Override
    public void onClickPositiveButton() {
        // 인코딩된 로그 태그 복원
        short tagKey = (short) (DispatchSeed.seedInt() ^ 0xffffa015);
        int[] tagCodes = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagIndex = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toCode(codePoint);
            // Here each code point simply gets tagKey + i added.
            tagCodes[tagIndex] = codec.fromCode(tagKey + tagIndex + value);
            tagIndex++;
        }
        String tag = new String(tagCodes, 0, tagIndex);
        int messageSeed = OffsetSeed.seedInt();
        Logger2.log(tag, MaskDecoder.decode("", (short) (messageSeed ^ -6747)));
        // Unlike the other callbacks, this one also notifies the view, and does so only after the
        // timer has been cancelled.
        if (null != owner.timer) {
            owner.timer.cancel();
        }
        owner.view.onConfirmed();
    }

    @Override
    public Object dispatch(int actionCode, Object... args) {
        // 액션 코드에 따라 해당 이벤트로 분기
        switch (actionCode % (0x586c8949 ^ DispatchSeed.seedInt())) {
            case 7815:
                onBottomSheetDialogDismiss();
                break;
            case 7816:
                onBottomSheetDialogShow();
                break;
            case 7877:
                onClickNegativeButton();
                break;
            case 7879:
                onClickPositiveButton();
                break;
            default:
                return null;
        }
        return null;
    }
}
