/*
 * Runs a local VersionServer on the port of HttpURL.BASE_URL and checks what the home tab's
 * version check does with its answer. startAndCheck polls MainFragment's private isCheck flag for
 * up to 200 rounds of 25 ms, about five seconds, and idles the main looper each round so callbacks
 * posted there can run. The server maps one key to a page: one key leads to that page in
 * WebActivity, another leads to no started activity.
 */
package com.valletix.jxqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.valletix.jxqh.activity.MainFragment;
import com.valletix.jxqh.activity.ReadActivity;
import com.valletix.jxqh.activity.WebActivity;
import com.valletix.jxqh.net.HttpURL;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.Base64;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import versionserver.VersionServer;

public class VersionCheckTest extends AppTestBase {

    private static final String PAGE = "https://example.com/notice";
    private VersionServer server;

    @After
    public void stopServer() {
        // Only tests that called serve have a server to stop; the server-down test never starts
        // one.
        if (server != null) {
            server.stop();
        }
    }

    private void serve(String app) throws Exception {
        // BASE_URL must name its port explicitly, since URL.getPort returns -1 when it does not.
        server = new VersionServer(new URL(HttpURL.BASE_URL).getPort(), Collections.singletonMap(app, PAGE));
        server.start();
    }

    /** Starts the app and waits until the home tab's version check has ended. */
    private MainFragment startAndCheck() throws Exception {
        startApp();
        MainFragment home = (MainFragment) main.get().getSupportFragmentManager().getFragments().get(0);
        Field isCheck = MainFragment.class.getDeclaredField("isCheck");
        isCheck.setAccessible(true);
        // The loop stops early once isCheck is false; the assertion after it fails the test if the
        // check is still running after the last round.
        for (int i = 0; i < 200 && isCheck.getBoolean(home); i++) {
            Thread.sleep(25);
            idle();
        }
        assertFalse(isCheck.getBoolean(home));
        return home;
    }

    @Test
    public void statusOneOpensThePageItNames() throws Exception {
        serve("jxal/jxslo");
        startAndCheck();
        WebView webView = started(WebActivity.class).findViewById(R.id.web_view);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void statusZeroOpensNothing() throws Exception {
        serve("other/jxslo");
        startAndCheck();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void serverDownOpensNothingAndHomeStaysUsable() throws Exception {
        // No server is started, so the request fails; home must still open the hot-read list
        // afterwards.
        startAndCheck();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(main.get(), R.id.rl_read);
        started(ReadActivity.class);
    }

    @Test
    public void decryptNeedsTheKeyItWasEncryptedWith() throws Exception {
        // A known JSON text is encrypted with AES/ECB/PKCS5Padding under a 16-byte key and
        // Base64-encoded; decrypt must return it for that key and null for a different 16-byte key
        // or a 10-byte one.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("0123456789abcdef".getBytes("utf-8"), "AES"));
        String content = Base64.getEncoder().encodeToString(cipher.doFinal("{\"status\":1}".getBytes("utf-8")));
        MainFragment home = startAndCheck();
        assertEquals("{\"status\":1}", home.decrypt(content, "0123456789abcdef"));
        assertNull(home.decrypt(content, "fedcba9876543210"));
        assertNull(home.decrypt(content, "0123456789"));
    }
}
