package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The stand-in server's home-tab endpoints: the user's next schedule entry, the school's
 * information-disclosure notices (paged, by type, read marks and unread count), the user's to-do
 * tasks and new messages (paged, read marks, deletion), the approvals of the old to-do list, the
 * global search, the parent portal's address book, the worker's profile and teaching classes, app
 * list and push registration. Seed lists: homeSchedules, homeInformation, homeTasks, homeMessages,
 * homeApps.
 */
final class HomeApi {

    static void register(final SchoolServer server) {
        // Schedule entries recur daily at their "HH:mm" times: the next one is the first later today,
        // else the first tomorrow.
        server.route("GET", "mb/adihition/selectNextSchedule", r -> {
            Date now = new Date();
            String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(now);
            JsonObject next = null;
            boolean today = false;
            for (JsonObject s : mine(server, "homeSchedules", "userFkCode", r.param("fkCode"))) {
                String start = s.get("startTime").getAsString();
                boolean later = start.compareTo(time) > 0;
                if (next == null || (later && !today) || (later == today && start.compareTo(next.get("startTime").getAsString()) < 0)) {
                    next = s;
                    today = later;
                }
            }
            if (next == null) {
                return SchoolServer.ok(null);
            }
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(today ? now : new Date(now.getTime() + 24L * 3600 * 1000));
            JsonObject answer = next.deepCopy();
            answer.addProperty("startTime", day + " " + next.get("startTime").getAsString());
            answer.addProperty("endTime", day + " " + next.get("endTime").getAsString());
            return SchoolServer.ok(answer);
        });

        server.route("POST", "mb/homePage/inforPublish/getInforPublishLists", r -> {
            String type = r.param("inforType");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject i : informations(server, r.param("pubOrgFkCode"))) {
                if (type == null || type.isEmpty() || type.equals(i.get("inforType").getAsString())) {
                    found.add(i);
                }
            }
            // Each with the names of the campuses it is published on ("campusFkCodes").
            Map<String, Object> paged = page(r, newestFirst(found, "publicTime"));
            List<JsonObject> records = new ArrayList<>();
            for (Object o : (List<?>) paged.get("records")) {
                JsonObject i = ((JsonObject) o).deepCopy();
                JsonObject school = server.find("schools", "schoolFkCode", text(i, "pubOrgFkCode"));
                List<String> names = new ArrayList<>();
                for (JsonElement c : school == null ? new JsonArray() : school.getAsJsonArray("campusDtoList")) {
                    if (strings(i.getAsJsonArray("campusFkCodes")).contains(text(c.getAsJsonObject(), "campusFkCode"))) {
                        names.add(text(c.getAsJsonObject(), "campusName"));
                    }
                }
                i.addProperty("publicCampus", String.join("、", names));
                records.add(i);
            }
            paged.put("records", records);
            return SchoolServer.ok(paged);
        });
        server.route("POST", "mb/homePage/inforPublish/getInforUnread", r -> {
            int unread = 0;
            for (JsonObject i : informations(server, r.param("pubOrgFkCode"))) {
                if (!contains(i.getAsJsonArray("readers"), r.param("userFkCode"))) {
                    unread++;
                }
            }
            return SchoolServer.ok(unread);
        });
        server.route("POST", "mb/homePage/inforPublish/read", r -> {
            JsonObject i = information(server, r.param("appFkCode"));
            if (i == null) {
                return SchoolServer.fail("没有这条信息");
            }
            if (!i.has("readers")) {
                i.add("readers", new JsonArray());
            }
            if (!contains(i.getAsJsonArray("readers"), r.param("readerFkCode"))) {
                i.getAsJsonArray("readers").add(r.param("readerFkCode"));
            }
            return SchoolServer.ok(null);
        });
        server.route("POST", "mb/homePage/inforPublish/getInforByFkCode", r -> {
            JsonObject i = information(server, r.param("appFkCode"));
            if (i == null) {
                return SchoolServer.fail("没有这条信息");
            }
            JsonObject detail = i.deepCopy();
            detail.addProperty("readCount", i.has("readers") ? i.getAsJsonArray("readers").size() : 0);
            detail.addProperty("headCount", mine(server, "users", "schoolFkCode", text(i, "pubOrgFkCode")).size());
            // Each attachment (its text as the record gives it) is served at the URL answered.
            JsonArray files = new JsonArray();
            for (int n = 0; i.has("attachments") && n < i.getAsJsonArray("attachments").size(); n++) {
                JsonObject attachment = i.getAsJsonArray("attachments").get(n).getAsJsonObject();
                byte[] content = text(attachment, "content").getBytes(StandardCharsets.UTF_8);
                String path = "homeFiles/" + text(i, "fkCode") + "/" + n;
                server.route("GET", path, get -> content);
                JsonObject file = new JsonObject();
                file.add("fileName", attachment.get("fileName"));
                file.addProperty("fileUrl", server.url() + path);
                files.add(file);
            }
            detail.remove("attachments");
            detail.add("attachmentList", files);
            return SchoolServer.ok(detail);
        });

        server.route("POST", "rg/mb/homePage/selectWaitTaskList", r -> {
            String type = r.param("waitType");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject t : mine(server, "homeTasks", "userFkCode", r.param("userFkCode"))) {
                if (type == null || type.equals(t.get("waitType").getAsString())) {
                    found.add(t);
                }
            }
            return SchoolServer.ok(page(r, newestFirst(found, "createTime")));
        });

        server.route("POST", "mb/homePage/newMessage/selectMessageList", r -> {
            String status = r.param("readerStatus");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : mine(server, "homeMessages", "userFkCode", r.param("userFkCode"))) {
                if (status == null || status.equals(m.get("readerStatus").getAsString())) {
                    found.add(m);
                }
            }
            return SchoolServer.ok(page(r, newestFirst(found, "createTime")));
        });
        server.route("POST", "mb/homePage/newMessage/selectNewMessageStatus", r -> {
            int unread = 0;
            for (JsonObject m : mine(server, "homeMessages", "userFkCode", r.param("userFkCode"))) {
                unread += m.get("readerStatus").getAsInt() == 0 ? 1 : 0;
            }
            return SchoolServer.ok(unread);
        });
        server.route("POST", "mb/homePage/newMessage/reader", r -> {
            JsonObject m = server.find("homeMessages", "fkCode", r.param("fkCode"));
            if (m == null) {
                return SchoolServer.fail("没有这条消息");
            }
            m.addProperty("readerStatus", 1);
            return SchoolServer.ok(null);
        });
        server.route("POST", "mb/homePage/newMessage/del", r -> {
            JsonArray codes = r.body.has("fkCodes") ? r.body.getAsJsonArray("fkCodes") : new JsonArray();
            JsonArray messages = server.list("homeMessages");
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (contains(codes, messages.get(i).getAsJsonObject().get("fkCode").getAsString())) {
                    messages.remove(i);
                }
            }
            return SchoolServer.ok(null);
        });

        // The old to-do list: leaves (app_type 1) and business trips (2) waiting for the user's
        // approval (type 1) or handled by the user (type 2), from the applications of ApplyApi.
        server.route("POST", "application/getAuditList", r -> {
            List<Map<String, Object>> found = audits(server, r.param("fk_code"), "2".equals(r.param("type")),
                    parse(r.param("app_type"), 0), "");
            int count = Math.max(1, parse(r.param("pageCount"), 10));
            int from = Math.min(found.size(), Math.max(0, parse(r.param("pageIndex"), 0)) * count);
            return SchoolServer.ok(found.subList(from, Math.min(found.size(), from + count)));
        });

        // The global search: what holds the key word, of each kind the first three (key_type 0),
        // or one page (page_index from 0, page_count) of one kind (1 approvals, 2 notices, 3 people,
        // 4 class dynamics, 5 school notices, 7 applications). Chats (6) are not kept here.
        server.route("POST", "login/SearchHomePage", r -> {
            String word = String.valueOf(r.param("key_word"));
            List<Object> people = new ArrayList<>();
            for (JsonElement e : server.list("mailPeople")) {
                if (text(e.getAsJsonObject(), "name").contains(word)) {
                    people.add(e);
                }
            }
            List<Object> apps = new ArrayList<>();
            JsonObject mine = server.find("homeApps", "userFkCode", r.param("user_fk_code"));
            for (Map.Entry<String, JsonElement> group : mine == null ? new JsonObject().entrySet() : mine.getAsJsonObject("apps").entrySet()) {
                for (JsonElement app : group.getValue().getAsJsonArray()) {
                    if (text(app.getAsJsonObject(), "appName").contains(word)) {
                        apps.add(text(app.getAsJsonObject(), "appName"));
                    }
                }
            }
            List<Object> classes = new ArrayList<>();
            for (JsonElement e : server.list("findClassDynamics")) {
                JsonObject d = e.getAsJsonObject();
                if (text(d, "publishContent").contains(word)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("fk_code", text(d, "fkCode"));
                    row.put("publish_content", text(d, "publishContent"));
                    row.put("class_fk_code", d.getAsJsonArray("classFkCodes").size() > 0 ? d.getAsJsonArray("classFkCodes").get(0) : null);
                    row.put("creator_fk_code", text(d, "creatorFkCode"));
                    row.put("creator_name", text(d, "creatorName"));
                    row.put("creator_image", text(d, "creatorImage"));
                    row.put("create_time", text(d, "createTime"));
                    row.put("update_time", text(d, "createTime"));
                    classes.add(row);
                }
            }
            List<Object> notices = new ArrayList<>();
            for (JsonElement e : server.list("findSchoolInfos")) {
                JsonObject n = e.getAsJsonObject();
                if (text(n, "status").equals("2") && text(n, "pubOrgFkCode").equals(r.param("school_fk_code"))
                        && text(n, "noticeName").contains(word)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("fk_code", text(n, "noticeFkCode"));
                    row.put("infor_name", text(n, "noticeName"));
                    row.put("title_url", n.getAsJsonArray("titleImgs").size() > 0 ? n.getAsJsonArray("titleImgs").get(0) : null);
                    row.put("update_time", text(n, "updateTime"));
                    notices.add(row);
                }
            }
            // The notices (ApplyApi's "applyNotices"): the published ones and the user's drafts.
            List<Object> messages = new ArrayList<>();
            for (JsonElement e : server.list("applyNotices")) {
                JsonObject n = e.getAsJsonObject();
                if ((!text(n, "type").equals("2") || text(n, "publisher_fk_code").equals(r.param("user_fk_code")))
                        && (text(n, "title").contains(word) || text(n, "content").contains(word))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("fk_code", text(n, "fk_code"));
                    row.put("pub_type", n.get("pub_type"));
                    row.put("title", text(n, "title"));
                    row.put("content", text(n, "content"));
                    row.put("publisher_name", text(n, "name"));
                    row.put("create_time", text(n, "create_time"));
                    messages.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("auditList", section(r, 1, new ArrayList<Object>(audits(server, r.param("user_fk_code"), false, 0, word))));
            data.put("noticeList", section(r, 2, messages));
            data.put("personList", section(r, 3, people));
            data.put("chitchatList", new ArrayList<>());
            data.put("useList", section(r, 7, apps));
            data.put("classDynamicList", section(r, 4, classes));
            data.put("schoolDynamicList", section(r, 5, notices));
            return SchoolServer.ok(data);
        });

        // The parent portal's address book: the teachers of the parent's children's classes
        // (role 0, by their IM accounts) and the other parents there (role 1).
        server.route("POST", "backstage/mob/student/getTeacherOrParent", r -> {
            JsonObject parent = server.find("mailPeople", "id", r.param("user_id"));
            List<Object> people = new ArrayList<>();
            JsonArray classes = parent == null ? new JsonArray() : parent.getAsJsonArray("class_list");
            for (JsonElement e : server.list("users")) {
                JsonObject u = e.getAsJsonObject();
                List<String> taught = new ArrayList<>();
                for (JsonElement c : u.getAsJsonArray("classDtoList")) {
                    if (classes.contains(c.getAsJsonObject().get("classFkCode"))) {
                        taught.add(text(c.getAsJsonObject(), "className"));
                    }
                }
                if (!taught.isEmpty()) {
                    List<String> courses = new ArrayList<>();
                    for (JsonElement c : u.getAsJsonArray("courseDtoList")) {
                        courses.add(text(c.getAsJsonObject(), "courseName"));
                    }
                    JsonObject school = server.find("schools", "schoolFkCode", text(u, "schoolFkCode"));
                    Map<String, Object> teacher = new LinkedHashMap<>();
                    teacher.put("user_id", text(u, "userAccount"));
                    teacher.put("name", text(u, "userName"));
                    teacher.put("avatar", text(u, "userHeadImg"));
                    teacher.put("role", "0");
                    teacher.put("phone", text(u, "phone"));
                    teacher.put("campus", school == null ? "" : text(school, "schoolName"));
                    teacher.put("subject", String.join(",", courses));
                    teacher.put("clazz", String.join("、", taught));
                    people.add(teacher);
                }
            }
            for (JsonElement e : server.list("mailPeople")) {
                JsonObject p = e.getAsJsonObject();
                if ("parent".equals(text(p, "role")) && p != parent && !Collections.disjoint(strings(classes), strings(p.getAsJsonArray("class_list")))) {
                    Map<String, Object> other = new LinkedHashMap<>();
                    other.put("user_id", text(p, "id"));
                    other.put("name", text(p, "name"));
                    other.put("avatar", text(p, "head_image"));
                    other.put("role", "1");
                    other.put("phone", text(p, "phone"));
                    people.add(other);
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("success", parent != null);
            answer.put("person_list", people);
            return answer;
        });

        server.route("POST", "mb/PersonalInformation/selectWorkerInfo", r -> {
            JsonObject user = server.find("users", "userFkCode", r.param("userFkCode"));
            if (user == null) {
                return SchoolServer.fail("没有这个用户");
            }
            JsonObject school = server.find("schools", "schoolFkCode", user.get("schoolFkCode").getAsString());
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("name", user.get("userName").getAsString());
            info.put("userImg", user.get("userHeadImg").getAsString());
            info.put("schoolName", school == null ? "" : school.get("schoolName").getAsString());
            info.put("newSex", user.get("gender").getAsString());
            info.put("newBirthday", user.get("birthday").getAsString());
            return SchoolServer.ok(info);
        });
        // The classes a worker teaches, with the course, from the timetable's lessons.
        server.route("GET", "rg/mb/process/getWorkerTeaching", r -> {
            Map<String, Map<String, Object>> teaching = new LinkedHashMap<>();
            for (JsonObject l : mine(server, "timetableLessons", "worker_fk_code", r.param("FK_CODE"))) {
                String id = l.get("class_fk_code").getAsString() + "-" + l.get("courses_fk_code").getAsString();
                JsonObject c = server.find("timetableClasses", "classFkCode", l.get("class_fk_code").getAsString());
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("teahcingId", id);
                t.put("classFkCode", l.get("class_fk_code").getAsString());
                t.put("className", c == null ? "" : c.get("className").getAsString());
                t.put("courseFkCode", l.get("courses_fk_code").getAsString());
                t.put("courseName", l.get("course_name").getAsString());
                teaching.put(id, t);
            }
            return SchoolServer.ok(teaching.values());
        });
        server.route("POST", "mb/adihition/getWorkerAdihition", r -> {
            JsonObject apps = server.find("homeApps", "userFkCode", r.param("userFkCode"));
            return SchoolServer.ok(apps == null ? new JsonObject() : apps.get("apps"));
        });
        server.route("POST", "Push/Register", r -> {
            JsonObject registration = server.find("pushClients", "clientId", r.param("clientId"));
            if (registration == null) {
                registration = new JsonObject();
                server.list("pushClients").add(registration);
            }
            registration.add("clientId", r.body.get("clientId"));
            registration.add("userFkCode", r.body.get("userFkCode"));
            registration.add("schoolFkCode", r.body.get("schoolFkCode"));
            registration.add("facilityType", r.body.get("facilityType"));
            return SchoolServer.ok(null);
        });
    }

    /**
     * The school's notices: the home page's, and the school notices (999) and dynamics (998)
     * published in the find part, in the same form (their read marks are shared).
     */
    private static List<JsonObject> informations(SchoolServer server, String school) {
        List<JsonObject> found = mine(server, "homeInformation", "pubOrgFkCode", school);
        for (JsonObject n : mine(server, "findSchoolInfos", "pubOrgFkCode", school)) {
            if (text(n, "status").equals("2")) {
                JsonObject i = new JsonObject();
                i.add("fkCode", n.get("noticeFkCode"));
                i.add("pubOrgFkCode", n.get("pubOrgFkCode"));
                i.add("inforName", n.get("noticeName"));
                i.add("inforType", n.get("inforType"));
                i.addProperty("inforTypeName", text(n, "inforType").equals("999") ? "学校通知" : "学校动态");
                i.add("publisherName", n.get("publisherName"));
                i.add("publicTime", n.get("publishTime"));
                i.add("inforContent", n.get("noticeContent"));
                i.addProperty("titleImg", String.join(",", strings(n.getAsJsonArray("titleImgs"))));
                if (!n.has("readers")) {
                    n.add("readers", new JsonArray());
                }
                i.add("readers", n.get("readers"));
                JsonArray campuses = new JsonArray();
                for (JsonElement c : n.getAsJsonArray("campusLists")) {
                    campuses.add(c.getAsJsonObject().get("campusFkCode"));
                }
                i.add("campusFkCodes", campuses);
                found.add(i);
            }
        }
        return found;
    }

    private static JsonObject information(SchoolServer server, String fkCode) {
        for (JsonElement e : server.list("schools")) {
            for (JsonObject i : informations(server, text(e.getAsJsonObject(), "schoolFkCode"))) {
                if (text(i, "fkCode").equals(fkCode)) {
                    return i;
                }
            }
        }
        return null;
    }

    private static List<String> strings(JsonArray array) {
        List<String> values = new ArrayList<>();
        for (int n = 0; array != null && n < array.size(); n++) {
            values.add(array.get(n).getAsString());
        }
        return values;
    }

    /** The records of a list whose field equals value. */
    private static List<JsonObject> mine(SchoolServer server, String list, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.list(list)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> records, final String timeField) {
        Collections.sort(records, (a, b) -> b.get(timeField).getAsString().compareTo(a.get(timeField).getAsString()));
        return records;
    }

    /** One page (pageNo from 1, pageSize) of the records, with the total count. */
    private static Map<String, Object> page(SchoolServer.Request r, List<JsonObject> records) {
        int pageNo = Math.max(1, parse(r.param("pageNo"), 1));
        int pageSize = Math.max(1, parse(r.param("pageSize"), 10));
        int from = Math.min(records.size(), (pageNo - 1) * pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", records.size());
        page.put("records", records.subList(from, Math.min(records.size(), from + pageSize)));
        return page;
    }

    private static int parse(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The leaves (app_type 1) and business trips (2) waiting for the user's approval, or handled. */
    private static List<Map<String, Object>> audits(SchoolServer server, String user, boolean handled, int appType, String word) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonElement e : server.list("applyProcesses")) {
            JsonObject p = e.getAsJsonObject();
            int kind = "QJ".equals(text(p, "xj")) ? 1 : "CC".equals(text(p, "xj")) ? 2 : 0;
            boolean mine = handled ? text(p, "handledBy").equals(user)
                    : text(p, "proStatus").equals("3") && text(p, "auditUserFkCode").equals(user);
            if (kind == 0 || !mine || appType != 0 && appType != kind || !text(p, "userName").contains(word)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("fk_code", text(p, "fkCode"));
            row.put("app_type", kind);
            row.put("type", parse(text(p, kind == 1 ? "leaveType" : "travelType"), 0));
            row.put("pro_status", parse(text(p, "proStatus"), 0));
            row.put("user_name", text(p, "userName"));
            row.put("user_img", text(p, "workerImg"));
            row.put("start_time", time(text(p, "startTime")));
            row.put("end_time", time(text(p, "endTime")));
            row.put("create_time", time(text(p, "createTime")));
            found.add(row);
        }
        return found;
    }

    /** A kind's part of a search: its first three when all kinds are searched, else its page. */
    private static List<Object> section(SchoolServer.Request r, int type, List<Object> found) {
        int searched = parse(r.param("key_type"), 0);
        if (searched != 0 && searched != type) {
            return new ArrayList<>();
        }
        int count = searched == 0 ? 3 : Math.max(1, parse(r.param("page_count"), 10));
        int from = searched == 0 ? 0 : Math.min(found.size(), Math.max(0, parse(r.param("page_index"), 0)) * count);
        return found.subList(from, Math.min(found.size(), from + count));
    }

    private static String text(JsonObject record, String field) {
        JsonElement v = record.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** A time as "yyyy-MM-dd HH:mm" when it is given in milliseconds. */
    private static String time(String value) {
        return value.matches("\\d{10,}") ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(value))) : value;
    }

    private static boolean contains(JsonArray array, String value) {
        if (array == null || value == null) {
            return false;
        }
        for (JsonElement e : array) {
            if (value.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }
}
