/*
 * Updates a PointInfoView's expected-point area from the start and end events of a network call.
 * Each of the two cases stops the refresh icon's animation. On a successful response whose JSON
 * parses into a successful SaveRewardResponse with data, it hides the refresh icon and shows
 * superSaveReward. Other outcomes put fallback text into expectPointText and make exceptPointWrap
 * clickable again. The case is chosen by the event's code modulo a value mixed from
 * MersenneRandom.
 */
package app.ui;

import android.widget.TextView;

import com.google.gson.GsonBuilder;

public class LoadingResultRenderer extends BaseEventHandler {
    public final PointInfoView presenter;

    public LoadingResultRenderer(PointInfoView pointInfoView) {
        this.presenter = pointInfoView;
    }

    @Override
    public void onEventStart(ApiResponse27 networkResult) {
        renderResult(424551, networkResult);
    }

    @Override
    public void onEventEnd(ApiResponse27 networkResult) {
        renderResult(1200872, networkResult);
    }

    private Object renderResult(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 networkResult = (ApiResponse27) objArr[0];
                this.presenter.exceptRefreshIcon.setAnimation(null);
                TextView textView = this.presenter.expectPointText;
                // key and step come from SeedGenerator's cached int. Each output code is the
                // character's measure plus key XOR (index times step), mapped back through the
                // same ShiftStrategy, because (~key & x) | (~x & key) is key XOR x.
                short key = (short) (SeedGenerator.getCachedInt() ^ 0xfffff4bc);
                short step = (short) (SeedGenerator.getCachedInt() ^ 0xffffd2f4);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    int measure = forCode.measure(nextChar);
                    int i3 = i2 * step;
                    iArr[i2] = forCode.transform(((~key & i3) | (~i3 & key)) + measure);
                    // increments i2 by one through carry-based addition
                    int carry = 1;
                    while (carry != 0) {
                        int sum = i2 ^ carry;
                        carry = (i2 & carry) << 1;
                        i2 = sum;
                    }
                }
                // Only the first i2 filled codes form the string, which passes through
                // StringUtils2.toDisplayText before it is set.
                textView.setText(StringUtils2.toDisplayText(new String(iArr, 0, i2)));
                this.presenter.exceptPointWrap.setClickable(true);
                return null;
            }
            case 2: {
                ApiResponse27 networkResult = (ApiResponse27) objArr[0];
                this.presenter.exceptRefreshIcon.setAnimation(null);
                if (networkResult.success) {
                    try {
                        // A parse failure or any other exception is swallowed here, and control
                        // drops through to the fallback text below.
                        SaveRewardResponse saveRewardResponse = (SaveRewardResponse) new GsonBuilder().create().fromJson(networkResult.body, SaveRewardResponse.class);
                        if (saveRewardResponse != null && saveRewardResponse.isSuccess()) {
                            ApiData apiData = saveRewardResponse.data;
                            if (apiData != null) {
                                // 8 is View.GONE, so the refresh icon also stops taking layout
                                // space.
                                this.presenter.exceptRefreshIcon.setVisibility(8);
                                PointInfoView pointInfoView = this.presenter;
                                PointInfoView.showPoint(pointInfoView, pointInfoView.expectPointText, String.valueOf(apiData.superSaveReward));
                            }
                            // A successful response with null data returns here without changing
                            // the text or the clickable state of exceptPointWrap.
                            return null;
                        }
                    } catch (Exception unused) {
                    }
                }
                // Reached when the call failed, the response was not successful, or parsing threw.
                // The text comes from StringDecoder.decodeWithKey with two keys mixed from
                // MersenneRandom values.
                TextView textView2 = this.presenter.expectPointText;
                int nextInt3 = MersenneRandom.nextInt();
                int nextInt4 = MersenneRandom.nextInt();
                textView2.setText(StringUtils2.toDisplayText(StringDecoder.decodeWithKey("", (short) ((nextInt3 | -19435) & (~nextInt3 | 19434)), (short) ((nextInt4 | -27633) & (~nextInt4 | 27632)))));
                this.presenter.exceptPointWrap.setClickable(true);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return renderResult(i, objArr);
    }
}
