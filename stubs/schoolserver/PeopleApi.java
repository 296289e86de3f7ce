package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's "My" tab endpoints: the user's sex, birthday and head image are saved on
 * the user record, the user's classes listed (with their students' count and class teacher), and
 * logout ends the session.
 */
final class PeopleApi {

    static void register(final SchoolServer server) {
        // newSex is the sex dictionary's key; an empty value leaves a field as it is.
        server.route("POST", "mb/PersonalInformation/updateUserInfo", r -> {
            JsonObject user = server.find("users", "userFkCode", r.param("userFkCode"));
            if (user == null) {
                return SchoolServer.fail("用户不存在");
            }
            String sex = r.param("newSex");
            if (sex != null && !sex.isEmpty()) {
                user.addProperty("gender", Integer.parseInt(sex));
            }
            String birthday = r.param("newBirthday");
            if (birthday != null && !birthday.isEmpty()) {
                user.addProperty("birthday", birthday);
            }
            return SchoolServer.ok(null);
        });
        server.route("POST", "mb/PersonalInformation/modify_head", r -> {
            JsonObject user = server.find("users", "userFkCode", r.param("userFkCode"));
            if (user == null || r.param("imgUrl") == null) {
                return SchoolServer.fail("修改失败");
            }
            user.addProperty("userHeadImg", r.param("imgUrl"));
            return SchoolServer.ok(null);
        });
        // Each class with its students' count (the address book's, "mailPeople") and its class
        // teacher ("classTeacherFkCode" of "timetableClasses", a staff member's user code).
        server.route("GET", "mb/my/class", r -> {
            JsonObject user = server.find("users", "userFkCode", r.param("userFkCode"));
            List<Object> classes = new ArrayList<>();
            if (user != null && user.has("classDtoList")) {
                for (JsonElement e : user.getAsJsonArray("classDtoList")) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    int students = 0;
                    for (JsonElement p : server.list("mailPeople")) {
                        JsonObject person = p.getAsJsonObject();
                        students += "student".equals(person.get("role").getAsString())
                                && person.getAsJsonArray("class_list").contains(c.get("classFkCode")) ? 1 : 0;
                    }
                    c.addProperty("studentCount", String.valueOf(students));
                    JsonObject named = server.find("timetableClasses", "classFkCode", c.get("classFkCode").getAsString());
                    JsonObject teacher = named == null || !named.has("classTeacherFkCode") ? null
                            : server.find("mailPeople", "userFkCode", named.get("classTeacherFkCode").getAsString());
                    if (teacher != null) {
                        c.add("classTeacherName", teacher.get("name"));
                    }
                    classes.add(c);
                }
            }
            return SchoolServer.ok(classes);
        });
        server.route("GET", "common/logout", r -> {
            server.sessions.remove(r.headers.get("x-auth-token"));
            return SchoolServer.ok("logout");
        });
    }
}
