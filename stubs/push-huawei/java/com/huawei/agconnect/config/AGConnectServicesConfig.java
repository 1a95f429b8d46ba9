/* Stand-in for Huawei AGConnect (not served): reads the app's assets/agconnect-services.json, where a key
   such as "client/app_id" is a path of JSON object names; answers null when the file or key is missing. */
package com.huawei.agconnect.config;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AGConnectServicesConfig {

    private static final String FILE = "agconnect-services.json";

    private final JSONObject root;

    private AGConnectServicesConfig(JSONObject root) {
        this.root = root;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        JSONObject root = null;
        try (InputStream in = context.getAssets().open(FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            root = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // no readable config file: every key is missing
        }
        return new AGConnectServicesConfig(root);
    }

    public String getString(String path) {
        if (root == null || path == null) {
            return null;
        }
        String[] names = path.split("/");
        JSONObject node = root;
        for (int i = 0; i < names.length - 1; i++) {
            node = node.optJSONObject(names[i]);
            if (node == null) {
                return null;
            }
        }
        String last = names[names.length - 1];
        return node.has(last) && !node.isNull(last) ? node.optString(last) : null;
    }
}
