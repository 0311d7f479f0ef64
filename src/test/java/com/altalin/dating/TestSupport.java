package com.altalin.dating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.squareup.picasso.PicassoProvider;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the stub server (reached, like the app reaches it, over https through the
 * JVM's proxy setting), the paused main looper, and the platform's part (Picasso's provider).
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static String unique(String prefix) {
        // The prefix plus 8 characters of a random UUID keep tests that share the stub server from
        // colliding.
        return prefix + "+" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
    }

    /** Posts a form to the stub server's API and returns its JSON answer. */
    public static JSONObject api(String param, String... keysAndValues) {
        try {
            StringBuilder body = new StringBuilder();
            // keysAndValues alternates key and value, so an odd count fails. Only the values are
            // URL-encoded, not the keys.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                        .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL("https://api.example/api.php?param=" + param).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                return new JSONObject(bytes.toString("UTF-8"));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Every failure, including an error status or an answer that is not JSON, becomes an
            // AssertionError naming the param.
            throw new AssertionError("stub server: " + param, e);
        }
    }

    /** Registers a new member on the server and returns its mail. */
    public static String newMember(String name) {
        // "Market User" becomes market_user+ followed by 8 characters and @example.com.
        String mail = unique(name.toLowerCase().replace(' ', '_'));
        // durum 1 means the server registered the member.
        assertEquals(1, api("UyeKayit", "isim", name, "mail", mail, "sifre", "secret", "onesignal", "test").optInt("durum"));
        return mail;
    }

    /** The member as the server keeps it (UyeBilgileri). */
    public static JSONObject member(String mail) {
        try {
            // A member the server does not know has no uye element, and that fails here.
            return api("UyeBilgileri", "mail", mail).getJSONArray("uye").getJSONObject(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static String memberId(String mail) {
        return member(mail).optString("id");
    }

    /** A 1x1 PNG in base64, as a member's uploaded photo. */
    public static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /** Stores the app's logged-in state for this member, as a login does. */
    public static SharedPreferences loginAs(String mail) {
        SharedPreferences prefs = prefs();
        // apply() updates the in-memory prefs at once, so the app reads the login right away.
        prefs.edit().putInt("giris", 1).putString("mail", mail).apply();
        return prefs;
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.altalin.dating", Context.MODE_PRIVATE);
    }

    /** The platform creates Picasso's provider at start; Robolectric does not. */
    public static void startPicasso() {
        // The authority is the app's package followed by ".com.squareup.picasso", as Picasso's
        // provider expects.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.altalin.dating.com.squareup.picasso");
    }

    /** Runs the paused main looper until the condition holds (server answers arrive through it). */
    public static void waitFor(BooleanSupplier condition) {
        // The 15 s deadline is wall-clock time, because server answers come from real threads, not
        // from the looper's clock.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 15 s");
            }
            try {
                // The short sleep lets the background threads move on between passes of the
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the step with the network down (the proxy pointed at a closed port), then brings it back. */
    public static void offline(Runnable step) {
        // https.proxyPort must be set, because setting a property back to null throws. Port 1
        // refuses connections.
        String port = System.getProperty("https.proxyPort");
        System.setProperty("https.proxyPort", "1");
        try {
            step.run();
        } finally {
            System.setProperty("https.proxyPort", port);
        }
    }

    public static void waitForToast(String text) {
        // Only the latest toast is compared; a toast replaced before a check is never seen.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static Intent assertStarted(Activity from, Class<?> screen) {
        // getNextStartedActivity consumes the intent, so the next call sees the screen started
        // after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
