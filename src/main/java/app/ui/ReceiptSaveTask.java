/*
 * Runnable that shows the response's client message in a simple dialog, using the owner's context.
 * run passes a fixed key to a selector that picks the branch by remainder. A key that matches no
 * branch does nothing.
 */
package app.ui;

/**
 * 응답의 메시지를 대화상자로 보여 주는 작업
 */
public class ReceiptSaveTask implements Runnable {

    public final ReceiptStore owner;
    public final ApiResponse2 data;

    public ReceiptSaveTask(ReceiptStore owner, ApiResponse2 data) {
        this.owner = owner;
        this.data = data;
    }

    // 키를 런타임 값으로 나눈 나머지에 따라 동작을 고른다.
    private Object handleRun(int key, Object... args) {
        switch (key % (0x586c8949 ^ DispatchKey.value())) {
            case 9610: {
                // The context is read from the owner when run executes, not when the task is
                // built.
                DialogHelper6.showSimple(this.owner.context, data.getClientMessage());
                break;
            }
        }
        return null;
    }

    @Override
    public void run() {
        handleRun(252210);
    }

    public Object dispatch(int key, Object... args) {
        return handleRun(key, args);
    }
}
