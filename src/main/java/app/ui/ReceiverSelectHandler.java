/*
 * Returns a chosen receiver from the recent-receiver list to the calling screen.
 * onReceiverSelected passes the result to handleReceiverSelected, which acts when the selector's
 * remainder matches. It stores the result on the fragment, puts it into a result Intent under a
 * key built at runtime, sets result code 320 and finishes the host activity.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

/**
 * 수신자 선택 결과를 처리한다.
 */
public class ReceiverSelectHandler implements ReceiverSearchListener {
    public final RecentReceiverListFragment fragment;

    public ReceiverSelectHandler(RecentReceiverListFragment fragment) {
        this.fragment = fragment;
    }

    private Object handleReceiverSelected(int selector, Object... args){
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            //수신자 검색 결과
            case 7037:
                ReceiverSearchMyList result = (ReceiverSearchMyList)args[0];

                // This must come first, because the Intent extra below reads fragment.receiverList
                // rather than the local result.
                fragment.receiverList = result;

                Intent intent = new Intent();
                // 인텐트 키를 복호화한다.
                short keySeed = (short) (CipherBase.get() ^ 0x2ed9);
                String encodedKey = "";
                int[] keyChars = new int[encodedKey.length()];
                CodePointReader keyReader = new CodePointReader(encodedKey);
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int codePoint = keyReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    short mask = ShortTable.values[keyLength % ShortTable.values.length];
                    // Each code point has (keySeed + index) ^ mask subtracted, with mask taken
                    // from ShortTable cyclically by index.
                    keyChars[keyLength] = codec.fromValue(codec.toValue(codePoint) - ((keySeed + keyLength) ^ mask));
                    keyLength++;
                }
                intent.putExtra(new String(keyChars, 0, keyLength), fragment.receiverList);
                // getActivity() is used for both setResult and finish, so the fragment must still
                // be attached when a receiver is selected.
                fragment.getActivity().setResult(320, intent);
                fragment.getActivity().finish();
                break;
        }

        return null;
    }

    @Override
    public void onReceiverSelected(ReceiverSearchMyList myItem) {
        handleReceiverSelected(7037, myItem);
    }

    @Override
    public Object dispatch(int selector, Object... arguments) {
        return handleReceiverSelected(selector, arguments);
    }
}
