/*
 * Kotlin Function0 that, when invoked, posts an ItemHolder3 wrapping the stored UafAuthBase to the
 * default EventBus and returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

public final class PostEventFunction implements Function0 {
    public final UafAuthBase target;

    public PostEventFunction(UafAuthBase target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return (Object) dispatchPost(880022);
    }

    private Object dispatchPost(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                // Subscribers registered on the default bus receive the event, which carries only
                // target.
                EventBus.getDefault().post(new ItemHolder3(this.target));
                return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return dispatchPost(i, args);
    }
}
