/*
 * Builds description strings for gift-shop data: a brand, a category, a brand product, a related
 * product with its position, and a URL query parameter paired with caller text. Each public method
 * forwards to the static dispatch, which picks a case by the code's remainder modulo a divisor
 * mixed with MersenneRandom.nextInt(). Each case builds its format template at run time from
 * seed-derived keys and fills it with String.format. A null model, or a missing or empty query
 * parameter, returns an empty string instead of null.
 */
package app.ui;

import android.net.Uri;
import android.text.TextUtils;

import com.milevo.payapp.model.giftshop.Brand;
import com.milevo.payapp.model.giftshop.BrandProduct;
import com.milevo.payapp.model.giftshop.GiftShopCategory;
import com.milevo.payapp.model.giftshop.RelativeProduct;

public class GiftShopTexts {
    public static Object dispatch(int code, Object... args) {
        Object[] arr = args;
        Object resultObj = null;

        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 0x2: {
                Brand brand = (Brand) arr[0];
                // A null brand returns an empty string rather than null.
                if (brand == null) {
                    resultObj = "";
                    break;
                }

                Object[] paramsA = new Object[1];
                paramsA[0] = brand.getBrandCode();

                int gen = SeedGenerator.getCachedInt();
                int gen2 = SeedGenerator.getCachedInt();
                // 20321 is 0x4f61, so p1 is gen XOR 0x4f61. The same identity makes p2 gen2 XOR
                // 0x5072, since 20594 is 0x5072.
                short p1 = (short) (~20321 & gen | ~gen & 0x4f61);
                short p2 = (short) ((gen2 | 0x5072) & (~gen2 | ~20594));

                String fmtA = "";
                String desc = StringDecoder2.decodeWithKeyA(fmtA, p1, p2);
                String result = String.format(desc, paramsA);

                resultObj = result;
                break;
            }

            case 0x3: {
                GiftShopCategory category = (GiftShopCategory) arr[0];
                if (category == null) {
                    resultObj = "";
                    break;
                }

                Object[] paramsB = new Object[1];
                paramsB[0] = category.getCategoryCode();

                int s1 = SeedProvider3.computeIntHash();
                int s2 = SeedProvider3.computeIntHash();
                // With 17373 = 0x43dd and 9547 = 0x254b, a1 and a2 are s1 and s2 XOR those
                // constants.
                short a1 = (short) ((s1 | 0x43dd) & (~s1 | ~17373));
                short a2 = (short) ((s2 | 0x254b) & (~s2 | ~9547));

                String fmtB = "";
                String key = AppUtils2.decodeWithKey(fmtB, a1, a2);
                String formatted = String.format(key, paramsB);

                resultObj = formatted;
                break;
            }

            case 0x4: {
                BrandProduct product = (BrandProduct) arr[0];
                if (product == null) {
                    resultObj = "";
                    break;
                }

                // Two values go into the template: the product id, then the mProductName field.
                Object[] paramsC = new Object[2];
                paramsC[0] = product.getProductId();
                paramsC[1] = product.mProductName;

                int pk = SeedProviderT.getSeed();
                // ~-7834 is 7833 = 0x1e99, so k1 is the bitwise complement of pk XOR 0x1e99.
                short k1 = (short) (~-7834 & pk | ~pk & ~0x1e99);
                short k2 = (short) (SeedProviderT.getSeed() ^ 0xffffa56e);

                String fmtC = "";
                String decoded = ByteUtils2.decodeWithKey(fmtC, k1, k2);
                String resultC = String.format(decoded, paramsC);

                resultObj = resultC;
                break;
            }

            case 0x5: {
                String url = (String) arr[0];
                String description = (String) arr[1];

                // Uri.getQueryParameter throws UnsupportedOperationException for a URI that is not
                // hierarchical.
                Uri parsed = Uri.parse(url);

                int keyGen = MersenneRandom.nextInt();
                short key = (short) (~-18126 & keyGen | ~keyGen & ~0x46cd);

                // Decode the query parameter name
                int i = 0;
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                    int measured = strategy.measure(cp);

                    // term equals i XOR key, so each code point is lowered by its index XOR the
                    // key.
                    int term = ~i & key | ~key & i;
                    int val = measured - term;
                    chars[i] = strategy.transform(val);

                    i = i + 1;
                }
                String decodedName = new String(chars, 0, i);

                // A missing or empty parameter gives an empty string, and no template is built.
                if (TextUtils.isEmpty(parsed.getQueryParameter(decodedName))) {
                    resultObj = "";
                    break;
                }

                Object[] params = new Object[2];
                // The parameter value comes first and the caller's description second.
                params[0] = parsed.getQueryParameter(decodedName);
                params[1] = description;

                short fmtKey = (short) (SeedGenerator.getCachedInt() ^ 0x2be);
                int fmtSeed = SeedGenerator.getCachedInt();
                String fmt = FormatDecoder.decode("", fmtKey,
                        (short) ((fmtSeed | 0x4dac) & (~fmtSeed | ~19884)));

                resultObj = String.format(fmt, params);
                break;
            }

            case 0x6: {
                int index = (Integer) arr[0];
                RelativeProduct product = (RelativeProduct) arr[1];
                if (product == null) {
                    resultObj = "";
                    break;
                }

                Object[] argsB = new Object[3];
                // The position is sent as text, then both the getter's product name and the
                // mProductName field are filled in.
                argsB[0] = String.valueOf(index);
                argsB[1] = product.getProductName();
                argsB[2] = product.mProductName;

                int k = SeedProvider3.computeIntHash();
                // The template key is the hash XOR 0x70e.
                short key2 = (short) (k ^ 0x70e);
                String decodedFmt = PayloadParser.transformStringWithTable("", key2);

                resultObj = String.format(decodedFmt, argsB);
                break;
            }

            default:
                resultObj = null;
                break;
        }

        return resultObj;
    }

    public static String brandDescription(Brand brand) {
        return (String) dispatch(0x2, brand);
    }

    public static String categoryDescription(GiftShopCategory category) {
        return (String) dispatch(0x2C6C1, category);
    }

    public static String withQueryParam(String url, String descriptionForm) {
        return (String) dispatch(0x107917, url, descriptionForm);
    }

    public static String relatedProductDescription(int position, RelativeProduct relatedProduct) {
        // position is boxed here and unboxed in the case, so it cannot be null.
        return (String) dispatch(0xA2E14, position, relatedProduct);
    }

    public static String productDescription(BrandProduct product) {
        return (String) dispatch(0x52EBC, product);
    }
}
