/*
 * Drives the official update bridge from FakeDart: each test starts a local HTTPS host whose
 * download path redirects to a file path, calls install on the bridge's channel, and checks the
 * outcome map, the stage events on the events channel and the installer's sessions. The server
 * threads read redirect, body, declaredLength and hold on every request, so a test changes them
 * between installs to provoke each failure code. When hold is set, the server sends half the body
 * and blocks, which keeps an install pending so a test can see progress, a second install call and
 * installer broadcasts mid-download. After each test the held response is released, the default
 * socket factory restored and the server stopped.
 */
package com.renravex.guli_notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.provider.Settings;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * The official update from the start. The app's download host is this machine here (the test JVM's
 * hosts file, see app/pom.xml): an HTTPS server on 127.0.0.1:443 with a certificate made for the
 * test, which the test trusts. Robolectric's package parser can't read an APK's signers, so where a
 * test needs the verify step to pass, it says what the system reads from the downloaded file.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficialApkUpdateTest {
    private static final String CHANNEL = OfficialApkUpdateBridge.CHANNEL;
    private static final String EVENTS = OfficialApkUpdateBridge.EVENTS;
    /**
     * Static, so it is built on first use and then shared by every test; the same context serves
     * the host and, once installed as the default factory, the client side.
     */
    private static SSLContext tls;

    private HttpsServer server;
    /**
     * The JVM's default factory as it was before startHost replaced it, put back in stopHost.
     */
    private SSLSocketFactory systemTls;
    /** Where the download URL redirects; the body served there; a latch it waits on halfway, if any. */
    private volatile String redirect = "/files/notebook-android.apk";
    private volatile byte[] body = new byte[200_000];
    /**
     * When positive it replaces the real length in the response header only; the bytes written are
     * still body. At -1 the header carries body's actual length.
     */
    private volatile long declaredLength = -1;
    /**
     * Null for a one-shot response; otherwise serve stops after the first half until this latch is
     * counted down or ten seconds pass.
     */
    private volatile CountDownLatch hold;

    /** A key and certificate for the download host, made by the JDK's keytool. */
    private static SSLContext localTls() throws Exception {
        File dir = Files.createTempDirectory("tls").toFile();
        File store = new File(dir, "host.p12");
        // Generates an EC key pair and a one-day certificate whose subject alternative name
        // matches the download host, into a temporary PKCS12 store.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "secret", "-alias", "host",
                "-keyalg", "EC", "-dname", "CN=downloads.example", "-ext", "san=dns:downloads.example", "-validity", "1")
                .redirectErrorStream(true).start();
        // Drains keytool's merged output before waiting, so a full output pipe cannot stall the
        // process; a non-zero exit fails the test here.
        keytool.getInputStream().readAllBytes();
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "secret".toCharArray());
        }
        // The keys are already loaded into memory, so the store file and its directory are
        // removed.
        store.delete();
        dir.delete();
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "secret".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same store also serves as trust material, so a client using this context accepts the
        // host's self-made certificate.
        trust.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
        return context;
    }

    @Before
    public void startHost() throws Exception {
        // Only the first test in a run pays for running keytool; later ones reuse the static
        // context.
        if (tls == null) {
            tls = localTls();
        }
        // Binds loopback port 443, the default HTTPS port, so the app's https URL lands on this
        // server; a backlog of 0 leaves the queue size to the system.
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        // Only redirects, with no body (-1), to whatever redirect holds at request time: a
        // relative path stays on this host, an absolute http value tests the cleartext refusal.
        server.createContext("/download/notebook-android.apk", exchange -> {
            exchange.getResponseHeaders().add("Location", redirect);
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/files/notebook-android.apk", this::serve);
        server.start();
        systemTls = HttpsURLConnection.getDefaultSSLSocketFactory();
        // From here on, connections that use the default factory trust the test certificate.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    }

    @After
    public void stopHost() {
        // Releases a still-held response first, so its server thread is not left waiting out the
        // ten-second timeout while the server stops.
        if (hold != null) {
            hold.countDown();
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(systemTls);
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        // Reads body here and hold below once each, so one response uses consistent values even if
        // the test swaps the fields during the request.
        byte[] bytes = body;
        exchange.sendResponseHeaders(200, declaredLength > 0 ? declaredLength : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            CountDownLatch latch = hold;
            // Without a latch the whole body goes in the first write; with one, the default 200
            // 000 bytes split into 100 000 before the wait and 100 000 after.
            int half = latch == null ? bytes.length : bytes.length / 2;
            out.write(bytes, 0, half);
            // The flush pushes the first half to the client, so the app can report progress while
            // the latch holds the rest back.
            out.flush();
            if (latch != null) {
                latch.await(10, TimeUnit.SECONDS);
            }
            out.write(bytes, half, bytes.length - half);
        } catch (InterruptedException | IOException stopped) {
            // the app stopped reading (a refused length) or the test ended
        }
        exchange.close();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static SigningInfo signedBy(String certificateHex) {
        SigningInfo signing = new SigningInfo();
        shadowOf(signing).setSignatures(new Signature[] {new Signature(certificateHex)});
        return signing;
    }

    /** What the system reads from the downloaded file; the installed app is version 1, signed by 0a0b0c. */
    private static void downloadReadsAs(String packageName, long versionCode, String signer) {
        PackageManager pm = app().getPackageManager();
        shadowOf(pm).getInternalMutablePackageInfo(app().getPackageName()).signingInfo = signedBy("0a0b0c");
        PackageInfo apk = new PackageInfo();
        apk.packageName = packageName;
        apk.setLongVersionCode(versionCode);
        apk.applicationInfo = new ApplicationInfo();
        apk.signingInfo = signedBy(signer);
        // The archive info is keyed by the absolute cache path guli-official-update.apk, so it
        // only applies if the bridge saves the download under that name.
        shadowOf(pm).setPackageArchiveInfo(new File(app().getCacheDir(), "guli-official-update.apk").getAbsolutePath(), apk);
    }

    private static AppHarness launchWithInstallGrant() {
        AppHarness app = AppHarness.launch();
        // Set after launch: the grant test sets it false the same way and gets needPermission, so
        // the bridge reads it when install is called.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        return app;
    }

    private static Map<?, ?> install(AppHarness app) {
        FakeDart.Reply reply = app.call(CHANNEL, "install", null);
        // The value of the settled reply is the outcome map, such as outcome failed together with
        // a code.
        return (Map<?, ?>) AppHarness.await(reply).value;
    }

    private static Map<?, ?> last(List<Object> events) {
        return (Map<?, ?>) events.get(events.size() - 1);
    }

    private static Map<?, ?> stage() {
        // The stage the bridge replays to a new listener; releaseAndSettle treats a null here as
        // an install that has finished.
        return OfficialApkUpdateBridge.INSTANCE.getLastPayload();
    }

    /** Runs the main looper until the held download has reported progress. */
    private static void awaitProgress() throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about five seconds, until a stage exists and
        // its percent is no longer 0; the boxed 0 is compared with equals because the map holds
        // objects.
        for (int i = 0; i < 500 && (stage() == null || Integer.valueOf(0).equals(stage().get("percent"))); i++) {
            AppHarness.idle();
            Thread.sleep(10);
        }
    }

    /** Lets the held download go on and runs the main looper until the bridge has settled it. */
    private void releaseAndSettle(AppHarness app) throws InterruptedException {
        Map<String, Object> verifying = Map.of("stage", "verifying", "percent", 100);
        // Counts the verifying events already seen, because an earlier install in the same test
        // produced one; settling means a new one appears and the last payload is cleared, within
        // the same 500 by 10 ms bound.
        int before = Collections.frequency(app.dart.events(EVENTS), verifying);
        hold.countDown();
        for (int i = 0; i < 500 && (Collections.frequency(app.dart.events(EVENTS), verifying) == before || stage() != null); i++) {
            AppHarness.idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void installDownloadsVerifiesAndCommitsAndReplaysTheLastStage() throws Exception {
        AppHarness app = launchWithInstallGrant();
        // Same package, version 2 over the installed 1 and the same signer: the combination that
        // passes verification.
        downloadReadsAs(app().getPackageName(), 2, "0a0b0c");
        hold = new CountDownLatch(1);
        // Listens before install, so the first recorded event is downloading at 0 percent.
        app.call(EVENTS, "listen", null);
        FakeDart.Reply install = app.call(CHANNEL, "install", null);
        awaitProgress();
        // A second install while the first is held answers inProgress at once instead of starting
        // another download.
        assertEquals("inProgress", ((Map<?, ?>) app.call(CHANNEL, "install", null).value).get("outcome"));
        Map<?, ?> stage = last(app.dart.events(EVENTS));
        // Listening again replays the last stage, so the newest event equals the one seen before.
        app.call(EVENTS, "listen", null);
        assertEquals(stage, last(app.dart.events(EVENTS)));
        hold.countDown();

        assertEquals(Map.of("outcome", "launched"), AppHarness.await(install).value);
        List<Object> events = app.dart.events(EVENTS);
        assertEquals(Map.of("stage", "downloading", "percent", 0), events.get(0));
        assertTrue(events.contains(Map.of("stage", "downloading", "percent", 100)));
        // Verifying is second to last and installing last; a single session shows one commit.
        assertEquals(Map.of("stage", "verifying", "percent", 100), events.get(events.size() - 2));
        assertEquals(Map.of("stage", "installing", "percent", 100), last(events));
        List<PackageInstaller.SessionInfo> sessions = app().getPackageManager().getPackageInstaller().getMySessions();
        assertEquals(1, sessions.size());
        assertEquals(app().getPackageName(), sessions.get(0).getAppPackageName());
    }

    @Test
    public void downloadRefusesCleartextOversizeAndEmptyFilesAndTheParserAnythingButAnApk() {
        AppHarness app = launchWithInstallGrant();
        // An absolute http redirect is refused as cleartext before any body is read.
        redirect = "http://downloads.example/files/notebook-android.apk";
        assertEquals(Map.of("outcome", "failed", "code", "CLEARTEXT"), install(app));
        redirect = "/files/notebook-android.apk";
        // 81 << 20 = 84 934 656 bytes in the header while only 200 000 are sent, so the refusal
        // comes from the declared length alone.
        declaredLength = 81L << 20;
        assertEquals(Map.of("outcome", "failed", "code", "TOO_LARGE"), install(app));
        declaredLength = -1;
        // Ten bytes come back as EMPTY; 4096 bytes get past that check and are refused by the
        // parser as NOT_APK.
        body = new byte[10];
        assertEquals(Map.of("outcome", "failed", "code", "EMPTY"), install(app));
        body = new byte[4096];
        assertEquals(Map.of("outcome", "failed", "code", "NOT_APK"), install(app));
    }

    @Test
    public void verifyRefusesAnotherPackageAnOlderBuildAndAnotherSigner() {
        AppHarness app = launchWithInstallGrant();
        // Each call replaces the registered archive info, so the three installs differ in one
        // field each: package, then a version equal to the installed 1, then the signer.
        downloadReadsAs("com.example.other", 2, "0a0b0c");
        assertEquals(Map.of("outcome", "failed", "code", "PACKAGE"), install(app));
        downloadReadsAs(app().getPackageName(), 1, "0a0b0c");
        assertEquals(Map.of("outcome", "failed", "code", "NOT_NEWER"), install(app));
        downloadReadsAs(app().getPackageName(), 2, "0d0e0f");
        assertEquals(Map.of("outcome", "failed", "code", "SIGNATURE"), install(app));
    }

    @Test
    public void installNeedsTheOfficialChannelAndTheInstallGrant() throws Exception {
        AppHarness app = AppHarness.launch();
        // With the grant refused, install answers needPermission and starts the unknown-sources
        // settings screen for this package.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(false);
        assertEquals(Map.of("outcome", "needPermission"), install(app));
        Intent settings = shadowOf(app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals(app().getPackageName(), settings.getData().getSchemeSpecificPart());
        // The grant is still refused here, yet any STORE_CHANNEL value other than the official one
        // answers notOfficial, so the channel check comes before the permission check.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName())
                .applicationInfo.metaData.putString("STORE_CHANNEL", "huawei");
        assertEquals(Map.of("outcome", "notOfficial"), install(app));
    }

    @Test
    public void installerStatusBroadcastsFinishThePendingInstall() throws Exception {
        AppHarness app = launchWithInstallGrant();
        app.call(EVENTS, "listen", null);
        OfficialApkInstallReceiver receiver = new OfficialApkInstallReceiver();
        Intent status = new Intent(OfficialApkUpdateBridge.INSTALL_ACTION);
        // Robolectric's installer finishes a committed session at once, so the system's statuses
        // arrive here while an install is pending in its download.
        hold = new CountDownLatch(1);
        // Held mid-download, so the broadcasts below find an install pending.
        FakeDart.Reply launched = app.call(CHANNEL, "install", null);
        awaitProgress();
        // Another action is ignored even though it carries a failure status, and the pending
        // install stays open.
        receiver.onReceive(app(), new Intent("other").putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE));
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // PENDING_USER_ACTION starts the confirm intent it carries and leaves the reply
        // unanswered.
        receiver.onReceive(app(), new Intent(status).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm));
        AppHarness.idle();
        assertFalse(launched.answered);
        assertEquals(confirm.getAction(), shadowOf(app()).getNextStartedActivity().getAction());
        // SUCCESS answers launched even though the download itself is still held.
        receiver.onReceive(app(), new Intent(status).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS));
        AppHarness.idle();
        assertEquals(Map.of("outcome", "launched"), launched.value);
        // The held download goes on after the reply, so it is let through and settled before the
        // next install starts.
        releaseAndSettle(app);

        hold = new CountDownLatch(1);
        FakeDart.Reply failed = app.call(CHANNEL, "install", null);
        awaitProgress();
        receiver.onReceive(app(), new Intent(status).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_ABORTED));
        AppHarness.idle();
        // A failure status answers failed with INSTALL_ followed by the numeric status.
        assertEquals(Map.of("outcome", "failed", "code", "INSTALL_" + PackageInstaller.STATUS_FAILURE_ABORTED), failed.value);
        releaseAndSettle(app);
    }
}
