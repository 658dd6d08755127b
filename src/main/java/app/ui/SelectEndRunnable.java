/*
 * Runnable that moves the cursor of the focus listener's edit text to the end of its current text.
 * run passes a fixed key to a selector that acts on one remainder only.
 */
package app.ui;

public class SelectEndRunnable implements Runnable {
    public final SendMoneyFocusListener editor;

    public SelectEndRunnable(SendMoneyFocusListener editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        handleRun(810190);
    }

    // 키를 런타임 값으로 나눈 나머지에 따라 동작을 고른다.
    private Object handleRun(int key, Object... args) {
        switch (key % (0x586c8949 ^ DispatchKey.value())) {
            case 9610: {
                // Passing length() places the caret after the last character; for empty text that
                // is position 0.
                this.editor.editText.setSelection(this.editor.editText.length());
                break;
            }
        }
        return null;
    }

    public Object dispatch(int key, Object... args) {
        return handleRun(key, args);
    }
}
