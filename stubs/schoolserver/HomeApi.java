package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
 * tasks and new messages (paged, read marks, deletion), the worker's profile, app list and push
 * registration. Seed lists: homeSchedules, homeInformation, homeTasks, homeMessages, homeApps.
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
            for (JsonObject i : mine(server, "homeInformation", "pubOrgFkCode", r.param("pubOrgFkCode"))) {
                if (type == null || type.isEmpty() || type.equals(i.get("inforType").getAsString())) {
                    found.add(i);
                }
            }
            return SchoolServer.ok(page(r, newestFirst(found, "publicTime")));
        });
        server.route("POST", "mb/homePage/inforPublish/getInforUnread", r -> {
            int unread = 0;
            for (JsonObject i : mine(server, "homeInformation", "pubOrgFkCode", r.param("pubOrgFkCode"))) {
                if (!contains(i.getAsJsonArray("readers"), r.param("userFkCode"))) {
                    unread++;
                }
            }
            return SchoolServer.ok(unread);
        });
        server.route("POST", "mb/homePage/inforPublish/read", r -> {
            JsonObject i = server.find("homeInformation", "fkCode", r.param("appFkCode"));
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
            JsonObject i = server.find("homeInformation", "fkCode", r.param("appFkCode"));
            if (i == null) {
                return SchoolServer.fail("没有这条信息");
            }
            JsonObject detail = i.deepCopy();
            detail.addProperty("readCount", i.has("readers") ? i.getAsJsonArray("readers").size() : 0);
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
