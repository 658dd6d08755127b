// Stand-in for the card-tokenization SDK's com.pelvinex.cbp.sdk.facade.TokenRepersoStatus: a token's re-personalisation status.
// TokenParams only declares and passes values of this type and calls none of its members, so it has none.
package com.pelvinex.cbp.sdk.facade;

public class TokenRepersoStatus {
}
