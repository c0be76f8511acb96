// Replacement for Firebase Remote Config's FirebaseRemoteConfig (its server can't be had): a fetch
// reads the local template remote_config_template.json from the class path, in the Remote Config
// template shape {"parameters": {"<key>": {"defaultValue": {"value": "<text>"}}}}, on a background
// thread, and then activates its values. Tasks come from the served play-services-tasks.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {

    /** Class-path resource that stands in for the project's Remote Config template. */
    static final String TEMPLATE_RESOURCE = "remote_config_template.json";

    /** What getString answers for a key with no active value. */
    private static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    private volatile Map<String, String> activeValues = Collections.emptyMap();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** There is nothing to configure: the task completes at once. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Reads the template on a background thread and activates its values. The task succeeds with
     * true when the active values changed, false when they were already the template's; it fails
     * when the template is missing or malformed, and the active values are then kept.
     */
    public Task<Boolean> fetchAndActivate() {
        final TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        Thread fetch = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> fetched = readTemplate();
                    boolean changed;
                    synchronized (FirebaseRemoteConfig.this) {
                        changed = !fetched.equals(activeValues);
                        activeValues = fetched;
                    }
                    source.setResult(changed);
                } catch (Exception e) {
                    source.setException(e);
                }
            }
        }, "remote-config-fetch");
        fetch.setDaemon(true);
        fetch.start();
        return source.getTask();
    }

    /** The active value of key, or "" when it has none. */
    public String getString(String key) {
        String value = activeValues.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    private static Map<String, String> readTemplate() throws IOException, JSONException {
        InputStream in = FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream(TEMPLATE_RESOURCE);
        if (in == null) {
            throw new IOException("Remote Config template " + TEMPLATE_RESOURCE + " is not on the class path");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
        }
        JSONObject template = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        JSONObject parameters = template.optJSONObject("parameters");
        Map<String, String> values = new HashMap<>();
        if (parameters != null) {
            Iterator<String> keys = parameters.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject parameter = parameters.getJSONObject(key);
                JSONObject defaultValue = parameter.optJSONObject("defaultValue");
                // A parameter that uses the in-app default has no "value": it stays unset.
                if (defaultValue != null && defaultValue.has("value")) {
                    values.put(key, defaultValue.getString("value"));
                }
            }
        }
        return Collections.unmodifiableMap(values);
    }
}
