package resourceserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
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
 * question calls read the user from the session_id header.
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
                out.put("lesson", c.get("lessons"));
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

    private void serve(HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8").replaceAll("^/+", "");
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
