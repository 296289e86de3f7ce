package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The stand-in server's schedule endpoints: a user's schedules (type 1) and meetings (type 2) are
 * stored, their days listed for the calendar, one day's entries listed, shown, edited and deleted.
 * Times are "yyyy-MM-dd HH:mm"; a meeting keeps its people by name. Seed list: schedules (owner =
 * the user's fkCode).
 */
final class ScheduleApi {

    static void register(final SchoolServer server) {
        // The days that have entries; app_type "1" a schedule, "2" a meeting.
        server.route("POST", "schedule/getScheduleTime", r -> {
            List<Object> days = new ArrayList<>();
            for (JsonObject s : owned(server, r.param("fk_code"))) {
                JsonObject d = new JsonObject();
                d.addProperty("time", str(s, "start_time"));
                d.addProperty("app_type", String.valueOf(s.get("type").getAsInt()));
                days.add(d);
            }
            return SchoolServer.ok(days);
        });
        // The entries of one day ("yyyy-MM-dd"), in start order.
        server.route("POST", "schedule/getscheduleList", r -> {
            String day = normalDay(r.param("time"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : owned(server, r.param("fk_code"))) {
                if (day != null && day.equals(normalDay(str(s, "start_time")))) {
                    list.add(s);
                }
            }
            list.sort((a, b) -> String.valueOf(str(a, "start_time")).compareTo(String.valueOf(str(b, "start_time"))));
            return SchoolServer.ok(list);
        });
        server.route("POST", "schedule/sendSchedule", r -> {
            if (r.param("start_time") == null || r.param("desc_name") == null) {
                return SchoolServer.fail("参数不完整");
            }
            JsonObject s = new JsonObject();
            s.addProperty("fk_code", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            s.addProperty("owner", r.param("s_fk_code"));
            s.addProperty("type", r.param("sch_type") == null ? 1 : Integer.parseInt(r.param("sch_type")));
            s.add("compere", names(server, r.body, "compere"));
            s.add("participant", names(server, r.body, "participant"));
            s.add("recorder", names(server, r.body, "recorder"));
            fill(s, r);
            server.list("schedules").add(s);
            return SchoolServer.ok(str(s, "fk_code"));
        });
        server.route("POST", "schedule/getScheduleDetil", r -> {
            JsonObject s = server.find("schedules", "fk_code", r.param("fk_code"));
            return s == null ? SchoolServer.fail("日程不存在") : SchoolServer.ok(s);
        });
        server.route("POST", "schedule/updateSchedule", r -> {
            JsonObject s = server.find("schedules", "fk_code", r.param("fk_code"));
            if (s == null) {
                return SchoolServer.fail("日程不存在");
            }
            fill(s, r);
            return SchoolServer.ok(null);
        });
        server.route("POST", "schedule/deleteSchedule", r -> {
            JsonArray all = server.list("schedules");
            for (int i = 0; i < all.size(); i++) {
                if (String.valueOf(r.param("fk_code")).equals(str(all.get(i).getAsJsonObject(), "fk_code"))) {
                    all.remove(i);
                    return SchoolServer.ok(null);
                }
            }
            return SchoolServer.fail("日程不存在");
        });
    }

    private static void fill(JsonObject s, SchoolServer.Request r) {
        for (String key : new String[]{"desc_name", "address", "start_time", "end_time"}) {
            if (r.param(key) != null) {
                s.addProperty(key, r.param(key));
            }
        }
        s.addProperty("all_time", "");
        s.addProperty("update_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
    }

    private static List<JsonObject> owned(SchoolServer server, String owner) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.list("schedules")) {
            if (owner != null && owner.equals(str(e.getAsJsonObject(), "owner"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** "yyyy-M-d…" as "yyyy-MM-dd", or null. */
    static String normalDay(String time) {
        if (time == null) {
            return null;
        }
        String[] p = time.trim().split("[^0-9]+");
        if (p.length < 3) {
            return null;
        }
        return String.format(Locale.ROOT, "%04d-%02d-%02d",
                Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    /** The people a meeting names by their codes (a contact's fk_code or a user's code), by name. */
    private static JsonArray names(SchoolServer server, JsonObject body, String name) {
        JsonArray names = new JsonArray();
        JsonElement e = body.get(name);
        for (JsonElement code : e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray()) {
            JsonObject person = server.find("mailPeople", "fk_code", code.getAsString());
            person = person != null ? person : server.find("mailPeople", "userFkCode", code.getAsString());
            names.add(person == null ? code.getAsString() : str(person, "name"));
        }
        return names;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
