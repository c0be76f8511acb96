// Stand-in for ConnectSDK's network layer: one HTTP request to a stand-in TV
// (stubs/tv/TvStandIn.java), whose replies are plain "key=value" lines, and the hand-off of results
// to the main thread.
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TvLink {

    /** A TV's answer: the HTTP status and the "key=value" lines of its body. */
    public static final class Reply {
        public final int code;
        public final Map<String, String> fields;

        Reply(int code, Map<String, String> fields) {
            this.code = code;
            this.fields = fields;
        }

        public String get(String key) {
            return fields.get(key);
        }

        public boolean isOk() {
            return code == 200;
        }

        /** The TV's own reason for a refusal, or a generic one. */
        public String error() {
            String error = fields.get("error");
            return error != null ? error : "TV answered " + code;
        }
    }

    private TvLink() {
    }

    /**
     * Sends one request to http://host:port/path?params and reads the reply. Params are name, value
     * pairs; a null value leaves its name out. Throws IOException when the TV can't be reached.
     */
    public static Reply call(String host, int port, String method, String path, int timeoutMillis,
            String... params) throws IOException {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] == null) {
                continue;
            }
            query.append(query.length() == 0 ? '?' : '&')
                    .append(URLEncoder.encode(params[i], "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        URL url = new URL("http", host, port, path + query);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setUseCaches(false);
            if ("POST".equals(method)) {
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(0);
                connection.getOutputStream().close();
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            return new Reply(code, parse(in == null ? "" : readAll(in)));
        } finally {
            connection.disconnect();
        }
    }

    /** Runs the task on the app's main thread (under Robolectric: when the main looper idles). */
    public static void onMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> parse(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String line : body.split("\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) {
                fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
        return fields;
    }
}
