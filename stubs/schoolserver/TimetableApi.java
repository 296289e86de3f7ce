package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's timetable endpoints: the school's periods, one week's lessons of a
 * teacher, a student, a class or a whole class, and the picker tree of people and classes with
 * its search. A timetable repeats every week, so the dates only frame the answer. Seed lists:
 * timetablePeriods (period 1..4 = 早上/上午/下午/晚上), timetableClasses (class, grade, campus),
 * timetableLessons (class, week 1..7, section_pm "1".."4", section, course, teacher's
 * userFkCode); teachers come from users (identity 1, first course = subject), students from
 * attendStudents.
 */
final class TimetableApi {
    /** table_type of the picker: 0 students, 1 classes, 2 teachers, 5 whole classes. */
    private static final int STUDENT = 0;
    private static final int TEACHER = 2;

    static void register(final SchoolServer server) {
        server.route("GET", "pc/basic-tool/api/get-school-infor-schedule", r -> {
            List<JsonElement> periods = new ArrayList<>();
            for (JsonElement e : server.list("timetablePeriods")) {
                if (String.valueOf(r.param("school_fkcode")).equals(str(e.getAsJsonObject(), "schoolFkcode"))) {
                    periods.add(e);
                }
            }
            return SchoolServer.ok(periods);
        });
        // The campuses where the teacher has lessons.
        server.route("GET", "AppCsTimetable/select/getTeCampus", r -> {
            JsonObject school = server.list("schools").size() > 0 ? server.list("schools").get(0).getAsJsonObject() : null;
            List<String> seen = new ArrayList<>();
            List<Object> campuses = new ArrayList<>();
            for (JsonElement e : lessons(server, "worker_fk_code", r.param("workerFkCode"))) {
                JsonObject cls = server.find("timetableClasses", "classFkCode", str(e.getAsJsonObject(), "class_fk_code"));
                String campus = cls == null ? null : str(cls, "campusFkCode");
                if (campus != null && !seen.contains(campus)) {
                    seen.add(campus);
                    JsonObject c = new JsonObject();
                    c.addProperty("campus_fk_code", campus);
                    c.addProperty("campu_name", campusName(school, campus));
                    campuses.add(c);
                }
            }
            return SchoolServer.ok(campuses);
        });
        server.route("POST", "AppCsTimetable/select/teacherTable", r -> {
            String worker = r.param("worker_fk_code");
            JsonObject teacher = server.find("users", "userFkCode", worker);
            if (teacher == null) {
                return SchoolServer.fail("老师不存在");
            }
            JsonObject table = new JsonObject();
            table.addProperty("worker_fk_code", worker);
            table.addProperty("worker_name", str(teacher, "userName"));
            // On one campus when the request names one.
            JsonArray vos = new JsonArray();
            String campus = r.param("campus_fk_code");
            for (JsonElement e : lessons(server, "worker_fk_code", worker)) {
                JsonObject cls = server.find("timetableClasses", "classFkCode", str(e.getAsJsonObject(), "class_fk_code"));
                if (campus == null || campus.isEmpty() || (cls != null && campus.equals(str(cls, "campusFkCode")))) {
                    vos.add(e);
                }
            }
            table.add("vos", vos);
            return SchoolServer.ok(table);
        });
        server.route("POST", "AppCsTimetable/select/studentTable", r -> {
            String code = r.param("student_fk_code");
            if (code == null || code.isEmpty()) {
                // None picked yet: the first student of the worker's first class.
                JsonObject cls = firstClass(server, r);
                JsonObject first = cls == null ? null : server.find("attendStudents", "classFkCode", str(cls, "classFkCode"));
                code = first == null ? null : str(first, "studentFkCode");
            }
            JsonObject student = server.find("attendStudents", "studentFkCode", code);
            if (student == null) {
                return SchoolServer.fail("学生不存在");
            }
            JsonObject table = new JsonObject();
            table.addProperty("student_fk_code", str(student, "studentFkCode"));
            table.addProperty("student_name", str(student, "studentName"));
            table.add("vos", lessons(server, "class_fk_code", str(student, "classFkCode")));
            return SchoolServer.ok(table);
        });
        SchoolServer.Handler classTable = r -> {
            String code = r.param("class_fk_code");
            JsonObject cls = code == null || code.isEmpty() ? firstClass(server, r)
                    : server.find("timetableClasses", "classFkCode", code);
            if (cls == null) {
                return SchoolServer.fail("班级不存在");
            }
            JsonObject table = new JsonObject();
            table.addProperty("class_fk_code", str(cls, "classFkCode"));
            table.addProperty("class_name", str(cls, "className"));
            table.add("vos", lessons(server, "class_fk_code", str(cls, "classFkCode")));
            return SchoolServer.ok(table);
        };
        server.route("POST", "AppCsTimetable/select/adminTable", classTable);
        server.route("POST", "AppCsTimetable/select/totalTable", classTable);

        // One level of the picker: move "2" opens a node, move "1" goes back to the level that
        // holds the node's parent, type "0" starts at the campuses.
        server.route("POST", "AppCsTimetable/select/getTree", r -> {
            int table = r.param("table_type") == null ? TEACHER : Integer.parseInt(r.param("table_type"));
            String type = String.valueOf(r.param("type"));
            String code = r.param("fk_code");
            String campus = r.param("campus_fk_code");
            if ("1".equals(r.param("move"))) {
                String[] parent = parentOf(server, table, type, code, campus);
                type = parent[0];
                code = parent[1];
            } else if (!"2".equals(r.param("move"))) {
                type = "0";
            }
            return SchoolServer.ok(level(server, table, type, code, campus));
        });
        // The leaves (people, or classes) whose name holds the key.
        server.route("POST", "AppCsTimetable/select/getTreeFind", r -> {
            int table = r.param("table_type") == null ? TEACHER : Integer.parseInt(r.param("table_type"));
            String key = r.param("key") == null ? "" : r.param("key");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject leaf : leaves(server, table)) {
                if (str(leaf, "name").contains(key)) {
                    hits.add(leaf);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("title", "");
            data.put("vos", hits);
            return SchoolServer.ok(data);
        });
    }

    /** The first class that the request's worker teaches on its campus (any campus if none), or null. */
    private static JsonObject firstClass(SchoolServer server, SchoolServer.Request r) {
        String campus = r.param("campus_fk_code");
        for (JsonElement e : lessons(server, "worker_fk_code", r.param("worker_fk_code"))) {
            JsonObject cls = server.find("timetableClasses", "classFkCode", str(e.getAsJsonObject(), "class_fk_code"));
            if (cls != null && (campus == null || campus.isEmpty() || campus.equals(str(cls, "campusFkCode")))) {
                return cls;
            }
        }
        return null;
    }

    /** The nodes under (type, code): campuses, then grades or subjects, classes, people. */
    private static Map<String, Object> level(SchoolServer server, int table, String type, String code, String campus) {
        List<JsonObject> nodes = new ArrayList<>();
        String title = "";
        JsonObject school = server.list("schools").size() > 0 ? server.list("schools").get(0).getAsJsonObject() : null;
        if ("0".equals(type)) {
            title = school == null ? "" : str(school, "schoolName");
            if (school != null) {
                for (JsonElement e : school.getAsJsonArray("campusDtoList")) {
                    JsonObject c = e.getAsJsonObject();
                    nodes.add(node(str(c, "campusName"), str(c, "campusFkCode"), str(c, "campusFkCode"), "1", "1", ""));
                }
            }
        } else if ("1".equals(type) && table == TEACHER) {
            title = campusName(school, code);
            for (String subject : subjects(server)) {
                nodes.add(node(subject, subject, code, "3", "1", ""));
            }
        } else if ("1".equals(type)) {
            title = campusName(school, code);
            List<String> seen = new ArrayList<>();
            for (JsonElement e : server.list("timetableClasses")) {
                JsonObject c = e.getAsJsonObject();
                if (code.equals(str(c, "campusFkCode")) && !seen.contains(str(c, "gradeFkCode"))) {
                    seen.add(str(c, "gradeFkCode"));
                    nodes.add(node(str(c, "gradeName"), str(c, "gradeFkCode"), code, "2", "1", ""));
                }
            }
        } else if ("2".equals(type)) {
            for (JsonElement e : server.list("timetableClasses")) {
                JsonObject c = e.getAsJsonObject();
                if (code.equals(str(c, "gradeFkCode"))) {
                    title = str(c, "gradeName");
                    nodes.add(node(str(c, "className"), str(c, "classFkCode"), str(c, "campusFkCode"), "3",
                            table == STUDENT ? "1" : "0", str(c, "gradeName")));
                }
            }
        } else if ("3".equals(type) && table == TEACHER) {
            title = code;
            for (JsonObject t : teachers(server)) {
                if (code.equals(subjectOf(t))) {
                    nodes.add(node(str(t, "userName"), str(t, "userFkCode"), campus, "4", "0", code));
                }
            }
        } else if ("3".equals(type)) {
            JsonObject cls = server.find("timetableClasses", "classFkCode", code);
            title = cls == null ? "" : str(cls, "className");
            for (JsonElement e : server.list("attendStudents")) {
                JsonObject s = e.getAsJsonObject();
                if (code.equals(str(s, "classFkCode"))) {
                    nodes.add(node(str(s, "studentName"), str(s, "studentFkCode"), campus, "4", "0", title));
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", title);
        data.put("vos", nodes);
        return data;
    }

    /** The (type, code) whose children are the level holding the given node's parent. */
    private static String[] parentOf(SchoolServer server, int table, String type, String code, String campus) {
        if ("4".equals(type) && table == TEACHER) {
            return new String[]{"1", campus};
        }
        if ("4".equals(type)) {
            JsonObject s = server.find("attendStudents", "studentFkCode", code);
            JsonObject cls = s == null ? null : server.find("timetableClasses", "classFkCode", str(s, "classFkCode"));
            return cls == null ? new String[]{"0", null} : new String[]{"2", str(cls, "gradeFkCode")};
        }
        if ("3".equals(type) && table != TEACHER) {
            return new String[]{"1", campus};
        }
        return new String[]{"0", null};
    }

    private static List<JsonObject> leaves(SchoolServer server, int table) {
        List<JsonObject> leaves = new ArrayList<>();
        if (table == TEACHER) {
            for (JsonObject t : teachers(server)) {
                leaves.add(node(str(t, "userName"), str(t, "userFkCode"), "", "4", "0", subjectOf(t)));
            }
        } else if (table == STUDENT) {
            for (JsonElement e : server.list("attendStudents")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject cls = server.find("timetableClasses", "classFkCode", str(s, "classFkCode"));
                leaves.add(node(str(s, "studentName"), str(s, "studentFkCode"),
                        cls == null ? "" : str(cls, "campusFkCode"), "4", "0", cls == null ? "" : str(cls, "className")));
            }
        } else {
            for (JsonElement e : server.list("timetableClasses")) {
                JsonObject c = e.getAsJsonObject();
                leaves.add(node(str(c, "className"), str(c, "classFkCode"), str(c, "campusFkCode"), "3", "0", str(c, "gradeName")));
            }
        }
        return leaves;
    }

    private static JsonObject node(String name, String fkCode, String campus, String type, String end, String remark) {
        JsonObject n = new JsonObject();
        n.addProperty("name", name);
        n.addProperty("fk_code", fkCode);
        n.addProperty("campus_fk_code", campus);
        n.addProperty("type", type);
        n.addProperty("end", end);
        n.addProperty("remark", remark);
        return n;
    }

    /** The lessons whose field has this value, with the class and teacher names filled in. */
    private static JsonArray lessons(SchoolServer server, String field, String value) {
        JsonArray vos = new JsonArray();
        for (JsonElement e : server.list("timetableLessons")) {
            JsonObject l = e.getAsJsonObject();
            if (value != null && value.equals(str(l, field))) {
                JsonObject v = l.deepCopy();
                JsonObject cls = server.find("timetableClasses", "classFkCode", str(l, "class_fk_code"));
                if (cls != null) {
                    v.addProperty("class_name", str(cls, "className"));
                    v.addProperty("grade_name", str(cls, "gradeName"));
                }
                JsonObject teacher = server.find("users", "userFkCode", str(l, "worker_fk_code"));
                v.addProperty("worker_name", teacher == null ? "" : str(teacher, "userName"));
                vos.add(v);
            }
        }
        return vos;
    }

    private static List<JsonObject> teachers(SchoolServer server) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("identity") && u.get("identity").getAsInt() == 1) {
                list.add(u);
            }
        }
        return list;
    }

    private static List<String> subjects(SchoolServer server) {
        List<String> list = new ArrayList<>();
        for (JsonObject t : teachers(server)) {
            String s = subjectOf(t);
            if (!list.contains(s)) {
                list.add(s);
            }
        }
        return list;
    }

    private static String subjectOf(JsonObject teacher) {
        JsonArray courses = teacher.getAsJsonArray("courseDtoList");
        return courses == null || courses.size() == 0 ? "其他" : str(courses.get(0).getAsJsonObject(), "courseName");
    }

    private static String campusName(JsonObject school, String campus) {
        if (school != null) {
            for (JsonElement e : school.getAsJsonArray("campusDtoList")) {
                if (String.valueOf(campus).equals(str(e.getAsJsonObject(), "campusFkCode"))) {
                    return str(e.getAsJsonObject(), "campusName");
                }
            }
        }
        return "";
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
