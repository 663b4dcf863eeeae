// Stand-in for the Flutter embedding: an Activity that takes its engine from provideFlutterEngine
// (or makes one) in onCreate and hands it to configureFlutterEngine. No view is drawn. System back
// reaches popSystemNavigator, as Dart's root route pops there; false lets the activity finish.
// With the activity's meta-data flutter_deeplinking_enabled set, the link (data) of the intent that
// created the activity reaches Dart's router as setInitialRoute, and each new intent's link as
// pushRouteInformation, over the navigation channel in JSON.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.JSONMessageCodec;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = provideFlutterEngine(this);
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(this);
        }
        configureFlutterEngine(flutterEngine);
        sendRoute("setInitialRoute", getIntent(), false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sendRoute("pushRouteInformation", intent, true);
    }

    private void sendRoute(String method, Intent intent, boolean asLocation) {
        if (flutterEngine == null || intent == null || intent.getData() == null || !deepLinkingEnabled()) {
            return;
        }
        String route = intent.getData().toString();
        try {
            JSONObject call = new JSONObject().put("method", method)
                    .put("args", asLocation ? new JSONObject().put("location", route) : route);
            flutterEngine.getDartExecutor().send("flutter/navigation", JSONMessageCodec.INSTANCE.encodeMessage(call));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean deepLinkingEnabled() {
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
            return info.metaData != null && info.metaData.getBoolean("flutter_deeplinking_enabled");
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public boolean popSystemNavigator() {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        if (!popSystemNavigator()) {
            super.onBackPressed();
        }
    }
}
