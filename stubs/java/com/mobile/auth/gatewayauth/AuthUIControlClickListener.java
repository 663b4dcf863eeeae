// Stand-in for the carrier number-auth SDK (com.mobile.auth.gatewayauth): clicks on the SDK's own auth-page controls.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
