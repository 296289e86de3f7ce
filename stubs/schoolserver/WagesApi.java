package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's wage endpoints: a user's wage breakdown and welfare items of a month
 * ("yyyy-MM"; without one, the newest month the user has), and the wage history, newest month
 * first. Seed lists: wages, welfares.
 */
final class WagesApi {

    static void register(final SchoolServer server) {
        server.route("POST", "mb/WageWelfale/selectMyWage", r ->
                SchoolServer.ok(of(server, "wages", r.param("userFkCode"), month(server, r))));
        server.route("POST", "mb/WageWelfale/selectMyWelfale", r ->
                SchoolServer.ok(of(server, "welfares", r.param("userFkCode"), month(server, r))));
        server.route("POST", "mb/WageWelfale/selectMyHistoryWage", r -> {
            List<JsonObject> months = of(server, "wages", r.param("userFkCode"), null);
            months.sort((a, b) -> b.get("wagesin").getAsString().compareTo(a.get("wagesin").getAsString()));
            List<Object> history = new ArrayList<>();
            for (JsonObject w : months) {
                JsonObject h = new JsonObject();
                h.add("wagesin", w.get("wagesin"));
                h.add("takeHomePay", w.get("takeHomePay"));
                history.add(h);
            }
            return SchoolServer.ok(history);
        });
    }

    private static String month(SchoolServer server, SchoolServer.Request r) {
        String month = r.param("wagesin");
        if (month == null || month.isEmpty()) {
            month = "";
            for (JsonObject w : of(server, "wages", r.param("userFkCode"), null)) {
                if (w.get("wagesin").getAsString().compareTo(month) > 0) {
                    month = w.get("wagesin").getAsString();
                }
            }
        }
        return month;
    }

    /** The user's records of a list, of one month when month is given. */
    private static List<JsonObject> of(SchoolServer server, String list, String user, String month) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (String.valueOf(user).equals(o.get("userFkCode").getAsString())
                    && (month == null || month.equals(o.get("wagesin").getAsString()))) {
                out.add(o);
            }
        }
        return out;
    }
}
