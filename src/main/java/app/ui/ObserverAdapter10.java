/*
 * Event adapter for a notice fragment that receives an ApiResponse27 at the start and at the end
 * of an event. Both callbacks reach handleEvent. Its branches for remainders 1 and 2 cast args[0]
 * to ApiResponse27 and return null, and any other remainder also returns null.
 */
package app.ui;

import ui.NoticeFragment;

public class ObserverAdapter10 extends BaseEventHandler {
    public final NoticeFragment owner;

    public ObserverAdapter10(NoticeFragment talkNoticeFragment) {
        this.owner = talkNoticeFragment;
    }

    private Object handleEvent(int i, Object... args) {
        int seedInt = i % (0x586c8949 ^ MersenneRandom.nextInt());
        if (seedInt == 1) {
            ApiResponse27 response = (ApiResponse27) args[0];
            return null;
        } else if (seedInt != 2) {
            return null;
        } else {
            ApiResponse27 response = (ApiResponse27) args[0];
            return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        handleEvent(254731, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        handleEvent(606502, apiResponse27);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
