package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's "find" endpoints: class dynamics (post, page by class, praise toggle,
 * comment, delete), class notices (publish or draft, page by filter, detail, update, delete),
 * school notices and dynamics (publish or draft, page, detail with read count, update, and the
 * older detail by code), the publishing form fields, campuses and school years. Seed lists:
 * findClassDynamics, findClassNotices, findSchoolInfos, findPublishSettings, findYearTerms;
 * campuses come from schools.
 */
final class FindApi {

    static void register(final SchoolServer server) {
        // The seed's attachments: the text of each is served at its path, on this server as uploads are.
        for (JsonElement info : server.list("findSchoolInfos")) {
            for (JsonElement e : info.getAsJsonObject().getAsJsonArray("remarks")) {
                JsonObject file = e.getAsJsonObject();
                final byte[] text = str(file, "text").getBytes(StandardCharsets.UTF_8);
                server.route("GET", str(file, "fileUrl"), r -> text);
                file.addProperty("fileUrl", server.url() + str(file, "fileUrl"));
                file.remove("text");
            }
        }
        // ---- class dynamics ----
        server.route("POST", "mb/find/AddClassDynamics", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("fkCode", newCode());
            d.add("classFkCodes", array(r.body, "selectClass"));
            d.addProperty("publishContent", r.param("content"));
            d.addProperty("creatorFkCode", r.param("creatorFkCode"));
            d.addProperty("creatorName", r.param("creatorName"));
            d.addProperty("creatorImage", r.param("creatorImage"));
            JsonObject u = user(server, r.param("creatorFkCode"));
            d.addProperty("sex", u != null && u.has("gender") ? u.get("gender").getAsInt() : 0);
            d.addProperty("createTime", now());
            d.add("imgList", array(r.body, "imageList"));
            d.add("praises", new JsonArray());
            d.add("comments", new JsonArray());
            server.list("findClassDynamics").add(d);
            List<Object> sent = new ArrayList<>();
            sent.add(d);
            return SchoolServer.ok(sent);
        });
        server.route("POST", "mb/find/getClassDynamic", r -> {
            String me = me(server, r);
            JsonArray classes = array(r.body, "classFkCode");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject d : newestFirst(server.list("findClassDynamics"))) {
                if (intersects(d.getAsJsonArray("classFkCodes"), classes)) {
                    hits.add(d);
                }
            }
            List<Object> records = new ArrayList<>();
            for (JsonObject d : page(hits, r)) {
                JsonObject dyn = d.deepCopy();
                dyn.remove("praises");
                dyn.remove("comments");
                dyn.addProperty("praise", praiseOf(d, me) != null ? "1" : "0");
                dyn.addProperty("oneself", me != null && me.equals(str(d, "creatorFkCode")) ? "1" : "0");
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("classDynamic", dyn);
                record.put("listPrise", d.getAsJsonArray("praises"));
                record.put("listComment", d.getAsJsonArray("comments"));
                records.add(record);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("records", records);
            return SchoolServer.ok(data);
        });
        // One call toggles: a second praise by the same user takes it back.
        server.route("POST", "mb/find/insertDynamicPraises", r -> {
            JsonObject d = server.find("findClassDynamics", "fkCode", r.param("classDycFkCode"));
            if (d == null) {
                return SchoolServer.fail("动态不存在");
            }
            String who = r.param("creatorFkCode");
            JsonObject praise = praiseOf(d, who);
            if (praise != null) {
                d.getAsJsonArray("praises").remove(praise);
                return SchoolServer.ok("0");
            }
            praise = new JsonObject();
            praise.addProperty("creatorFkCode", who);
            praise.addProperty("creatorName", r.param("creatorName"));
            JsonObject u = user(server, who);
            praise.addProperty("workerImg", u != null && u.has("userHeadImg") ? u.get("userHeadImg").getAsString() : "");
            d.getAsJsonArray("praises").add(praise);
            return SchoolServer.ok("1");
        });
        // Answers the new comment's fkCode.
        server.route("POST", "mb/find/addDynamicComment", r -> {
            JsonObject d = server.find("findClassDynamics", "fkCode", r.param("classDycFkCode"));
            if (d == null) {
                return SchoolServer.fail("动态不存在");
            }
            JsonObject c = new JsonObject();
            c.addProperty("fkCode", newCode());
            c.addProperty("classDycFkCode", str(d, "fkCode"));
            c.addProperty("content", r.param("comment"));
            c.addProperty("commentorFkCode", r.param("commentorFkCode"));
            c.addProperty("commentorName", r.param("commentorName"));
            c.addProperty("targetFkCode", r.param("targetFkCode"));
            c.addProperty("targetName", r.param("targetName"));
            JsonObject u = user(server, r.param("commentorFkCode"));
            c.addProperty("workerImg", u != null && u.has("userHeadImg") ? u.get("userHeadImg").getAsString() : "");
            c.addProperty("createTime", now());
            c.addProperty("updateTime", now());
            c.addProperty("delCtatus", 0);
            d.getAsJsonArray("comments").add(c);
            return SchoolServer.ok(str(c, "fkCode"));
        });
        server.route("GET", "mb/find/deleteDynamics", r ->
                remove(server.list("findClassDynamics"), "fkCode", r.param("fkCode"))
                        ? SchoolServer.ok(null) : SchoolServer.fail("动态不存在"));
        server.route("GET", "mb/find/deleteDynamicComment", r -> {
            for (JsonElement e : server.list("findClassDynamics")) {
                if (remove(e.getAsJsonObject().getAsJsonArray("comments"), "fkCode", r.param("fkCode"))) {
                    return SchoolServer.ok(null);
                }
            }
            return SchoolServer.fail("评论不存在");
        });

        // ---- class notices: status 1 published, 2 draft ----
        server.route("POST", "mb/find/insertClassNotice", r -> {
            JsonObject n = new JsonObject();
            n.addProperty("noticeFkCode", newCode());
            fillClassNotice(server, n, r.param("title"), r.param("content"), array(r.body, "imgsUrl"), array(r.body, "classFkCodes"));
            n.addProperty("publisherFkCode", r.param("publisherFkCode"));
            n.addProperty("publisherName", r.param("publisherName"));
            n.addProperty("status", "2".equals(r.param("pubType")) ? 2 : 1);
            server.list("findClassNotices").add(n);
            return SchoolServer.ok(str(n, "noticeFkCode"));
        });
        server.route("POST", "mb/find/updateNotice", r -> {
            JsonObject n = server.find("findClassNotices", "noticeFkCode", r.param("noticeFkCode"));
            if (n == null) {
                return SchoolServer.fail("通知不存在");
            }
            fillClassNotice(server, n, r.param("title"), r.param("noticeContent"), array(r.body, "imgs"), array(r.body, "classFkCodes"));
            n.addProperty("status", "2".equals(r.param("noticeType")) ? 2 : 1);
            return SchoolServer.ok(null);
        });
        // type 1 all I can see (my drafts too), 2 sent by me, 3 received by me, 4 my drafts.
        server.route("POST", "mb/find/getClassNotice", r -> {
            String me = r.param("userFkCode");
            int type = r.param("type") == null ? 1 : Integer.parseInt(r.param("type"));
            JsonArray classes = array(r.body, "classFkCodes");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject n : newestFirst(server.list("findClassNotices"))) {
                boolean mine = me != null && me.equals(str(n, "publisherFkCode"));
                boolean draft = n.get("status").getAsInt() == 2;
                boolean toMe = !draft && intersects(classCodes(n), classes);
                if ((type == 1 && (toMe || mine)) || (type == 2 && mine && !draft)
                        || (type == 3 && toMe && !mine) || (type == 4 && mine && draft)) {
                    hits.add(n);
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("code", "OK");
            answer.put("message", "success");
            answer.put("data", page(hits, r));
            return answer;
        });
        server.route("POST", "mb/find/getClassNoticeDetails", r -> {
            JsonObject n = server.find("findClassNotices", "noticeFkCode", r.param("noticeFkCode"));
            if (n == null) {
                return SchoolServer.fail("通知不存在");
            }
            JsonObject detail = n.deepCopy();
            detail.add("imgsList", n.get("imgsUrlList"));
            return SchoolServer.ok(detail);
        });
        server.route("GET", "mb/find/deleteNotice", r ->
                remove(server.list("findClassNotices"), "noticeFkCode", r.param("noticeFkCode"))
                        ? SchoolServer.ok(null) : SchoolServer.fail("通知不存在"));

        // ---- school notices (inforType 999) and dynamics (998): status 2 published, 1 draft ----
        server.route("POST", "mb/find/insertSchoolInfor", r -> {
            JsonObject n = new JsonObject();
            n.addProperty("noticeFkCode", newCode());
            n.addProperty("publisherFkCode", r.param("publisherFkCode"));
            n.addProperty("publisherName", r.param("publisherName"));
            n.addProperty("pubOrgFkCode", r.param("pubOrgFkCode"));
            n.add("readers", new JsonArray());
            fillSchoolInfo(server, n, r, "campusLists", "titleImgs", "files");
            server.list("findSchoolInfos").add(n);
            return SchoolServer.ok(str(n, "noticeFkCode"));
        });
        server.route("POST", "mb/find/updateSchoolInfor", r -> {
            JsonObject n = server.find("findSchoolInfos", "noticeFkCode", r.param("inforFkCode"));
            if (n == null) {
                return SchoolServer.fail("信息不存在");
            }
            fillSchoolInfo(server, n, r, "campusFkCodes", "titleImg", "remarks");
            return SchoolServer.ok(null);
        });
        server.route("POST", "mb/find/getTheSchoolNotice", r -> SchoolServer.ok(page(schoolInfos(server, r, 999), r)));
        server.route("POST", "mb/find/getSchoolDynamic", r -> {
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
        // Opening the detail counts the reader once.
        server.route("POST", "mb/find/getInforDetails", r -> {
            JsonObject n = server.find("findSchoolInfos", "noticeFkCode", r.param("appFkCode"));
            if (n == null) {
                return SchoolServer.fail("信息不存在");
            }
            String reader = r.param("userFkCode");
            JsonArray readers = n.getAsJsonArray("readers");
            if (reader != null && !contains(readers, reader)) {
                readers.add(reader);
            }
            JsonObject d = new JsonObject();
            d.addProperty("inforName", str(n, "noticeName"));
            d.addProperty("inforContent", str(n, "noticeContent"));
            d.addProperty("publisherName", str(n, "publisherName"));
            d.addProperty("publishTime", str(n, "publishTime"));
            d.addProperty("remarks", n.get("remarks") == null ? "" : n.get("remarks").toString());
            d.addProperty("readCount", readers.size());
            d.addProperty("haveReceiverCount", recipients(server, n));
            return SchoolServer.ok(d);
        });
        // The older school-dynamic detail (SchoolActivity), by the record's code.
        server.route("POST", "find/dynamic_school_detail", r -> {
            JsonObject n = server.find("findSchoolInfos", "noticeFkCode", r.param("fk_code"));
            if (n == null) {
                return SchoolServer.fail("信息不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("fk_code", str(n, "noticeFkCode"));
            d.addProperty("infor_name", str(n, "noticeName"));
            d.addProperty("infor_content", str(n, "noticeContent"));
            d.addProperty("publisher_name", str(n, "publisherName"));
            d.addProperty("create_time", str(n, "publishTime"));
            return SchoolServer.ok(d);
        });
        server.route("POST", "inforPublish/ip/selectAddEelement", r -> {
            List<Object> fields = new ArrayList<>();
            for (JsonElement e : server.list("findPublishSettings")) {
                if (String.valueOf(r.param("inforType")).equals(str(e.getAsJsonObject(), "inforType"))) {
                    fields.add(e);
                }
            }
            return SchoolServer.ok(fields);
        });
        server.route("GET", "basic/sys/getCampusList", r -> {
            JsonObject school = server.find("schools", "schoolFkCode", r.param("schoolFkCode"));
            if (school == null) {
                return SchoolServer.fail("学校不存在");
            }
            List<Object> campuses = new ArrayList<>();
            for (JsonElement e : school.getAsJsonArray("campusDtoList")) {
                JsonObject c = new JsonObject();
                c.addProperty("fkCode", str(e.getAsJsonObject(), "campusFkCode"));
                c.addProperty("campusName", str(e.getAsJsonObject(), "campusName"));
                campuses.add(c);
            }
            return SchoolServer.ok(campuses);
        });
        server.route("GET", "common/school/selectYearTermWeekBySchoolFkCode", r -> {
            List<Object> years = new ArrayList<>();
            for (JsonElement e : server.list("findYearTerms")) {
                if (String.valueOf(r.param("schoolFkCode")).equals(str(e.getAsJsonObject(), "schoolFkCode"))) {
                    years.add(e);
                }
            }
            return SchoolServer.ok(years);
        });
    }

    /** The classes come as their codes and audiences; each is kept with its name ("timetableClasses"). */
    private static void fillClassNotice(SchoolServer server, JsonObject n, String title, String content, JsonArray imgs, JsonArray classes) {
        for (JsonElement c : classes) {
            JsonObject named = c.isJsonObject() ? server.find("timetableClasses", "classFkCode", str(c.getAsJsonObject(), "classFkCode")) : null;
            if (named != null) {
                c.getAsJsonObject().add("className", named.get("className"));
            }
        }
        n.addProperty("noticeName", title);
        n.addProperty("noticeContent", content);
        n.addProperty("publishTime", now());
        n.add("imgsUrlList", imgs);
        n.add("classLists", classes);
    }

    private static void fillSchoolInfo(SchoolServer server, JsonObject n, SchoolServer.Request r,
                                       String campusKey, String imgKey, String filesKey) {
        n.addProperty("inforType", r.param("inforType") == null ? 999 : Integer.parseInt(r.param("inforType")));
        n.addProperty("status", "1".equals(r.param("appStatus")) ? 1 : 2);
        n.addProperty("noticeName", r.param("inforName"));
        n.addProperty("noticeContent", r.param("inforContent"));
        n.addProperty("schoolYear", r.param("schoolYear"));
        n.addProperty("schoolTerm", r.param("schoolTerm"));
        n.addProperty("schoolTermFkCode", r.param("schoolTermFkCode"));
        n.addProperty("weeks", r.param("weeks"));
        n.addProperty("campFkCode", r.param("campus"));
        n.add("campName", JsonNull.INSTANCE);
        n.addProperty("publishTime", now());
        n.addProperty("updateTime", now());
        JsonArray campuses = new JsonArray();
        JsonObject school = server.find("schools", "schoolFkCode", r.param("pubOrgFkCode") == null
                ? str(n, "pubOrgFkCode") : r.param("pubOrgFkCode"));
        for (JsonElement code : array(r.body, campusKey)) {
            JsonObject c = new JsonObject();
            c.addProperty("campusFkCode", code.getAsString());
            c.addProperty("campusNames", code.getAsString());
            if (school != null) {
                for (JsonElement e : school.getAsJsonArray("campusDtoList")) {
                    if (code.getAsString().equals(str(e.getAsJsonObject(), "campusFkCode"))) {
                        c.addProperty("campusNames", str(e.getAsJsonObject(), "campusName"));
                    }
                }
            }
            campuses.add(c);
        }
        // The campus picked (campFkCode) by its name.
        for (JsonElement e : school == null ? new JsonArray() : school.getAsJsonArray("campusDtoList")) {
            if (String.valueOf(r.param("campus")).equals(str(e.getAsJsonObject(), "campusFkCode"))) {
                n.addProperty("campName", str(e.getAsJsonObject(), "campusName"));
            }
        }
        n.add("campusLists", campuses);
        n.add("titleImgs", array(r.body, imgKey));
        n.add("remarks", array(r.body, filesKey));
    }

    /**
     * How many of the school's people ("mailPeople") a school info goes to: those on one of its
     * campuses (a class of theirs is there, "timetableClasses"; staff without classes are on every
     * campus), or all when it names no campus. A notice's one campus ("campFkCode") counts the same way.
     */
    private static int recipients(SchoolServer server, JsonObject n) {
        JsonArray campuses = new JsonArray();
        for (JsonElement c : n.getAsJsonArray("campusLists")) {
            campuses.add(c.getAsJsonObject().get("campusFkCode"));
        }
        if (campuses.size() == 0 && str(n, "campFkCode") != null && !str(n, "campFkCode").isEmpty()) {
            campuses.add(n.get("campFkCode"));
        }
        int count = 0;
        for (JsonElement e : server.list("mailPeople")) {
            JsonArray classes = e.getAsJsonObject().getAsJsonArray("class_list");
            boolean there = campuses.size() == 0 || classes.size() == 0;
            for (JsonElement c : classes) {
                JsonObject named = server.find("timetableClasses", "classFkCode", c.getAsString());
                there |= named != null && campuses.contains(named.get("campusFkCode"));
            }
            count += there ? 1 : 0;
        }
        return count;
    }

    /** School infos of this type and school: the published ones, and the asking user's drafts. */
    private static List<JsonObject> schoolInfos(SchoolServer server, SchoolServer.Request r, int inforType) {
        String me = r.param("userFkCode");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject n : newestFirst(server.list("findSchoolInfos"))) {
            boolean published = n.get("status").getAsInt() == 2;
            if (n.get("inforType").getAsInt() == inforType
                    && String.valueOf(r.param("pubOrgFkCode")).equals(str(n, "pubOrgFkCode"))
                    && (published || (me != null && me.equals(str(n, "publisherFkCode"))))) {
                hits.add(n);
            }
        }
        return hits;
    }

    private static List<JsonObject> page(List<JsonObject> all, SchoolServer.Request r) {
        int no = r.param("pageNo") == null ? 1 : Math.max(1, Integer.parseInt(r.param("pageNo")));
        int size = r.param("pageSize") == null ? 10 : Math.max(1, Integer.parseInt(r.param("pageSize")));
        int from = Math.min(all.size(), (no - 1) * size);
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
            if (contains(b, e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(JsonArray a, String value) {
        for (JsonElement e : a) {
            if (!e.isJsonNull() && e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean remove(JsonArray list, String field, String value) {
        for (int i = 0; i < list.size(); i++) {
            if (String.valueOf(value).equals(str(list.get(i).getAsJsonObject(), field))) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    private static JsonObject praiseOf(JsonObject dynamic, String who) {
        for (JsonElement p : dynamic.getAsJsonArray("praises")) {
            if (who != null && who.equals(str(p.getAsJsonObject(), "creatorFkCode"))) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** The asking user: the session's, else the userFkCode sent. */
    private static String me(SchoolServer server, SchoolServer.Request r) {
        JsonObject u = server.user(r);
        return u != null ? str(u, "userFkCode") : r.param("userFkCode");
    }

    private static JsonObject user(SchoolServer server, String userFkCode) {
        return server.find("users", "userFkCode", userFkCode);
    }

    private static JsonArray array(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String newCode() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
