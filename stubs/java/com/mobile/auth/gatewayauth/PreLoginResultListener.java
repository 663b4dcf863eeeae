// Stand-in for the carrier number-auth SDK (com.mobile.auth.gatewayauth): the listener of a login-page prefetch.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
