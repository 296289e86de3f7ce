package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's endpoints of the common module: dictionaries, version check, uploads,
 * recent contacts, feedback.
 */
final class CommonApi {

    static void register(final SchoolServer server) {
        // A dictionary (leave types, genders…) by its code.
        server.route("POST", "sys/dadicary/getDicValue", r -> {
            JsonObject dictionaries = server.data.getAsJsonObject("dictionaries");
            JsonArray values = dictionaries.getAsJsonArray(r.param("dicCode"));
            if (values == null) {
                return SchoolServer.fail("无此字典: " + r.param("dicCode"));
            }
            return SchoolServer.ok(values);
        });
        // The newest app version, from the update server (its answer has its own shape).
        server.route("POST", "rest/apk/common/get_lastest_version", r -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("retCode", "SUCCESS");
            answer.put("seachResult", server.data.getAsJsonObject("appVersion"));
            return answer;
        });

        // Uploads: every file sent is stored and served back by GET at the URL answered.
        // One image: its URL as "imgUrl" (avatar) and in "imgsUrl" (forms).
        server.route("POST", "img/upload", r -> {
            List<JsonObject> stored = store(server, r);
            if (stored.isEmpty()) {
                return SchoolServer.fail("没有上传的图片");
            }
            JsonObject data = new JsonObject();
            data.add("imgUrl", stored.get(0).get("fileUrl"));
            data.add("imgsUrl", SchoolServer.GSON.toJsonTree(stored));
            return SchoolServer.ok(data);
        });
        // Several images, in the order sent (parts "imgs" or "imgs0", "imgs1"…).
        server.route("POST", "imgs/upload", r -> {
            List<JsonObject> stored = store(server, r);
            if (stored.isEmpty()) {
                return SchoolServer.fail("没有上传的图片");
            }
            JsonObject data = new JsonObject();
            data.addProperty("imgUrl", join(stored));
            data.add("imgsUrl", SchoolServer.GSON.toJsonTree(stored));
            return SchoolServer.ok(data);
        });
        server.route("POST", "file/upload", r -> {
            List<JsonObject> stored = store(server, r);
            return stored.isEmpty() ? SchoolServer.fail("没有上传的文件") : SchoolServer.ok(stored.get(0));
        });
        server.route("POST", "files/upload", r -> {
            List<JsonObject> stored = store(server, r);
            if (stored.isEmpty()) {
                return SchoolServer.fail("没有上传的文件");
            }
            JsonObject data = new JsonObject();
            data.add("filesUrl", SchoolServer.GSON.toJsonTree(stored));
            return SchoolServer.ok(data);
        });

        // A contact just called or written to: one record per user (user_fk_code may hold several,
        // joined by ";") and contact, with the time of the last contact.
        server.route("POST", "mail/insertRecentContacts", r -> {
            String users = r.param("user_fk_code");
            String contact = r.param("contack_fk_code");
            if (users == null || users.isEmpty() || contact == null || contact.isEmpty()) {
                return SchoolServer.fail("缺少联系人");
            }
            JsonArray recent = server.list("recentContacts");
            JsonArray saved = new JsonArray();
            for (String user : users.split(";")) {
                if (user.isEmpty()) {
                    continue;
                }
                for (int i = recent.size() - 1; i >= 0; i--) {
                    JsonObject old = recent.get(i).getAsJsonObject();
                    if (user.equals(old.get("user_fk_code").getAsString())
                            && contact.equals(old.get("contack_fk_code").getAsString())) {
                        recent.remove(i);
                    }
                }
                JsonObject record = new JsonObject();
                record.addProperty("fk_code", UUID.randomUUID().toString().replace("-", ""));
                record.addProperty("user_fk_code", user);
                record.addProperty("contack_fk_code", contact);
                record.add("contack_identity", r.body.get("contack_identity"));
                record.addProperty("time", System.currentTimeMillis());
                recent.add(record);
                saved.add(record);
            }
            return SchoolServer.ok(saved);
        });

        // Feedback, old and new form: stored with the sender of the token, if any.
        server.route("POST", "mb/my/addFeedback", r -> {
            if (isEmpty(r.param("content"))) {
                return SchoolServer.fail("请输入内容");
            }
            return SchoolServer.ok(feedback(server, r).get("id").getAsString());
        });
        server.route("POST", "personal/send_suggest", r -> {
            if (isEmpty(r.param("message"))) {
                return SchoolServer.fail("请输入内容");
            }
            feedback(server, r);
            return SchoolServer.ok(null);
        });
    }

    /** Stores each file of the request (all parts, in order) and serves it at its URL. */
    private static List<JsonObject> store(SchoolServer server, SchoolServer.Request r) {
        List<JsonObject> stored = new ArrayList<>();
        for (Map<String, byte[]> part : r.files.values()) {
            for (Map.Entry<String, byte[]> file : part.entrySet()) {
                String name = new String(file.getKey().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                name = name.substring(name.lastIndexOf('/') + 1);
                int dot = name.lastIndexOf('.');
                String path = "upload/" + UUID.randomUUID().toString().replace("-", "")
                        + (dot < 0 ? "" : name.substring(dot).toLowerCase());
                final byte[] bytes = file.getValue();
                server.route("GET", path, get -> bytes);
                JsonObject entry = new JsonObject();
                entry.addProperty("fileName", name);
                entry.addProperty("fileUrl", server.url() + path);
                JsonObject record = entry.deepCopy();
                record.addProperty("size", bytes.length);
                server.list("uploads").add(record);
                stored.add(entry);
            }
        }
        return stored;
    }

    private static JsonObject feedback(SchoolServer server, SchoolServer.Request r) {
        JsonObject record = r.body.deepCopy();
        record.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
        JsonObject user = server.user(r);
        if (user != null) {
            record.add("userFkCode", user.get("userFkCode"));
        }
        record.addProperty("time", System.currentTimeMillis());
        server.list("feedbacks").add(record);
        return record;
    }

    private static String join(List<JsonObject> stored) {
        StringBuilder urls = new StringBuilder();
        for (JsonObject entry : stored) {
            urls.append(urls.length() == 0 ? "" : ",").append(entry.get("fileUrl").getAsString());
        }
        return urls.toString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private CommonApi() {
    }
}
