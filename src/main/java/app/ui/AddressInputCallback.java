package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.address.WelfarePointCardReIssueUnsignedUserInputAddressActivity;

import kotlin.jvm.functions.Function1;

public final class AddressInputCallback implements Function1 {
    public final WelfarePointCardReIssueUnsignedUserInputAddressActivity activity;

    public AddressInputCallback(WelfarePointCardReIssueUnsignedUserInputAddressActivity activity) {
        this.activity = activity;
    }

    private Object submitAddress(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6663:
                Object obj = args[0];
                Boolean confirmed = (Boolean) obj;
                PasswordPromptState state = new PasswordPromptState();
                state.stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA;
                // decode the inline step message
                short key = (short) (KeyTable.getIntValue() ^ 0x3036);
                short offset = (short) (KeyTable.getIntValue() ^ 0x331d);
                int[] decoded = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    decoded[index] = codec.encode(codec.decode(codePoint) - (key + index) - offset);
                    index++;
                }
                state.message = new String(decoded, 0, index);
                state.confirmed = confirmed;
                state.completed = true;
                state.cancelable = false;
                state.visible = true;
                this.activity.keyboardWatcher.show(state);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return submitAddress(649553, obj);
    }

    public Object dispatch(int opcode, Object... args) {
        return submitAddress(opcode, args);
    }
}
