package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's application and approval endpoints (the apps part): applications of each
 * kind are stored as posted ("applyProcesses"), kept as drafts (proStatus 1) or sent for approval
 * (proStatus 3) to the school's approver ("applyAuditors" in seed.json), who passes (2) or
 * rejects (0) them; each step goes into the application's history. A withdrawn one (6) may be
 * changed and sent again. Also the functions a user may use, by name ("applyPermissions": the
 * kinds to file under 流程申请, to approve under 流程审批; each user's "resources" lists the codes of
 * those the user may use), the rooms ("applyRooms"), the leaves that may be cancelled, the school
 * profile screens (profile, admissions, teachers in "applyTeachers") and the older notice screens
 * ("applyNotices").
 */
final class ApplyApi {

    private static final String[][] ADD = {
            {"mb/leaveProcess/addLeave", "QJ"}, {"mb/cancelProcess/addCancel", "XJ"},
            {"mb/travelProcess/addTravel", "CC"}, {"mb/cancelProcess/addOut", "WC"},
            {"mb/cancelProcess/addCar", "YC"}, {"mb/cancelProcess/addFault", "BX"},
            {"mb/cancelProcess/addSeal", "YZ"}, {"mb/venueProcess/addVenue", "RGCS"},
            {"rg/mb/application/process/addLeave", "RGQJ"}};
    private static final String[] EDIT = {"Leave", "Cancel", "Travel", "Out", "Car", "Fault", "Seal", "Venue"};
    private static final String[] XJ = {"RGQJ", "RGCS", "QJ", "XJ", "CC", "WC", "YC", "BX", "YZ"};
    private static final String[] NAMES = {"请假", "场室", "请假", "销假", "出差", "外出", "用车", "报修", "印章"};

    static void register(final SchoolServer server) {
        for (final String[] add : ADD) {
            server.route("POST", add[0], r -> add(server, r, add[1]));
        }
        for (String kind : EDIT) {
            server.route("POST", "mb/process/editMyProcess" + kind, r -> edit(server, r));
        }
        server.route("POST", "rg/mb/application/process/editLeave", r -> edit(server, r));

        // processId is the kind's prefix followed by the school code.
        server.route("POST", "mb/Audit/StartProcess", r -> {
            JsonObject process = process(server, r.param("taskFkCode"));
            if (process == null) {
                return SchoolServer.fail("申请不存在");
            }
            String processId = String.valueOf(r.param("processId"));
            for (String xj : XJ) {
                if (processId.startsWith(xj)) {
                    process.addProperty("xj", xj);
                    break;
                }
            }
            return start(server, process) ? SchoolServer.ok(null) : SchoolServer.fail("没有审批人");
        });
        server.route("POST", "coof/Audit/Notification", r -> {
            server.list("applyNotifications").add(r.body.deepCopy());
            return SchoolServer.ok(null);
        });

        server.route("POST", "mb/process/selectProcess", r -> detail(server, r));
        server.route("POST", "rg/mb/process/selectProcess", r -> detail(server, r));
        server.route("GET", "mb/Audit/SelectMyProcessHistory", r -> history(server, r));
        server.route("POST", "rg/mb/process/process/selectProcessHistoryList", r -> history(server, r));

        server.route("POST", "mb/process/selectMyProcessList", r -> SchoolServer.ok(mine(server, r)));
        server.route("POST", "rg/mb/process/process/selectMyProcessList", r -> {
            List<JsonObject> page = mine(server, r);
            List<Map<String, Object>> records = new ArrayList<>();
            for (JsonObject p : page) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("processFkCode", p.get("fkCode"));
                record.put("processType", p.get("xj"));
                record.put("appName", p.get("appName"));
                record.put("createTime", p.get("createTime"));
                record.put("proStatus", p.get("proStatus"));
                records.add(record);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("records", records);
            data.put("total", records.size());
            return SchoolServer.ok(data);
        });

        server.route("POST", "mb/Audit/SelectAllMyProcess", r -> waiting(server, r));
        server.route("POST", "rg/mb/Audit/SelectAllMyProcess", r -> waiting(server, r));
        server.route("POST", "mb/Audit/SelectAllMyProcessOver", r -> handled(server, r));
        server.route("POST", "rg/mb/Audit/SelectAllMyProcessOver", r -> handled(server, r));
        server.route("POST", "mb/Audit/CompleteTaskByUser", r -> complete(server, r));
        server.route("POST", "rg/mb/Audit/CompleteTaskByUser", r -> complete(server, r));

        // The functions of a kind ("resourceName", e.g. 流程申请) that the user (userFkCode) may use:
        // those whose codes the user's record lists in "resources".
        server.route("GET", "rg/mb/process/selectPermissionForUser", r -> {
            JsonElement list = server.data.getAsJsonObject("applyPermissions").get(String.valueOf(r.param("resourceName")));
            JsonObject user = server.find("users", "userFkCode", String.valueOf(r.param("userFkCode")));
            JsonArray mine = new JsonArray();
            for (JsonElement resource : list == null || user == null || !user.has("resources") ? new JsonArray() : list.getAsJsonArray()) {
                if (user.getAsJsonArray("resources").contains(resource.getAsJsonObject().get("resourceFkCode"))) {
                    mine.add(resource);
                }
            }
            return SchoolServer.ok(mine);
        });

        // The user's passed applications of a kind (QJ, CC, WC or RGQJ), which may be cancelled.
        server.route("POST", "mb/cancelProcess/selectCancelList", r -> {
            String xj = String.valueOf(r.param("type"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : server.list("applyProcesses")) {
                JsonObject p = e.getAsJsonObject();
                if (xj.equals(str(p, "xj")) && str(p, "userFkCode").equals(r.param("userFkCode")) && toInt(str(p, "proStatus")) == 2) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("fkCode", p.get("fkCode"));
                    item.put("type", p.has("leaveType") ? p.get("leaveType") : p.get("travelType"));
                    item.put("startTime", toLong(str(p, "startTime")));
                    item.put("endTime", toLong(str(p, "endTime")));
                    item.put("lStartTime", toLong(str(p, "startTime")));
                    item.put("lEndTime", toLong(str(p, "endTime")));
                    list.add(item);
                }
            }
            return SchoolServer.ok(list);
        });

        // The school's profile and admissions text (school introduction screens).
        server.route("GET", "mb/login/getSchoolProfile", r -> school(server, r, "profile"));
        server.route("GET", "mb/login/getSchoolRecruitInfor", r -> school(server, r, "admissionInfor"));
        // One page of the school's teachers ("applyTeachers").
        server.route("POST", "mb/adihition/selectTeachersPresence", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : server.list("applyTeachers")) {
                if (str(e.getAsJsonObject(), "schoolFkCode").equals(r.param("schoolFkCode"))) {
                    list.add(e.getAsJsonObject());
                }
            }
            int size = Math.max(1, toInt(r.param("pageSize")));
            int from = Math.max(0, toInt(r.param("pageNo")) - 1) * size;
            return SchoolServer.ok(from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size)));
        });

        // The children of a campus, building or school (the school's campuses).
        server.route("GET", "mb/classroom/selectList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : server.list("applyRooms")) {
                if (str(e.getAsJsonObject(), "parentId").equals(r.param("fkCode"))) {
                    list.add(e.getAsJsonObject());
                }
            }
            return SchoolServer.ok(list);
        });
        // The rooms of a school whose name holds the keyword.
        server.route("GET", "mb/classroom/selectAll", r -> {
            String keyword = r.param("keywork") == null ? "" : r.param("keywork");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : server.list("applyRooms")) {
                JsonObject room = e.getAsJsonObject();
                if (room.get("type").getAsBoolean() && str(room, "schoolFkCode").equals(r.param("schoolFk"))
                        && str(room, "name").contains(keyword)) {
                    list.add(room);
                }
            }
            return SchoolServer.ok(list);
        });
        // The older notice screens ("applyNotices"): type 1 is published, 2 a draft of its author.
        server.route("POST", "notice/getAllNotice", r -> SchoolServer.ok(notices(server, r, "")));
        server.route("POST", "notice/fuzzySearchNotice", r -> SchoolServer.ok(notices(server, r, r.param("key_word"))));
        server.route("POST", "notice/getNoticeDetails", r -> {
            JsonObject notice = server.find("applyNotices", "fk_code", r.param("fk_code"));
            return notice == null ? SchoolServer.fail("通知不存在") : SchoolServer.ok(notice);
        });
        server.route("POST", "notice/deleteNotice", r -> {
            JsonObject notice = server.find("applyNotices", "fk_code", r.param("fk_code"));
            return notice != null && server.list("applyNotices").remove(notice) ? SchoolServer.ok(null) : SchoolServer.fail("通知不存在");
        });
        server.route("POST", "notice/sendNotice", r -> {
            long fkCode = 1;
            for (JsonElement e : server.list("applyNotices")) {
                fkCode = Math.max(fkCode, toLong(str(e.getAsJsonObject(), "fk_code")) + 1);
            }
            JsonObject notice = new JsonObject();
            notice.addProperty("fk_code", fkCode);
            notice.addProperty("pub_type", 0);
            notice.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            server.list("applyNotices").add(notice);
            return SchoolServer.ok(keepNotice(server, r, notice));
        });
        server.route("POST", "notice/updateDraftNotice", r -> {
            JsonObject notice = server.find("applyNotices", "fk_code", r.param("fk_code"));
            return notice == null ? SchoolServer.fail("通知不存在") : SchoolServer.ok(keepNotice(server, r, notice));
        });
    }

    /**
     * One page (page_index from 0) of the notices a user sees by filter "type": 0 all published and
     * the user's drafts, 1 those the user sent, 2 those others sent, 3 the user's drafts; with text
     * in the title or content when searched.
     */
    private static List<JsonObject> notices(SchoolServer server, SchoolServer.Request r, String text) {
        String me = String.valueOf(r.param("user_account"));
        String filter = r.param("type") == null ? "0" : r.param("type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.list("applyNotices")) {
            JsonObject notice = e.getAsJsonObject();
            boolean mine = me.equals(str(notice, "user_account"));
            boolean draft = toInt(str(notice, "type")) == 2;
            boolean shown = "1".equals(filter) ? mine && !draft : "2".equals(filter) ? !mine && !draft
                    : "3".equals(filter) ? mine && draft : mine || !draft;
            if (shown && (empty(text) || str(notice, "title").contains(text) || str(notice, "content").contains(text))) {
                list.add(notice);
            }
        }
        return slice(list, toInt(r.param("page_index")), toInt(r.param("page_number")));
    }

    /** Keeps a posted notice: draft "1" keeps it as a draft, "0" publishes it to its classes. */
    private static JsonObject keepNotice(SchoolServer server, SchoolServer.Request r, JsonObject notice) {
        for (String key : new String[]{"title", "content", "name", "user_account", "publisher_fk_code"}) {
            notice.add(key, r.body.get(key));
        }
        notice.addProperty("type", "1".equals(r.param("draft")) ? 2 : 1);
        notice.addProperty("update_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        notice.add("pictureList", r.body.has("imgs") ? r.body.get("imgs") : new JsonArray());
        JsonArray classes = new JsonArray();
        JsonArray receivers = r.body.has("receiverList") && r.body.get("receiverList").isJsonArray() ? r.body.getAsJsonArray("receiverList") : new JsonArray();
        for (JsonElement receiver : receivers) {
            JsonObject info = new JsonObject();
            info.add("class_fk_code", receiver);
            info.addProperty("grade_name", "");
            info.addProperty("class_name", className(server, receiver.getAsString()));
            classes.add(info);
        }
        notice.add("classlistinfo", classes);
        return notice;
    }

    /** A class's name, from the classes of the school's teachers. */
    private static String className(SchoolServer server, String classFkCode) {
        for (JsonElement user : server.list("users")) {
            JsonObject u = user.getAsJsonObject();
            for (JsonElement c : u.has("classDtoList") ? u.getAsJsonArray("classDtoList") : new JsonArray()) {
                if (classFkCode.equals(str(c.getAsJsonObject(), "classFkCode"))) {
                    return str(c.getAsJsonObject(), "className");
                }
            }
        }
        return "";
    }

    /** The page of a list whose first page is index 0; a size of 0 gives all. */
    private static List<JsonObject> slice(List<JsonObject> list, int index, int size) {
        if (size <= 0) {
            return list;
        }
        int from = Math.max(0, index) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static Object school(SchoolServer server, SchoolServer.Request r, String field) {
        JsonObject school = server.find("schools", "schoolFkCode", r.param("schoolFkCode"));
        return school == null ? SchoolServer.fail("学校不存在") : SchoolServer.ok(str(school, field));
    }

    /** Stores a new application of a kind: a draft, or sent for approval when proStatus is 3. */
    private static Object add(SchoolServer server, SchoolServer.Request r, String xj) {
        JsonObject user = user(server, r);
        JsonObject process = r.body.deepCopy();
        remarks(process);
        long now = System.currentTimeMillis();
        String fkCode = "P" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        process.addProperty("fkCode", fkCode);
        process.addProperty("xj", xj);
        process.addProperty("appNumber", xj + now);
        process.addProperty("createTime", now);
        process.addProperty("updateTime", now);
        if (user != null) {
            process.addProperty("userName", str(user, "userName"));
            if (!process.has("userFkCode")) {
                process.addProperty("userFkCode", str(user, "fkCode"));
            }
            process.addProperty("schoolFkCode", str(user, "schoolFkCode"));
        }
        int status = toInt(str(process, "proStatus"));
        name(process);
        process.addProperty("proStatus", 1);
        process.add("history", new JsonArray());
        server.list("applyProcesses").add(process);
        if (status == 3 && !start(server, process)) {
            return SchoolServer.fail("没有审批人");
        }
        return SchoolServer.ok(fkCode);
    }

    /**
     * Changes a draft or a withdrawn application: the posted fields replace the stored ones;
     * proStatus 1 keeps it as a draft, 3 sends it.
     */
    private static Object edit(SchoolServer server, SchoolServer.Request r) {
        JsonObject process = process(server, r.param("fkCode"));
        if (process == null) {
            return SchoolServer.fail("申请不存在");
        }
        int stored = toInt(str(process, "proStatus"));
        if (stored != 1 && stored != 6) {
            return SchoolServer.fail("只能修改草稿或已撤回的申请");
        }
        int status = toInt(r.param("proStatus"));
        if (status == 1) {
            process.addProperty("proStatus", 1);
        }
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            if (e.getKey().equals("process") && e.getValue().isJsonObject()) {
                JsonObject file = e.getValue().getAsJsonObject();
                process.add(process.has("fileNames") ? "fileNames" : "fileName", file.get("fileName"));
                process.add("url", file.get("fileUrl"));
            } else if (!e.getKey().equals("proStatus")) {
                process.add(e.getKey(), e.getValue());
            }
        }
        remarks(process);
        process.addProperty("updateTime", System.currentTimeMillis());
        if (status == 3 && !start(server, process)) {
            return SchoolServer.fail("没有审批人");
        }
        return SchoolServer.ok(str(process, "fkCode"));
    }

    /**
     * Sends a draft to the approver of its school: the submit step and the approver's open step go
     * into its history. An application already in approval stays as it is.
     */
    private static boolean start(SchoolServer server, JsonObject process) {
        if (toInt(str(process, "proStatus")) == 3) {
            return true;
        }
        JsonObject auditors = server.data.has("applyAuditors") ? server.data.getAsJsonObject("applyAuditors") : new JsonObject();
        String auditorCode = auditors.has(str(process, "schoolFkCode")) ? auditors.get(str(process, "schoolFkCode")).getAsString() : null;
        JsonObject auditor = auditorCode == null ? null : server.find("users", "userFkCode", auditorCode);
        if (auditor == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        name(process);
        process.addProperty("proStatus", 3);
        process.addProperty("taskId", "K" + UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        process.addProperty("auditUserFkCode", auditorCode);
        process.addProperty("updateTime", now);
        JsonArray history = process.getAsJsonArray("history");
        history.add(step("发起人", str(process, "userName"), 1, "0", now, now));
        history.add(step("审批人", str(auditor, "userName"), null, String.valueOf(history.size()), now, 0));
        return true;
    }

    /** The attachments of a leave with handover come as the JSON text of their list; kept as the list. */
    private static void remarks(JsonObject process) {
        JsonElement remarks = process.get("remarks");
        if (remarks != null && remarks.isJsonPrimitive() && remarks.getAsString().trim().startsWith("[")) {
            process.add("remarks", JsonParser.parseString(remarks.getAsString()));
        }
    }

    /** The application's name by its kind, e.g. 请假申请单. */
    private static void name(JsonObject process) {
        for (int i = 0; i < XJ.length; i++) {
            if (XJ[i].equals(str(process, "xj"))) {
                process.addProperty("appName", NAMES[i] + "申请单");
            }
        }
    }

    private static JsonObject step(String taskName, String workerName, Integer type, String num, long start, long end) {
        JsonObject step = new JsonObject();
        step.addProperty("taskName", taskName);
        step.addProperty("workerName", workerName);
        step.addProperty("opinion", "");
        step.addProperty("type", type);
        step.addProperty("num", num);
        step.addProperty("startTime", start);
        step.addProperty("endTime", end);
        return step;
    }

    private static Object detail(SchoolServer server, SchoolServer.Request r) {
        JsonObject process = process(server, r.param("processFkCode"));
        if (process == null) {
            return SchoolServer.fail("申请不存在");
        }
        JsonObject data = process.deepCopy();
        data.remove("history");
        // A cancellation (销假) shows the leave, trip or outing it cancels.
        JsonObject cancelled = process(server, str(process, "canFkCode"));
        if (cancelled != null) {
            data.addProperty("cancelFkCode", str(cancelled, "fkCode"));
            data.add("type", cancelled.has("leaveType") ? cancelled.get("leaveType") : cancelled.get("travelType"));
            data.addProperty("lstartTime", toLong(str(cancelled, "startTime")));
            data.addProperty("lendTime", toLong(str(cancelled, "endTime")));
        }
        data.addProperty("startTime", toLong(str(process, "startTime")));
        data.addProperty("endTime", toLong(str(process, "endTime")));
        // A repair's and a seal's kind (faultFkCode, sealFkCode) as the key of the dictionary entry
        // it names, which the screens label; an outing's driver (carerFkCode) by name.
        data.add("faultClassName", dicKey(server, "FAULTTYPE", str(process, "faultFkCode")));
        data.add("sealName", dicKey(server, "COMMONTYPE", str(process, "sealFkCode")));
        JsonObject carer = server.find("mailPeople", "fk_code", str(process, "carerFkCode"));
        data.add("carerName", carer == null ? JsonNull.INSTANCE : carer.get("name"));
        // The attachment posted as url (named by fileNames for a seal, fileName otherwise).
        if (!empty(str(process, "url"))) {
            JsonObject file = new JsonObject();
            file.addProperty("fileName", str(process, process.has("fileNames") ? "fileNames" : "fileName"));
            file.addProperty("fileUrl", str(process, "url"));
            data.add("fileVos", file);
        }
        return SchoolServer.ok(data);
    }

    /** The entry of a dictionary (seed "dictionaries") that a code names, by its key; null if none. */
    private static JsonElement dicKey(SchoolServer server, String dictionary, String code) {
        for (JsonElement e : server.data.getAsJsonObject("dictionaries").getAsJsonArray(dictionary)) {
            if (str(e.getAsJsonObject(), "dicKey").equals(code)) {
                return e.getAsJsonObject().get("dicKey");
            }
        }
        return JsonNull.INSTANCE;
    }

    /**
     * The steps of an application. The submitter's step (num "0") is one of them for the newer
     * kinds (RG…) only; the older kinds' detail screen shows the submitter itself.
     */
    private static Object history(SchoolServer server, SchoolServer.Request r) {
        JsonObject process = process(server, r.param("processFkCode"));
        if (process == null) {
            return SchoolServer.fail("申请不存在");
        }
        JsonArray steps = new JsonArray();
        for (JsonElement step : process.getAsJsonArray("history")) {
            if (str(process, "xj").startsWith("RG") || !"0".equals(str(step.getAsJsonObject(), "num"))) {
                steps.add(step);
            }
        }
        return SchoolServer.ok(steps);
    }

    /**
     * The user's own applications, newest first, by status, kind, name or number, or the day they
     * were made ("time"), paged.
     */
    private static List<JsonObject> mine(SchoolServer server, SchoolServer.Request r) {
        String status = r.param("proStatus");
        String nameOrNumber = r.param("appNumberOrName");
        String type = r.param("processType");
        String day = ScheduleApi.normalDay(r.param("time"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.list("applyProcesses")) {
            JsonObject p = e.getAsJsonObject();
            if (!str(p, "userFkCode").equals(r.param("userFkCode"))
                    || !empty(status) && toInt(status) != toInt(str(p, "proStatus"))
                    || !empty(type) && !type.equals(str(p, "xj"))
                    || !empty(nameOrNumber) && !nameOrNumber.equals(str(p, "appName")) && !str(p, "appNumber").contains(nameOrNumber)
                    || day != null && !day.equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(toLong(str(p, "createTime")))))) {
                continue;
            }
            JsonObject item = p.deepCopy();
            item.remove("history");
            list.add(item);
        }
        return page(list, r);
    }

    /**
     * The applications waiting for the approver, by kinds ("documentsName") and by "parameter":
     * a kind, or text in the applicant's or the application's name.
     */
    private static Object waiting(SchoolServer server, SchoolServer.Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.list("applyProcesses")) {
            JsonObject p = e.getAsJsonObject();
            if (toInt(str(p, "proStatus")) == 3 && str(p, "auditUserFkCode").equals(r.param("auditUserFkCode"))
                    && kind(p, r.param("documentsName"))
                    && (contains(p, r.param("parameter")) || str(p, "xj").equals(r.param("parameter")))) {
                list.add(row(p));
            }
        }
        return SchoolServer.ok(page(list, r));
    }

    /** The applications the approver has handled: by kind, applicant name and pass or reject. */
    private static Object handled(SchoolServer server, SchoolServer.Request r) {
        String status = r.param("status");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.list("applyProcesses")) {
            JsonObject p = e.getAsJsonObject();
            int proStatus = toInt(str(p, "proStatus"));
            if (!str(p, "handledBy").equals(r.param("auditUserFkCode")) || !kind(p, r.param("documentsName"))
                    || !contains(p, r.param("initiateUserName"))
                    || "pass".equals(status) && proStatus != 2 || "reject".equals(status) && proStatus != 0) {
                continue;
            }
            list.add(row(p));
        }
        return SchoolServer.ok(page(list, r));
    }

    /** The approver's pass or reject of the open step of an application. */
    private static Object complete(SchoolServer server, SchoolServer.Request r) {
        JsonObject process = process(server, r.param("processFkCode"));
        if (process == null || toInt(str(process, "proStatus")) != 3
                || !str(process, "taskId").equals(r.param("taskId"))
                || !str(process, "auditUserFkCode").equals(r.param("userFkCode"))) {
            return SchoolServer.fail("没有待处理的审批");
        }
        boolean pass = "pass".equals(r.param("aduit"));
        JsonArray history = process.getAsJsonArray("history");
        JsonObject open = history.get(history.size() - 1).getAsJsonObject();
        open.addProperty("type", pass ? 1 : 0);
        open.addProperty("opinion", r.param("opinion") == null ? "" : r.param("opinion"));
        open.addProperty("workerName", r.param("userName"));
        open.addProperty("endTime", System.currentTimeMillis());
        process.addProperty("proStatus", pass ? 2 : 0);
        process.addProperty("handledBy", r.param("userFkCode"));
        process.addProperty("text", pass ? "pass" : "reject");
        process.add("taskId", JsonNull.INSTANCE);
        process.addProperty("updateTime", System.currentTimeMillis());
        return SchoolServer.ok(str(process, "fkCode"));
    }

    private static JsonObject row(JsonObject p) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"userName", "userFkCode", "createTime", "proStatus", "workerImg", "xj", "taskId", "appNumber", "text"}) {
            if (p.has(key)) {
                row.add(key, p.get(key));
            }
        }
        row.add("processFkCode", p.get("fkCode"));
        return row;
    }

    private static boolean kind(JsonObject p, String kinds) {
        if (empty(kinds)) {
            return true;
        }
        for (String kind : kinds.split(",")) {
            if (kind.trim().equals(str(p, "xj"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(JsonObject p, String text) {
        return empty(text) || str(p, "userName").contains(text) || str(p, "appName").contains(text);
    }

    /** Newest first; pageNo counts from 1. */
    private static List<JsonObject> page(List<JsonObject> list, SchoolServer.Request r) {
        list.sort(Comparator.comparingLong((JsonObject p) -> toLong(str(p, "createTime"))).reversed());
        int size = toInt(r.param("pageSize"));
        if (size <= 0) {
            return list;
        }
        int from = Math.max(0, toInt(r.param("pageNo")) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static JsonObject process(SchoolServer server, String fkCode) {
        return fkCode == null ? null : server.find("applyProcesses", "fkCode", fkCode);
    }

    /** The signed-in user, or the worker whose fk code the form sends. */
    private static JsonObject user(SchoolServer server, SchoolServer.Request r) {
        JsonObject user = server.user(r);
        if (user == null && r.param("userFkCode") != null) {
            user = server.find("users", "fkCode", r.param("userFkCode"));
        }
        return user;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static long toLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private ApplyApi() {
    }
}
