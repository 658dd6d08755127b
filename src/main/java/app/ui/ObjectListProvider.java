/*
 * SessionSource built over a list of AuthMethodsResult. createSession and createReader pass fixed
 * codes to handleDispatch. One branch builds a DescriptorList around this provider, calls start on
 * it and returns it, and another forwards to createReader.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ObjectListProvider implements SessionSource {
    public List<AuthMethodsResult> items;

    public ObjectListProvider(List<AuthMethodsResult> list) {
        // A null list leaves items null; otherwise items is a new ArrayList copy, so later changes
        // to the caller's list do not show here.
        if (list != null) {
            this.items = new ArrayList<>(list);
        }
    }

    private Object handleDispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                DescriptorList descriptorList = new DescriptorList(this, null);
                descriptorList.start();
                return descriptorList;
            case 587:
                return createReader();
            default:
                return null;
        }
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) handleDispatch(983117);
    }

    public DescriptorList createReader() {
        return (DescriptorList) handleDispatch(582241);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleDispatch(i, objArr);
    }
}
