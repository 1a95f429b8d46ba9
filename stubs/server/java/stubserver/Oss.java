/*
 * Stand-in backend for tests and local runs: the OSS-style direct upload. /api/sys/oss/policy hands a
 * logged-in app a signed policy (valid one hour) and one bucket on this server; a form post to the
 * bucket stores the file under its key when the key id, the policy's signature and its expiry hold
 * (else 403, as OSS answers), and the file is then served at <host>/<key>.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Oss {
    static final String BUCKET_PATH = "/oss";
    private static final long VALID_MS = 3_600_000L;

    private final String accessKeyId = "stand-in-key";
    private final byte[] secret = new byte[20];
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    Oss() {
        new SecureRandom().nextBytes(secret);
    }

    /** OssConfigVo: key id, base64 policy with its expiry, its signature, and the bucket. */
    JsonObject policy(Req r) {
        long expire = System.currentTimeMillis() + VALID_MS;
        JsonObject p = new JsonObject();
        p.addProperty("expiration", expire);
        String policy = Base64.getEncoder().encodeToString(p.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject bucket = new JsonObject();
        bucket.addProperty("host", "http://" + r.host + BUCKET_PATH);
        bucket.addProperty("fileDir", "app/");
        bucket.addProperty("storageType", "");
        bucket.addProperty("defaultBucket", true);
        JsonArray buckets = new JsonArray();
        buckets.add(bucket);
        JsonObject vo = new JsonObject();
        vo.addProperty("accessKeyId", accessKeyId);
        vo.addProperty("policy", policy);
        vo.addProperty("signature", sign(policy));
        vo.addProperty("signatureExpire", expire);
        vo.add("buckets", buckets);
        return vo;
    }

    /** The form post of a file: 200 when stored, 403 when the signature or expiry fails, 400 without key or file. */
    Routes.Reply upload(Req r) {
        String key = r.param("key", "");
        byte[] file = r.files.get("file");
        if (key.isEmpty() || file == null) return new Routes.Reply(400, Routes.envelope(400, "key 或 file 为空", null));
        String policy = r.param("policy", "");
        if (!accessKeyId.equals(r.param("OSSAccessKeyId")) || !sign(policy).equals(r.param("signature"))) {
            return new Routes.Reply(403, Routes.envelope(403, "SignatureDoesNotMatch", null));
        }
        long expire = JsonParser.parseString(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8))
                .getAsJsonObject().get("expiration").getAsLong();
        if (System.currentTimeMillis() > expire) return new Routes.Reply(403, Routes.envelope(403, "Policy expired", null));
        files.put(key, file);
        return new Routes.Reply(Integer.parseInt(r.param("success_action_status", "204")), new byte[0], "text/plain");
    }

    /** Stores a file another row received (no policy: the server itself keeps it); its address on this host. */
    String put(Req r, String key, byte[] file) {
        files.put(key, file);
        return "http://" + r.host + BUCKET_PATH + "/" + key;
    }

    /** A stored file by its key (the path after the bucket, percent-decoded as the key was stored). */
    Routes.Reply file(Req r) {
        String key = r.path.substring(BUCKET_PATH.length() + 1);
        byte[] file = files.get(java.net.URLDecoder.decode(key.replace("+", "%2B"), StandardCharsets.UTF_8));
        return file == null ? new Routes.Reply(404, Routes.envelope(404, "NoSuchKey", null))
                : new Routes.Reply(200, file, "application/octet-stream");
    }

    private String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
