package app.ui;

public class EventRelay2 implements EventCallback3 {
    public final ApiRequester target;

    public EventRelay2(ApiRequester requester) {
        target = requester;
    }

    @Override
    public void notifyEvent(final ApiResultType2 result) {
        handle(522518, result);
    }

    @Override
    public void onActionWithCode(final int seq, final String token) {
        handle(401297, seq, token);
    }

    @Override
    public void onActionOne(final String token) {
        handle(352839, token);
    }

    @Override
    public void onActionTwo(final String token) {
        handle(548195, token);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    private Object handle(int selector, Object... args) {
        // The selector is reduced to a case number by a runtime-derived modulus.
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 928: {
                ApiResultType2 result = (ApiResultType2) args[0];
                target.store.refresh();
                target.store.onError(result.result);
                break;
            }
            case 1007: {
                ((Integer) args[0]).intValue();
                String seq = (String) args[1];
                target.store.refresh();
                target.store.onMessage(seq);
                break;
            }
            case 1069: {
                String token = (String) args[0];
                target.store.refresh();
                target.store.onMessage(token);
                break;
            }
            case 2345: {
                String token = (String) args[0];
                target.store.refresh();
                target.store.onMessage(token);
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
