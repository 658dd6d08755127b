/*
 * Shows a row of seven single-digit cells for a QR authentication code. Cells fill from left to
 * right, and the joined digits are reported once every cell holds one. Each public method forwards
 * a fixed id and its arguments to handleCall, which picks a case by the remainder of that id
 * against a divisor computed at run time. numberViews and filledCount are the shared state:
 * initView, which every constructor calls, must build the array first. After that, appending,
 * deleting and clearing move filledCount between zero and seven while holding this view's monitor.
 */
package com.milevo.payapp.menu.payment.v2.qr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.ui.MersenneRandom;
import app.ui.ResourceIds6;
import app.ui.ResultTextHandler;

public class QrAuthCodeNumberListView extends LinearLayout {

    public QrAuthCodeNumberListView(Context context) {
        super(context);
        initView(context);
    }

    public QrAuthCodeNumberListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QrAuthCodeNumberListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Optional receiver of the full code; setting it does not take the monitor, and it is read
     * only when the last cell is filled.
     */
    public ResultTextHandler fillListener;
    /**
     * The seven cells in left-to-right order, filled by initView; its length sets how many digits
     * the code has.
     */
    public QrAuthCodeNumberView[] numberViews;

    /**
     * Number of filled cells, from 0 to numberViews.length; it is also the index of the next empty
     * cell.
     */
    public int filledCount;

    private void initView(Context context) {
        handleCall(436689, context);
    }

    public void deleteLast() {
        handleCall(266864, new Object[0]);
    }

    public void setNumberListFillListener(ResultTextHandler fillListener) {
        handleCall(133435, fillListener);
    }

    public void clear() {
        handleCall(218343, new Object[0]);
    }

    public void appendDigit(int num) {
        handleCall(861231, Integer.valueOf(num));
    }

    public void appendDigitFromString(String num) {
        handleCall(776322, num);
    }

    /**
     * Exposes handleCall for any id. An id whose remainder matches no case does nothing and
     * returns null.
     */
    public Object dispatchCall(int call, Object... args) {
        return handleCall(call, args);
    }

    // Routes each call id to its handler by the remainder of the id.
    private Object handleCall(int call, Object... args) {
        int i = 0;
        // The divisor is the constant XORed with MersenneRandom.nextInt(), so which case an id
        // reaches depends on that value. Every case returns null.
        switch (call % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9:
                // Inflating with attachToRoot true puts the cells under this view, so this view's
                // findViewById can reach them.
                LayoutInflater.from((Context) args[0]).inflate(ResourceIds6.layout.qr_auth_code_number_list, this, true);
                // The fixed size of seven is what filledCount and the full-row check in the append
                // case compare against; the count is reset because the array is new.
                this.numberViews = new QrAuthCodeNumberView[7];
                this.numberViews[0] = (QrAuthCodeNumberView) findViewById(ResourceIds6.id.number_0);
                this.numberViews[1] = (QrAuthCodeNumberView) findViewById(ResourceIds6.id.number_1);
                this.numberViews[2] = (QrAuthCodeNumberView) findViewById(ResourceIds6.id.number_2);
                this.numberViews[3] = (QrAuthCodeNumberView) findViewById(ResourceIds6.id.number_3);
                this.numberViews[4] = (QrAuthCodeNumberView) findViewById(ResourceIds6.id.number_4);
                this.numberViews[5] = (QrAuthCodeNumberView) findViewById(ResourceIds6.id.number_5);
                this.numberViews[6] = (QrAuthCodeNumberView) findViewById(ResourceIds6.id.number_6);
                this.filledCount = 0;
                break;
            case 5:
                this.fillListener = (ResultTextHandler) args[0];
                break;
            case 3:
                // Clears every cell and resets the count together, so no partly cleared row can be
                // seen from another synchronized case.
                synchronized (this) {
                    QrAuthCodeNumberView[] qrAuthCodeNumberViewArr = this.numberViews;
                    int length = qrAuthCodeNumberViewArr.length;
                    while (i < length) {
                        qrAuthCodeNumberViewArr[i].clear();
                        // This step always equals i + 1: for i = 2 it gives 0 + 3 = 3, and for i =
                        // 3 it gives 1 + 3 = 4.
                        i = (i & 1) + (i | 1);
                    }
                    this.filledCount = 0;
                }
                break;
            case 4:
                synchronized (this) {
                    // On an empty row nothing happens, so filledCount never goes below zero.
                    if (this.filledCount != 0) {
                        this.numberViews[this.filledCount - 1].clear();
                        this.filledCount--;
                    }
                }
                break;
            case 1: {
                int num = ((Integer) args[0]).intValue();
                synchronized (this) {
                    // A full row or a value outside 0–9 is ignored without notice. For example,
                    // appending 12, or an eighth digit, changes nothing.
                    if (this.filledCount < this.numberViews.length && num < 10 && num >= 0) {
                        this.numberViews[this.filledCount].setNumber(num);
                        this.filledCount++;
                        // The listener fires only on the move to a full row. Later appends are
                        // rejected above, so it fires again only after a delete or clear frees a
                        // cell.
                        if (this.filledCount == this.numberViews.length) {
                            ResultTextHandler listener = this.fillListener;
                            if (listener != null) {
                                StringBuilder builder = new StringBuilder();
                                for (int index = 0; index < this.filledCount; index++) {
                                    // The code is read back from each cell's text. For example,
                                    // the digits 3,0,5,1,7,4,9 give "3051749".
                                    builder.append(this.numberViews[index].getNumber());
                                }
                                listener.onTextReceived(builder.toString());
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // Integer.parseInt throws NumberFormatException for non-numeric text before any
                // cell changes; "12" parses and is then dropped by the range check.
                String numAt = (String) args[0];
                synchronized (this) {
                    // appendDigit runs handleCall again and takes the same monitor a second time,
                    // which Java allows because intrinsic locks are reentrant.
                    appendDigit(Integer.parseInt(numAt));
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
