/*
 * Handles taps on notice list rows in a NoticeFragment. Both callbacks first log the fragment's
 * edit mode and the tapped position at debug level. Outside edit mode, one path opens the tapped
 * notice's detail. In edit mode, the other path flips that notice's selected flag, refreshes the
 * adapter and calls the fragment's refreshButton. Each callback passes a fixed number to handle,
 * and its reduction against MersenneRandom.nextInt() picks which path runs.
 */
package app.ui;

import ui.NoticeFragment;
import com.milevo.payapp.toast.logger.Log2;

public class ItemActionHandler2 implements ViewDispatcher {
    public final NoticeFragment host;

    public ItemActionHandler2(NoticeFragment host2) {
        this.host = host2;
    }

    /**
     * The second argument is ignored; this constructor only delegates to the one-argument
     * constructor.
     */
    public ItemActionHandler2(NoticeFragment host2, NoticeHandlerArgs noticeHandlerArgs) {
        this(host2);
    }

    @Override
    public void onAction(int position) {
        handle(631896, position);
    }

    @Override
    public void onActionDone(int position) {
        handle(144885, position);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1136: {
                Object[] objArr2 = new Object[2];
                // The position indexes the adapter's mNotices list; get throws
                // IndexOutOfBoundsException when it falls outside the list.
                int intValue = (Integer) objArr[0];
                Log2.Level gVar = Log2.d;
                // The format arguments are edit mode first and position second, for example
                // (false, 3).
                objArr2[0] = this.host.editMode;
                objArr2[1] = intValue;
                int intValue2 = KeyTable.getIntValue();
                String message = String.format(TextDecoder.getText96("",
                        (short) ((intValue2 | 0x221d) & (~intValue2 | ~8733))), objArr2);
                // decode the log tag
                short shift = (short) (PcgRandom.seedInt() ^ 0xffffffbc);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int position = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // offset starts at shift and the first carry loop adds shift again, giving
                    // 2*shift. The second loop adds position, so each code point is lowered by
                    // 2*shift plus its index.
                    int offset = shift;
                    int carry = shift;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int carry2 = position;
                    while (carry2 != 0) {
                        int sum = offset ^ carry2;
                        carry2 = (offset & carry2) << 1;
                        offset = sum;
                    }
                    codes[position] = mapper.fromValue(value - offset);
                    position++;
                }
                gVar.print(new String(codes, 0, position), message);
                // In edit mode this path only logs and stops without opening anything.
                if (this.host.editMode) {
                    break;
                }
                NoticeMessage selectedNoticeMessage = this.host.adapter.mNotices.get(intValue);
                // A new ResponseModel is created on each tap and shows the detail of the notice at
                // that position in the host's activity.
                new ResponseModel().showDetail(this.host.getActivity(), selectedNoticeMessage);
                break;
            }
            case 11455: {
                Object[] objArr4 = new Object[2];
                int intValue3 = (Integer) objArr[0];
                Log2.Level gVar2 = Log2.d;
                objArr4[0] = this.host.editMode;
                objArr4[1] = intValue3;
                int computeIntHash = RegisterBank.computeIntHash();
                String message = String.format(CharDecoder.decode("",
                        (short) (~4055 & computeIntHash | ~computeIntHash & 0xfd7)), objArr4);
                int seed = IntSeed.current();
                gVar2.print(ByteUtils2.decodeWithShift("", (short) (~-13904 & seed | ~seed & ~0x364f)), message);
                // Outside edit mode this path only logs.
                if (this.host.editMode) {
                    NoticeMessage selectedNoticeMessage2 = this.host.adapter.mNotices.get(intValue3);
                    // The flag is toggled, so a second tap on the same row clears the selection.
                    selectedNoticeMessage2.selected = !selectedNoticeMessage2.selected;
                    // notifyDataSetChanged redraws every row so the changed flag appears.
                    // refreshButton runs after the toggle, so it sees the new value.
                    this.host.adapter.notifyDataSetChanged();
                    NoticeFragment.refreshButton(this.host);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
