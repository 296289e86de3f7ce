package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's voice-assistant searches over what the other parts store: schedules and
 * meetings (seed list schedules), class notices (findClassNotices), school notices and dynamics
 * (findSchoolInfos, inforType 999 / 998) and class dynamics (findClassDynamics). A search takes a
 * word (found in the title or the text) or a day ("yyyy-MM-dd", the publish or start day), newest
 * first, one page of pageNo/pageSize (schedules: page_index from 0 and page_count).
 */
final class VoiceApi {

    static void register(final SchoolServer server) {
        // sch_type 1 schedules, 2 meetings; key_word a word or a day.
        server.route("POST", "schedule/SearchSchedule", r -> {
            int type = r.param("sch_type") == null ? 0 : Integer.parseInt(r.param("sch_type"));
            String key = r.param("key_word");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject s : newestFirst(server.list("schedules"))) {
                if (String.valueOf(r.param("fk_code")).equals(str(s, "owner"))
                        && (type == 0 || s.get("type").getAsInt() == type)
                        && matches(key, str(s, "start_time"), str(s, "desc_name"), str(s, "address"))) {
                    hits.add(s);
                }
            }
            int size = r.param("page_count") == null ? 10 : Math.max(1, Integer.parseInt(r.param("page_count")));
            int index = r.param("page_index") == null ? 0 : Math.max(0, Integer.parseInt(r.param("page_index")));
            return SchoolServer.ok(slice(hits, index * size, size));
        });
        // Published notices to one of my classes, and my own notices, drafts (status 2) too.
        server.route("POST", "mb/find/searchClassNotice", r -> {
            String me = r.param("userFkCode");
            JsonArray classes = array(r.body, "classFkCodes");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject n : newestFirst(server.list("findClassNotices"))) {
                boolean published = n.get("status").getAsInt() == 1;
                boolean mine = me != null && me.equals(str(n, "publisherFkCode"));
                if ((mine || published && intersects(classCodes(n), classes))
                        && matches(r, str(n, "publishTime"), str(n, "noticeName"), str(n, "noticeContent"))) {
                    hits.add(n);
                }
            }
            return SchoolServer.ok(page(hits, r));
        });
        server.route("POST", "mb/find/searchTheSchoolNotice", r ->
                SchoolServer.ok(page(schoolInfos(server, r, 999), r)));
        server.route("POST", "mb/find/searSchoolDynamic", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject n : page(schoolInfos(server, r, 998), r)) {
                JsonObject d = new JsonObject();
                d.addProperty("dynamicFkCode", str(n, "noticeFkCode"));
                d.addProperty("dynamicName", str(n, "noticeName"));
                d.addProperty("dynamicContent", str(n, "noticeContent"));
                d.addProperty("publisherName", str(n, "publisherName"));
                d.addProperty("publishTime", str(n, "publishTime"));
                d.addProperty("updateTime", str(n, "updateTime"));
                d.addProperty("readCount", n.getAsJsonArray("readers").size());
                d.add("imgList", n.get("titleImgs"));
                list.add(d);
            }
            return SchoolServer.ok(list);
        });
        // Information disclosure of my school whose name or text holds the word (or of that day).
        server.route("POST", "mb/homePage/inforPublish/search", r -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject i : newestFirst(server.list("homeInformation"))) {
                if (String.valueOf(r.param(r.param("pubOrgFkCode") == null ? "schoolFkCode" : "pubOrgFkCode")).equals(str(i, "pubOrgFkCode"))
                        && matches(r.param("keyValue"), str(i, "publicTime"), str(i, "inforName"), str(i, "inforContent"))) {
                    hits.add(i);
                }
            }
            return SchoolServer.ok(records(hits, r));
        });
        // The official documents sent to me: to do (operateStatus 0) or done (1), by title or day.
        server.route("POST", "mb/docxj/getAllReceivedSeek", r -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject e : newestFirst(server.list("pubDocExchanges"))) {
                JsonObject doc = server.find("pubDocs", "fkCode", str(e, "documentFkCode"));
                String status = r.param("operateStatus");
                String title = r.param("documentTitle");
                String day = ScheduleApi.normalDay(r.param("documentDate"));
                if (doc != null && String.valueOf(r.param("userFkCode")).equals(str(e, "operatorFkCode"))
                        && (status == null || status.equals(str(e, "operateStatus")))
                        && (title == null || str(doc, "documentTitle").contains(title.trim()))
                        && (day == null || day.equals(ScheduleApi.normalDay(str(e, "comeTime"))))) {
                    JsonObject brief = e.deepCopy();
                    for (String key : new String[]{"documentTitle", "urgencyType", "timeLimit", "documentStatus"}) {
                        brief.add(key, doc.get(key));
                    }
                    hits.add(brief);
                }
            }
            return SchoolServer.ok(records(hits, r));
        });
        // Dynamics of my classes; imageUrl carries the image list as a JSON text.
        server.route("POST", "mb/find/searchClassDynamic", r -> {
            JsonArray classes = array(r.body, "classFkCode");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject d : newestFirst(server.list("findClassDynamics"))) {
                if (intersects(d.getAsJsonArray("classFkCodes"), classes)
                        && matches(r, str(d, "createTime"), str(d, "publishContent"))) {
                    hits.add(d);
                }
            }
            List<Object> records = new ArrayList<>();
            for (JsonObject d : page(hits, r)) {
                JsonObject dyn = d.deepCopy();
                dyn.remove("praises");
                dyn.remove("comments");
                dyn.addProperty("imageUrl", d.has("imgList") ? d.get("imgList").toString() : "[]");
                JsonObject record = new JsonObject();
                record.add("classDynamic", dyn);
                records.add(record);
            }
            return SchoolServer.ok(records);
        });
    }

    /** One page of the hits with their count, as a paged list answers. */
    private static Map<String, Object> records(List<JsonObject> hits, SchoolServer.Request r) {
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("total", hits.size());
        list.put("records", page(hits, r));
        return list;
    }

    /** Published school infos of this type and school that match the search. */
    private static List<JsonObject> schoolInfos(SchoolServer server, SchoolServer.Request r, int inforType) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject n : newestFirst(server.list("findSchoolInfos"))) {
            if (n.get("inforType").getAsInt() == inforType && n.get("status").getAsInt() == 2
                    && String.valueOf(r.param("pubOrgFkCode")).equals(str(n, "pubOrgFkCode"))
                    && matches(r, str(n, "publishTime"), str(n, "noticeName"), str(n, "noticeContent"))) {
                hits.add(n);
            }
        }
        return hits;
    }

    /** The request's "time" (a day) or "content" (a word) against an entry; neither matches all. */
    private static boolean matches(SchoolServer.Request r, String time, String... texts) {
        String day = ScheduleApi.normalDay(r.param("time"));
        if (day != null) {
            return day.equals(ScheduleApi.normalDay(time));
        }
        return matches(r.param("content"), time, texts);
    }

    /** A key that reads as a day matches that day; another key is looked for in the texts. */
    private static boolean matches(String key, String time, String... texts) {
        if (key == null || key.trim().isEmpty()) {
            return true;
        }
        String day = key.matches("\\s*\\d{4}\\D+\\d{1,2}\\D+\\d{1,2}.*") ? ScheduleApi.normalDay(key) : null;
        if (day != null) {
            return day.equals(ScheduleApi.normalDay(time));
        }
        for (String text : texts) {
            if (text != null && text.contains(key.trim())) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> page(List<JsonObject> all, SchoolServer.Request r) {
        int no = r.param("pageNo") == null ? 1 : Math.max(1, Integer.parseInt(r.param("pageNo")));
        int size = r.param("pageSize") == null ? 10 : Math.max(1, Integer.parseInt(r.param("pageSize")));
        return slice(all, (no - 1) * size, size);
    }

    private static List<JsonObject> slice(List<JsonObject> all, int from, int size) {
        from = Math.min(all.size(), from);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static List<JsonObject> newestFirst(JsonArray list) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            out.add(list.get(i).getAsJsonObject());
        }
        return out;
    }

    private static JsonArray classCodes(JsonObject notice) {
        JsonArray codes = new JsonArray();
        for (JsonElement c : notice.getAsJsonArray("classLists")) {
            codes.add(c.isJsonObject() ? str(c.getAsJsonObject(), "classFkCode") : c.getAsString());
        }
        return codes;
    }

    private static boolean intersects(JsonArray a, JsonArray b) {
        for (JsonElement e : a) {
            for (JsonElement f : b) {
                if (!e.isJsonNull() && !f.isJsonNull() && e.getAsString().equals(f.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonArray array(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
