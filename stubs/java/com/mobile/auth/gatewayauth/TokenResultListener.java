// Stand-in for the carrier number-auth SDK (com.mobile.auth.gatewayauth): the listener of a login-token attempt.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
