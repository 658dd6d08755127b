// Stand-in for the card-tokenization SDK's com.pelvinex.cbp.sdk.facade.data.TokenKey (the vendor SDK is not served by any
// registry): the opaque handle the SDK hands out for a provisioned token; the app only passes it back to the SDK.
package com.pelvinex.cbp.sdk.facade.data;

public class TokenKey {
}
