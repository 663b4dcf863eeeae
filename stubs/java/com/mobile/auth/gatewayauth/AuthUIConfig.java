// Stand-in for the carrier number-auth SDK (com.mobile.auth.gatewayauth): the look of the auth page, kept as set.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    /**
     * The SDK's AuthUIConfig offers a getter for each setting; this stub keeps every setting only
     * in this private map, and nothing reads it back.
     */
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder set(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder setStatusBarColor(int value) {
            return set("statusBarColor", value);
        }

        public Builder setLightColor(boolean value) {
            return set("lightColor", value);
        }

        public Builder setNavHidden(boolean value) {
            return set("navHidden", value);
        }

        public Builder setSwitchAccHidden(boolean value) {
            return set("switchAccHidden", value);
        }

        public Builder setPageBackgroundDrawable(Drawable value) {
            return set("pageBackgroundDrawable", value);
        }

        public Builder setLogoImgDrawable(Drawable value) {
            return set("logoImgDrawable", value);
        }

        public Builder setLogoWidth(int value) {
            return set("logoWidth", value);
        }

        public Builder setLogoHeight(int value) {
            return set("logoHeight", value);
        }

        public Builder setLogoOffsetY_B(int value) {
            return set("logoOffsetY_B", value);
        }

        public Builder setSloganText(String value) {
            return set("sloganText", value);
        }

        public Builder setSloganTextColor(int value) {
            return set("sloganTextColor", value);
        }

        public Builder setSloganOffsetY_B(int value) {
            return set("sloganOffsetY_B", value);
        }

        public Builder setNumberColor(int value) {
            return set("numberColor", value);
        }

        public Builder setNumFieldOffsetY_B(int value) {
            return set("numFieldOffsetY_B", value);
        }

        public Builder setLogBtnText(String value) {
            return set("logBtnText", value);
        }

        public Builder setLogBtnTextColor(int value) {
            return set("logBtnTextColor", value);
        }

        public Builder setLogBtnBackgroundDrawable(Drawable value) {
            return set("logBtnBackgroundDrawable", value);
        }

        public Builder setLogBtnWidth(int value) {
            return set("logBtnWidth", value);
        }

        public Builder setLogBtnHeight(int value) {
            return set("logBtnHeight", value);
        }

        public Builder setLogBtnOffsetY_B(int value) {
            return set("logBtnOffsetY_B", value);
        }

        public Builder setAppPrivacyOne(String first, String second) {
            return set("appPrivacyOne", Arrays.asList(first, second));
        }

        public Builder setAppPrivacyTwo(String first, String second) {
            return set("appPrivacyTwo", Arrays.asList(first, second));
        }

        public Builder setAppPrivacyColor(int first, int second) {
            return set("appPrivacyColor", Arrays.asList(first, second));
        }

        public Builder setPrivacyBefore(String value) {
            return set("privacyBefore", value);
        }

        public Builder setPrivacyEnd(String value) {
            return set("privacyEnd", value);
        }

        public Builder setVendorPrivacyPrefix(String value) {
            return set("vendorPrivacyPrefix", value);
        }

        public Builder setVendorPrivacySuffix(String value) {
            return set("vendorPrivacySuffix", value);
        }

        public Builder setPrivacyOffsetY_B(int value) {
            return set("privacyOffsetY_B", value);
        }

        public Builder setPrivacyMargin(int value) {
            return set("privacyMargin", value);
        }

        public Builder setCheckedImgDrawable(Drawable value) {
            return set("checkedImgDrawable", value);
        }

        public Builder setUncheckedImgDrawable(Drawable value) {
            return set("uncheckedImgDrawable", value);
        }

        public Builder setCheckBoxWidth(int value) {
            return set("checkBoxWidth", value);
        }

        public Builder setCheckBoxHeight(int value) {
            return set("checkBoxHeight", value);
        }

        public Builder setPrivacyAlertIsNeedShow(boolean value) {
            return set("privacyAlertIsNeedShow", value);
        }

        public Builder setPrivacyAlertTitleContent(String value) {
            return set("privacyAlertTitleContent", value);
        }

        public Builder setPrivacyAlertBefore(String value) {
            return set("privacyAlertBefore", value);
        }

        public Builder setPrivacyAlertEnd(String value) {
            return set("privacyAlertEnd", value);
        }

        public Builder setPrivacyAlertBtnContent(String value) {
            return set("privacyAlertBtnContent", value);
        }

        public AuthUIConfig build() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
