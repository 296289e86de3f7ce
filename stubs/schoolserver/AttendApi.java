/*
 * Registers attendance routes that answer from the server's in-memory JSON lists. Each route
 * selects entries whose field, read as a string, equals the request parameter; a null parameter
 * matches only the text "null". Dates and months are normalized on both sides before they are
 * compared. A student's record for a day and slot is looked up through record, and the paged class
 * listing appends a fresh state 4 or 5 entry to attendStudentClocks when none exists. A later slot
 * summary counts that entry as unsigned, just as it would a missing one, and the supplement route
 * edits the same shared entry in place.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The stand-in server's attendance endpoints. A worker's own clock records (type 1 sign-in, 2
 * sign-out; status 1 normal, 2 late, 3 early, 4 no sign-in, 5 no sign-out) by day, the month's
 * marked days (clocked 1, trip 2, leave 3), and the month's statistics; a class's attendance per time
 * slot of its campus, each student's record of a day and slot (a missing one is kept as "no
 * sign-in/out"), and the teacher's supplement, which makes a record normal. Seed lists: attendClocks,
 * attendMarks, attendSlots, attendStudents, attendStudentClocks; classes come from the users.
 */
final class AttendApi {

    static void register(final SchoolServer server) {
        // The month's marked days: those with clock records (app_type "1"), then trips and leaves.
        server.route("POST", "mb/myClock/getMyClockinTime", r -> {
            String month = month(r.param("yearMonth"));
            List<Object> marks = new ArrayList<>();
            Set<String> worked = new LinkedHashSet<>();
            for (JsonObject c : where(server, "attendClocks", "workerFkCode", r.param("userFkCode"))) {
                String day = ScheduleApi.normalDay(str(c, "date"));
                if (month != null && month.equals(month(day)) && worked.add(day)) {
                    JsonObject m = new JsonObject();
                    m.addProperty("time", day);
                    m.addProperty("app_type", "1");
                    marks.add(m);
                }
            }
            for (JsonObject m : where(server, "attendMarks", "userFkCode", r.param("userFkCode"))) {
                if (month != null && month.equals(month(str(m, "time")))) {
                    marks.add(m);
                }
            }
            return SchoolServer.ok(marks);
        });
        server.route("POST", "mb/myClock/getMyAttendance", r -> {
            String day = ScheduleApi.normalDay(r.param("dateTime"));
            List<Object> clocks = new ArrayList<>();
            for (JsonObject c : where(server, "attendClocks", "workerFkCode", r.param("workerFkCode"))) {
                if (day != null && day.equals(ScheduleApi.normalDay(str(c, "date")))) {
                    clocks.add(c);
                }
            }
            return SchoolServer.ok(clocks);
        });
        server.route("POST", "mb/myClock/getMyAttendanceStatistics", r -> {
            String month = month(r.param("month"));
            Set<String> days = new LinkedHashSet<>();
            Set<String> irregular = new LinkedHashSet<>();
            int[] byStatus = new int[6];
            List<Object> exceptions = new ArrayList<>();
            for (JsonObject c : where(server, "attendClocks", "workerFkCode", r.param("userFkCode"))) {
                String day = ScheduleApi.normalDay(str(c, "date"));
                if (month == null || !month.equals(month(day))) {
                    continue;
                }
                days.add(day);
                int status = c.get("attendanceStatus").getAsInt();
                if (status >= 1 && status <= 5) {
                    byStatus[status]++;
                }
                if (status != 1) {
                    irregular.add(day);
                    Map<String, Object> e = new LinkedHashMap<>();
                    e.put("exceptionDate", day);
                    e.put("exceptionDetail", new String[]{"", "正常", "迟到", "早退", "未签到", "未签退"}[Math.max(0, Math.min(5, status))]);
                    exceptions.add(e);
                }
            }
            int trips = 0, leaves = 0;
            for (JsonObject m : where(server, "attendMarks", "userFkCode", r.param("userFkCode"))) {
                if (month != null && month.equals(month(str(m, "time")))) {
                    trips += "2".equals(str(m, "app_type")) ? 1 : 0;
                    leaves += "3".equals(str(m, "app_type")) ? 1 : 0;
                }
            }
            // The month's rest days: its Saturdays and Sundays.
            int rest = 0;
            for (int day = 1; month != null && day <= YearMonth.parse(month).lengthOfMonth(); day++) {
                DayOfWeek weekday = YearMonth.parse(month).atDay(day).getDayOfWeek();
                rest += weekday == DayOfWeek.SATURDAY || weekday == DayOfWeek.SUNDAY ? 1 : 0;
            }
            int regular = days.size() - irregular.size();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("attendanceRate", days.isEmpty() ? "0%" : (regular * 100 / days.size()) + "%");
            data.put("attendanceDay", days.size());
            data.put("restDay", rest);
            data.put("regularDay", regular);
            data.put("notSignIn", byStatus[4]);
            data.put("notSignOut", byStatus[5]);
            data.put("beLate", byStatus[2]);
            data.put("leaveEarly", byStatus[3]);
            data.put("leave", leaves);
            data.put("travel", trips);
            data.put("clockingInException", exceptions);
            return SchoolServer.ok(data);
        });
        server.route("GET", "mb/clock/getAllClassByCampusFkCode", r -> {
            JsonObject user = server.find("users", "userFkCode", r.param("userFkCode"));
            List<Object> classes = new ArrayList<>();
            if (user != null && user.has("classDtoList")) {
                for (JsonElement e : user.getAsJsonArray("classDtoList")) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    if (!c.has("gradeName")) {
                        c.addProperty("gradeName", "");
                    }
                    classes.add(c);
                }
            }
            return SchoolServer.ok(classes);
        });
        // One entry per time slot of the campus: how many of the class signed, came late, are missing.
        server.route("POST", "mb/clock/selectClassStudentClockingIn", r -> {
            String day = ScheduleApi.normalDay(r.param("time"));
            List<JsonObject> students = where(server, "attendStudents", "classFkCode", r.param("classFkCode"));
            List<Object> slots = new ArrayList<>();
            for (JsonObject slot : where(server, "attendSlots", "campusFkCode", r.param("campusFkCode"))) {
                int type = slot.get("signInType").getAsInt();
                int signed = 0, late = 0;
                for (JsonObject s : students) {
                    JsonObject rec = record(server, str(s, "studentFkCode"), day, type, false);
                    String state = rec == null ? null : str(rec, "state");
                    if ("1".equals(state) || "2".equals(state) || "3".equals(state)) {
                        signed++;
                    }
                    late += "2".equals(state) ? 1 : 0;
                }
                JsonObject e = new JsonObject();
                e.addProperty("setTime", str(slot, "setTime"));
                e.addProperty("signInType", type);
                e.addProperty("allStudents", students.size());
                e.addProperty("signInStudents", signed);
                e.addProperty("beLateStudents", late);
                e.addProperty("notSignInStudents", students.size() - signed);
                slots.add(e);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("clockInCount", slots.size());
            data.put("list", slots);
            return SchoolServer.ok(data);
        });
        // Each student's record of the day and slot (type), paged.
        server.route("POST", "mb/clock/getAllClasses", r -> {
            String day = ScheduleApi.normalDay(r.param("attenadnceDay"));
            int type = r.param("type") == null ? 1 : Integer.parseInt(r.param("type"));
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject s : where(server, "attendStudents", "classFkCode", r.param("classFkCode"))) {
                JsonObject rec = record(server, str(s, "studentFkCode"), day, type, true);
                JsonObject row = rec.deepCopy();
                row.addProperty("studentName", str(s, "studentName"));
                records.add(row);
            }
            int no = r.param("pageNo") == null ? 1 : Math.max(1, Integer.parseInt(r.param("pageNo")));
            int size = r.param("pageSize") == null ? 15 : Math.max(1, Integer.parseInt(r.param("pageSize")));
            int from = Math.min(records.size(), (no - 1) * size);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("records", records.subList(from, Math.min(records.size(), from + size)));
            return SchoolServer.ok(data);
        });
        // The teacher's supplement: the record becomes normal at the given time.
        server.route("GET", "mb/clock/updateClockingClassInfor", r -> {
            JsonObject rec = server.find("attendStudentClocks", "attRecordStudentFkCode", r.param("attRecordStudentFkCode"));
            if (rec == null) {
                return SchoolServer.fail("记录不存在");
            }
            rec.addProperty("state", "1");
            rec.addProperty("attenadnceTime", r.param("time"));
            return SchoolServer.ok(null);
        });
    }

    /** A student's record of a day and slot; when create is set, a missing one is kept as state 4 or 5. */
    private static JsonObject record(SchoolServer server, String student, String day, int type, boolean create) {
        JsonArray all = server.list("attendStudentClocks");
        for (JsonElement e : all) {
            JsonObject rec = e.getAsJsonObject();
            if (String.valueOf(student).equals(str(rec, "studentFkCode")) && day != null
                    && day.equals(ScheduleApi.normalDay(str(rec, "date"))) && rec.get("signInType").getAsInt() == type) {
                return rec;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("attRecordStudentFkCode", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        rec.addProperty("studentFkCode", student);
        rec.addProperty("date", day);
        rec.addProperty("signInType", type);
        rec.addProperty("attenadnceTime", "");
        rec.addProperty("state", type == 2 ? "5" : "4");
        all.add(rec);
        return rec;
    }

    private static List<JsonObject> where(SchoolServer server, String list, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.list(list)) {
            if (String.valueOf(value).equals(str(e.getAsJsonObject(), field))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** "yyyy-M…" as "yyyy-MM", or null. */
    private static String month(String time) {
        if (time == null) {
            return null;
        }
        String[] p = time.trim().split("[^0-9]+");
        return p.length < 2 ? null : String.format("%04d-%02d", Integer.parseInt(p[0]), Integer.parseInt(p[1]));
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
