// Stand-in for the carrier number-auth SDK (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper): answers as a phone where one-click sign-in is not available.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    /** The SDK's code for "no SIM card detected": no carrier can vouch for the number, so no page and no token. */
    private static final String CODE_NO_SIM = "600007";

    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private TokenResultListener tokenListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;

    /** One helper per process; each call hands it the listener of the coming attempt. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.tokenListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        tokenListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
        registerViews.put(id, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    /** No page can be shown: the current listener hears the failure later, on the main thread. */
    public void getLoginToken(Context context, int timeout) {
        main.post(() -> {
            TokenResultListener listener = tokenListener;
            if (listener != null) {
                listener.onTokenFailed(failure());
            }
        });
    }

    /** Nothing to prefetch: the listener hears the failure later, on the main thread, with no vendor. */
    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        main.post(() -> listener.onTokenFailed(null, failure()));
    }

    /** No page is ever up, so there is nothing to close. */
    public void quitLoginPage() {
    }

    private static String failure() {
        try {
            return new JSONObject().put("code", CODE_NO_SIM).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
