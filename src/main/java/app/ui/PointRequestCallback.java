/*
 * Takes the results of a coupon-list request for a TargetCouponPresenter6 and updates the
 * presenter's view. Each branch that updates the view first sets presenter.responseReceived to
 * true. It then changes the view only when a view exists and the presenter is not empty, and the
 * success branches also need a non-null model. Success branches turn off loading, hide the empty
 * view, and replace or append items; error branches turn off loading and show a server or API
 * error status; one branch hides the empty view and logs. Every public method passes a fixed key
 * and its arguments to the single private handler.
 */
package app.ui;

import pointcard.ActivityHolder2;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class PointRequestCallback implements ResultCallback14 {

    /**
     * The presenter whose responseReceived flag, view, model and items this callback reads and
     * writes.
     */
    public final TargetCouponPresenter6 presenter;

    public PointRequestCallback(TargetCouponPresenter6 presenter) {
        this.presenter = presenter;
    }

    // The event key is reduced modulo a value derived at runtime before dispatching.
    private Object onEvent(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // args[0] must be a CouponData; onData and onApiResult accept any Object, so any
                // other type throws ClassCastException here.
                CouponData couponData = (CouponData) args[0];
                this.presenter.responseReceived = true;
                // If the view is null, the presenter is empty or the model is null, the view is
                // left as it is, but the flag set above stays true.
                if (!(this.presenter.view == null || this.presenter.isEmpty() || this.presenter.model == null)) {
                    this.presenter.view.showLoading(false);
                    this.presenter.view.hideEmptyView();
                    // hasMore is the opposite of isLastPage, so after the last page no further
                    // load is offered.
                    this.presenter.view.setHasMore(!couponData.isLastPage());
                    this.presenter.view.setItems(this.presenter.getItems());
                }
                break;
            }
            case 2: {
                CouponData couponData = (CouponData) args[0];
                this.presenter.responseReceived = true;
                if (!(this.presenter.view == null || this.presenter.isEmpty() || this.presenter.model == null)) {
                    this.presenter.view.showLoading(false);
                    this.presenter.view.hideEmptyView();
                    // Unlike branch 1, this branch appends with addItems and does not change
                    // hasMore.
                    this.presenter.view.addItems(this.presenter.getItems());
                }
                break;
            }
            case 407:
                // Remainders 407 and 7064 enter the handler again through onStatusResult and
                // onStatus with new keys, and those paths do not set the flag themselves.
                onStatusResult((CouponData) args[0]);
                break;
            case 550: {
                String message = (String) args[0];
                this.presenter.responseReceived = true;
                if (!(this.presenter.view == null || this.presenter.isEmpty())) {
                    this.presenter.view.showLoading(false);
                    // Shows SERVER_ERROR; the message is not displayed.
                    this.presenter.view.showEmptyStatus(EmptyFactoryView.EmptyStatus.SERVER_ERROR);
                }
                break;
            }
            case 7064:
                onStatus((CouponData) args[0]);
                break;
            case 8623: {
                String message = (String) args[0];
                Exception exception = (Exception) args[1];
                this.presenter.responseReceived = true;
                if (!(this.presenter.view == null || this.presenter.isEmpty())) {
                    this.presenter.view.showLoading(false);
                    // The message and the exception are read but not shown; the view shows only
                    // the API_ERROR status.
                    this.presenter.view.showEmptyStatus(EmptyFactoryView.EmptyStatus.API_ERROR);
                }
                break;
            }
            case 11409:
                this.presenter.responseReceived = true;
                if (!(this.presenter.view == null || this.presenter.isEmpty())) {
                    this.presenter.view.showLoading(false);
                    this.presenter.view.hideEmptyView();
                    // Decode the obfuscated log tag
                    int key = KeyProvider.value();
                    // The expression equals the bitwise NOT of (key XOR 0x4d72) cut to 16 bits;
                    // for example, key 0 gives -19827.
                    short mask = (short) (~-19827 & key | ~key & ~0x4d72);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        // shift starts at 2*mask, the loop adds mask again and the next loop adds
                        // the index, so each code point is lowered by 3*mask + index.
                        int shift = mask + mask;
                        int carry = mask;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int addend = length;
                        while (addend != 0) {
                            int sum = shift ^ addend;
                            addend = (shift & addend) << 1;
                            shift = sum;
                        }
                        codePoints[length] = mapper.fromOffset(offset - shift);
                        length++;
                    }
                    String tag = new String(codePoints, 0, length);
                    // Decode the obfuscated log message
                    int seed = SeedProvider.value();
                    // This equals seed XOR 0x4a20 cut to 16 bits.
                    short messageMask = (short) (~18976 & seed | ~seed & 0x4a20);
                    int[] messageCodePoints = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        // (m & m) + (m | m) equals 2*m, and the next line uses (a & b) + (a | b) =
                        // a + b, so each code point is raised by 2*mask + index.
                        int shift = (messageMask & messageMask) + (messageMask | messageMask);
                        messageCodePoints[messageLength] = mapper.fromOffset((shift & messageLength) + (shift | messageLength) + offset);
                        // The carry loop adds one to messageLength, which moves to the next output
                        // slot.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = messageLength ^ carry;
                            carry = (messageLength & carry) << 1;
                            messageLength = sum;
                        }
                    }
                    ErrorLogger.info(tag, new String(messageCodePoints, 0, messageLength));
                }
                break;
            case 11438: {
                ((Integer) args[0]).intValue();
                // args[0] must be an Integer, or the unboxing above throws; the code takes no part
                // in the view update, which shows API_ERROR just as onApiError does.
                String message = (String) args[1];
                this.presenter.responseReceived = true;
                if (!(this.presenter.view == null || this.presenter.isEmpty())) {
                    this.presenter.view.showLoading(false);
                    this.presenter.view.showEmptyStatus(EmptyFactoryView.EmptyStatus.API_ERROR);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onServerError(String message) {
        // Each public method passes a fixed key, so the branch it reaches depends on the divisor
        // computed at run time, not on the method.
        onEvent(267410, message);
    }

    public void onStatus(CouponData couponData) {
        onEvent(497331, couponData);
    }

    public void onStatusResult(CouponData couponData) {
        onEvent(764192, couponData);
    }

    @Override
    public void onData(Object data) {
        onEvent(145967, data);
    }

    @Override
    public void onApiError(String message, Exception exception) {
        onEvent(724293, message, exception);
    }

    @Override
    public void onFailure(int code, String message) {
        onEvent(314688, Integer.valueOf(code), message);
    }

    @Override
    public void onTimeout() {
        // No arguments are passed, so any branch that reads args[0] would throw
        // ArrayIndexOutOfBoundsException.
        onEvent(399569, new Object[0]);
    }

    @Override
    public void onApiResult(Object result) {
        onEvent(91974, result);
    }

    @Override
    public Object dispatch(int event, Object... args) {
        return onEvent(event, args);
    }
}
