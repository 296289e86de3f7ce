package resourceserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the course-resource server of the information tab (ApiManager.getResourcesRetrofit),
 * which can't be had here: a small working replacement on 127.0.0.1 that the app reaches through
 * the system property "resources.server". It answers the app's form posts from seed.json beside
 * this file: the stages and grades, each grade's subject categories, the courses of some
 * categories and stage, a course with its teacher and lessons, and the questions asked on a
 * course, which it stores. "mobile/logsync" opens a session for an account; the course and
 * question calls read the user from the session_id header. A GET of a lesson's media path gives
 * its placeholder (silence); the course's lessons name their media by its address here.
 */
public class ResourceServer {

    private static final Gson GSON = new Gson();

    private final JsonObject data;
    private final HttpServer http;
    /** Session ids -> account names. */
    private final Map<String, String> sessions = new HashMap<>();

    public ResourceServer(int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get(System.getProperty("resources.seed", "stubs/resourceserver/seed.json"))),
                StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
    }

    public static ResourceServer start(int port) throws IOException {
        ResourceServer server = new ResourceServer(port);
        server.http.start();
        return server;
    }

    /** The value for the app's "resources.server" setting. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized Object answer(String path, Map<String, String> form, String session) {
        Map<String, Object> out = new LinkedHashMap<>();
        switch (path) {
            case "mobile/logsync": {
                String account = form.get("account_name");
                String id = "";
                if (account != null && !account.trim().isEmpty()) {
                    id = UUID.randomUUID().toString().replace("-", "");
                    sessions.put(id, account);
                }
                out.put("sessionId", id);
                return out;
            }
            case "mobile/categoriesHS/change_categories":
                out.put("category", data.get("stages"));
                return out;
            case "mobile/categoriesHS/other": {
                JsonElement categories = data.getAsJsonObject("categories").get(String.valueOf(form.get("category_id")));
                out.put("categorys", categories == null ? new JsonArray() : categories);
                return out;
            }
            case "mobile/course/explore": {
                List<String> ids = Arrays.asList(String.valueOf(form.get("categoryIds")).split(","));
                String stage = form.get("edu_key");
                JsonArray courses = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("courses")) {
                    JsonObject c = e.getAsJsonObject();
                    if (ids.contains(c.get("categoryId").getAsString())
                            && (stage == null || "-1".equals(stage) || stage.equals(c.get("stage").getAsString()))) {
                        JsonObject brief = new JsonObject();
                        for (String key : new String[]{"id", "title", "categoryName", "price", "studentNum", "smallPicture"}) {
                            brief.add(key, c.get(key));
                        }
                        brief.addProperty("lessonCount", lessonCount(c));
                        courses.add(brief);
                    }
                }
                out.put("course", courses);
                return out;
            }
            case "mobile/new/course/detail": {
                JsonObject c = course(form.get("courseId"));
                if (c == null) {
                    return out;
                }
                JsonObject brief = new JsonObject();
                for (String key : new String[]{"id", "title", "studentNum", "praise", "about"}) {
                    brief.add(key, c.get(key));
                }
                brief.addProperty("videoCount", String.valueOf(lessonCount(c)));
                out.put("course", brief);
                out.put("teacher", c.get("teacher"));
                // A lesson's media path is given as an address on this server, for the app's player.
                JsonArray lessons = c.getAsJsonArray("lessons").deepCopy();
                for (JsonElement l : lessons) {
                    if (l.getAsJsonObject().has("mediaUri")) {
                        l.getAsJsonObject().addProperty("mediaUri", url() + l.getAsJsonObject().get("mediaUri").getAsString());
                    }
                }
                out.put("lesson", lessons);
                return out;
            }
            case "mobile/course/thread/listByCourseId": {
                JsonArray list = new JsonArray();
                JsonArray threads = data.getAsJsonArray("threads");
                for (int i = threads.size() - 1; i >= 0; i--) {
                    if (threads.get(i).getAsJsonObject().get("courseId").getAsString().equals(form.get("courseId"))) {
                        list.add(threads.get(i));
                    }
                }
                out.put("list", list);
                return out;
            }
            case "mobile/course/thread/createThreadByCourseId": {
                String account = sessions.get(session);
                String content = form.get("content");
                if (account == null || course(form.get("courseId")) == null || content == null || content.trim().isEmpty()) {
                    return out;
                }
                JsonObject user = new JsonObject();
                user.addProperty("nickname", account);
                user.addProperty("avatar", "");
                JsonObject thread = new JsonObject();
                thread.addProperty("id", data.getAsJsonArray("threads").size() + 1);
                thread.addProperty("courseId", Integer.parseInt(form.get("courseId")));
                thread.addProperty("content", content);
                thread.addProperty("createdTime", System.currentTimeMillis() / 1000);
                thread.add("userInfo", user);
                data.getAsJsonArray("threads").add(thread);
                out.put("result", thread);
                return out;
            }
            default:
                return null;
        }
    }

    private JsonObject course(String id) {
        for (JsonElement e : data.getAsJsonArray("courses")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int lessonCount(JsonObject course) {
        int n = 0;
        for (JsonElement l : course.getAsJsonArray("lessons")) {
            n += "lesson".equals(l.getAsJsonObject().get("itemType").getAsString()) ? 1 : 0;
        }
        return n;
    }

    /** Whether a lesson of a course names this media path. */
    private synchronized boolean isLessonMedia(String path) {
        for (JsonElement c : data.getAsJsonArray("courses")) {
            for (JsonElement l : c.getAsJsonObject().getAsJsonArray("lessons")) {
                if (l.getAsJsonObject().has("mediaUri") && l.getAsJsonObject().get("mediaUri").getAsString().equals(path)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A lesson's placeholder media, made here: about a second of silence as MPEG-1 Layer III
     * frames (32 kbit/s, 48 kHz, mono: a header, then zeros, which decode to silence), for an .mp4
     * lesson in an MP4 file with one audio track of those frames.
     */
    private static byte[] silence(boolean mp4) {
        int frame = 96, count = 42;
        byte[] frames = new byte[frame * count];
        for (int i = 0; i < frames.length; i += frame) {
            frames[i] = (byte) 0xFF;
            frames[i + 1] = (byte) 0xFB;
            frames[i + 2] = 0x14;
            frames[i + 3] = (byte) 0xC0;
        }
        if (!mp4) {
            return frames;
        }
        byte[] ftyp = box("ftyp", "isom", 0x200, "isommp41");
        byte[] moov = moov(frame, count, 0);
        return box("", ftyp, moov(frame, count, ftyp.length + moov.length + 8), box("mdat", frames));
    }

    /** The MP4 header of silence(true): its samples start at offset in the file. */
    private static byte[] moov(int frame, int count, int offset) {
        Object[] matrix = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};
        int ms = count * 24;
        byte[] esds = box("esds", 0, (byte) 3, (byte) 21, (short) 0, (byte) 0,
                (byte) 4, (byte) 13, (byte) 0x6B, (byte) 0x15, (byte) 0, (short) frame, 32000, 32000, (byte) 6, (byte) 1, (byte) 2);
        byte[] stbl = box("stbl",
                box("stsd", 0, 1, box("mp4a", 0, (short) 0, (short) 1, 0, 0, (short) 1, (short) 16, 0, 48000 << 16, esds)),
                box("stts", 0, 1, count, 1152), box("stsc", 0, 1, 1, count, 1),
                box("stsz", 0, frame, count), box("stco", 0, 1, offset));
        byte[] mdia = box("mdia", box("mdhd", 0, 0, 0, 48000, count * 1152, (short) 0x55C4, (short) 0),
                box("hdlr", 0, 0, "soun", 0, 0, 0, "sound\0"),
                box("minf", box("smhd", 0, 0), box("dinf", box("dref", 0, 1, box("url ", 1))), stbl));
        return box("moov",
                box("mvhd", box("", 0, 0, 0, 1000, ms, 0x10000, (short) 0x100, (short) 0, 0, 0), box("", matrix), box("", 0, 0, 0, 0, 0, 0, 2)),
                box("trak", box("tkhd", box("", 3, 0, 0, 1, 0, ms, 0, 0, 0, 0x1000000), box("", matrix), box("", 0, 0)), mdia));
    }

    /**
     * An MP4 box of this type holding the fields in order: an int as 4 bytes, a short as 2, a
     * byte as 1, a string as its ASCII bytes, a byte array as it is. An empty type gives the
     * fields alone.
     */
    private static byte[] box(String type, Object... fields) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            if (!type.isEmpty()) {
                out.writeInt(0);
                out.writeBytes(type);
            }
            for (Object f : fields) {
                if (f instanceof byte[]) {
                    out.write((byte[]) f);
                } else if (f instanceof String) {
                    out.writeBytes((String) f);
                } else if (f instanceof Short) {
                    out.writeShort((Short) f);
                } else if (f instanceof Byte) {
                    out.writeByte((Byte) f);
                } else {
                    out.writeInt((Integer) f);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        byte[] box = bytes.toByteArray();
        if (!type.isEmpty()) {
            ByteBuffer.wrap(box).putInt(box.length);
        }
        return box;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8").replaceAll("^/+", "");
        if ("GET".equals(exchange.getRequestMethod()) && isLessonMedia(path)) {
            byte[] media = silence(path.endsWith(".mp4"));
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".mp4") ? "video/mp4" : "audio/mpeg");
            exchange.sendResponseHeaders(200, media.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(media);
            }
            return;
        }
        Map<String, String> form = new HashMap<>();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        for (String pair : new String(body.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        Object result = "POST".equals(exchange.getRequestMethod())
                ? answer(path, form, exchange.getRequestHeaders().getFirst("session_id")) : null;
        byte[] answer = GSON.toJson(result == null ? new JsonObject() : result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(result == null ? 404 : 200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    public static void main(String[] args) throws IOException {
        ResourceServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8398);
        System.out.println("Course-resource server stand-in at " + server.url());
    }
}
