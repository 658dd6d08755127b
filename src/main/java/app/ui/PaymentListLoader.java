/*
 * Fills a GuideFragment's guide list from a network response. onEventStart and onEventEnd pass the
 * response to dispatch, which selects a branch from the selector's remainder under a modulus drawn
 * from MersenneRandom.nextInt(). One branch only shows the empty state. The other, for a
 * successful response, hides the empty view, parses the body into ApiResponse21 and, if its code
 * equals a decoded success code, installs a LeftMenuGuideAdapter and item click listener on
 * guideList. A parse error, a null result, a code mismatch or an exception while binding all fall
 * back to the empty state.
 */
package app.ui;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class PaymentListLoader extends BaseEventHandler {
    public final GuideFragment presenter;

    public PaymentListLoader(final GuideFragment guideFragment) {
        super();
        this.presenter = guideFragment;
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                GuideFragment.showEmptyState(this.presenter);
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // When success is false this branch changes nothing, so the fragment keeps
                // whatever state it already shows.
                if (response.success) {
                    this.presenter.emptyView.hide();
                    // Parsing data
                    ApiResponse21 result;
                    try {
                        // Gson gives null rather than an exception for a null or empty body, which
                        // is why the null check below is separate.
                        result = new GsonBuilder().create().fromJson(response.body, ApiResponse21.class);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        GuideFragment.showEmptyState(this.presenter);
                        // Here break leaves the whole switch, so the code check is skipped after a
                        // parse failure.
                        break;
                    }
                    if (result == null) {
                        GuideFragment.showEmptyState(this.presenter);
                        break;
                    }
                    // Decodes the response code that marks success
                    int intVal = KeyTable.getIntValue();
                    short c = (short) (intVal & ~14170 | ~intVal & 14170);
                    int[] codeChars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int codeLength = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.toValue(ch);
                        codeChars[codeLength] = codec.fromValue(value - (c + c + c + codeLength));
                        codeLength++;
                    }
                    final String successCode = new String(codeChars, 0, codeLength);
                    try {
                        // Comparing from the decoded string makes a null result.code a mismatch,
                        // not an exception.
                        if (successCode.equals(result.code)) {
                            final GuideFragment guide = this.presenter;
                            final ArrayList<CategoryResponse> responseData = result.data;
                            LeftMenuGuideAdapter adapter =
                            new LeftMenuGuideAdapter(guide, responseData);
                            guide.guideList.setAdapter(adapter);
                            guide.guideList.setOnItemClickListener(new FragmentItemClickListener(guide, adapter));
                            // Only this break skips the fallback. An exception thrown while
                            // building or binding the adapter is printed, and the code then falls
                            // through to the empty state.
                            break;
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    GuideFragment.showEmptyState(this.presenter);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 p1) {
        Object result = dispatch(788451, new Object[]{p1});
    }

    @Override
    public void onEventEnd(ApiResponse27 p1) {
        Object result = dispatch(278992, new Object[]{p1});
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
