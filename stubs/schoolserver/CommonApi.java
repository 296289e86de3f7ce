package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** The stand-in server's endpoints of the common module: dictionaries, version check, feedback. */
final class CommonApi {

    static void register(final SchoolServer server) {
        // A dictionary (leave types, genders…) by its code.
        server.route("POST", "sys/dadicary/getDicValue", r -> {
            JsonObject dictionaries = server.data.getAsJsonObject("dictionaries");
            JsonArray values = dictionaries.getAsJsonArray(r.param("dicCode"));
            if (values == null) {
                return SchoolServer.fail("无此字典: " + r.param("dicCode"));
            }
            return SchoolServer.ok(values);
        });
        // The newest app version, from the update server (its answer has its own shape).
        server.route("POST", "rest/apk/common/get_lastest_version", r -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("retCode", "0");
            answer.put("seachResult", server.data.getAsJsonObject("appVersion"));
            return answer;
        });
    }

    private CommonApi() {
    }
}
