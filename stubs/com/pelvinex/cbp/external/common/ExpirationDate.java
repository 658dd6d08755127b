// Stand-in for the card-tokenization SDK's com.pelvinex.cbp.external.common.ExpirationDate: a token's expiry or activation date.
// TokenParams only declares and passes values of this type and calls none of its members, so it has none.
package com.pelvinex.cbp.external.common;

public class ExpirationDate {
}
