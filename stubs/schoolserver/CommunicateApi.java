package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in server's endpoint of the chat tab's address book (communicatemodule's
 * CommunicateApi): the users of the asked school ("users", with their accounts, which are their IM
 * ids) as a ContactsBean: every person, and the department tree ("mailDepartments") with the
 * people of each department.
 */
final class CommunicateApi {

    static void register(final SchoolServer server) {
        server.route("POST", "mail/select-new-address-list", r -> {
            JsonObject bean = new JsonObject();
            bean.add("person_list", people(server, r.param("school_fkcode"), null));
            bean.add("group_list", groups(server, r.param("school_fkcode"), "0"));
            return SchoolServer.ok(bean);
        });
    }

    /** The departments under parent, each with its people and its own departments. */
    private static JsonArray groups(SchoolServer server, String school, String parent) {
        JsonArray groups = new JsonArray();
        for (JsonElement e : server.list("mailDepartments")) {
            JsonObject d = e.getAsJsonObject();
            if (parent.equals(d.get("pId").getAsString())) {
                JsonObject g = new JsonObject();
                g.addProperty("group_id", d.get("id").getAsString());
                g.addProperty("group_name", d.get("name").getAsString());
                g.add("person_list", people(server, school, d.get("id").getAsString()));
                g.add("group_list", groups(server, school, d.get("id").getAsString()));
                groups.add(g);
            }
        }
        return groups;
    }

    /**
     * The school's users, of this department only when one is given, as Contacts (role "0" a
     * teacher, "1" a parent, by the user's roles).
     */
    private static JsonArray people(SchoolServer server, String school, String department) {
        JsonArray people = new JsonArray();
        for (JsonElement e : server.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!u.get("schoolFkCode").getAsString().equals(school)
                    || department != null && !u.get("departmentDtoList").toString().contains("\"" + department + "\"")) {
                continue;
            }
            JsonObject c = new JsonObject();
            c.addProperty("user_id", u.get("userAccount").getAsString());
            c.addProperty("name", u.get("userName").getAsString());
            c.addProperty("avatar", u.get("userHeadImg").getAsString());
            c.addProperty("role", u.get("roles").toString().contains("我是老师") ? "0" : "1");
            c.addProperty("phone", u.get("phone").getAsString());
            c.addProperty("subject", join(u.getAsJsonArray("courseDtoList"), "courseName", ","));
            c.addProperty("clazz", join(u.getAsJsonArray("classDtoList"), "className", "、"));
            people.add(c);
        }
        return people;
    }

    private static String join(JsonArray items, String field, String separator) {
        StringBuilder s = new StringBuilder();
        for (JsonElement e : items) {
            s.append(s.length() > 0 ? separator : "").append(e.getAsJsonObject().get(field).getAsString());
        }
        return s.toString();
    }
}
