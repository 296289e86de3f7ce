package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The stand-in server's endpoints of the address book (mail, mail v2) and of the official
 * documents (公文, see registerDocuments). The school's departments ("mailDepartments": id, pId,
 * name; the root has pId "0") and people ("mailPeople": a role of teacher, student or parent,
 * their departments, classes and subjects; staff also their user code and family) come from
 * seed.json and are listed, filtered, searched and paged as the app asks. Identity in answers:
 * 1 student, 2 parent, 3 staff.
 */
final class MailApi {

    static void register(final SchoolServer server) {
        // v1 directory: the department tree under the school's root node.
        server.route("POST", "mail/get_department", r -> SchoolServer.ok(tree(server, root(server), false)));
        // How many people the school's address book holds.
        server.route("POST", "mail/get_AllNummber", r -> SchoolServer.ok(server.list("mailPeople").size()));
        // v1 contact list and search: keyword, role ("1" teachers, "2" students, "3" parents),
        // classes and departments, paged from page_index 0.
        server.route("POST", "mail/search_all_mail", r -> {
            List<JsonObject> found = new ArrayList<>();
            String role = r.param("type");
            List<String> classes = strings(r.body.get("class_fk_code_list"));
            List<String> departments = strings(r.body.get("department_fk_code_list"));
            for (JsonElement e : server.list("mailPeople")) {
                JsonObject p = e.getAsJsonObject();
                if (matches(p, r.param("keyword"))
                        && (isEmpty(role) || "0".equals(role) || role(p).equals(roleOfType(role)))
                        && (classes.isEmpty() || meets(p, "class_list", classes))
                        && (departments.isEmpty() || meets(p, "department_list", departments))) {
                    found.add(person(server, p));
                }
            }
            return SchoolServer.ok(page(found, r.param("page_index"), r.param("page_count"), false));
        });
        // v1 organisation picker: the tree with each department's people.
        server.route("POST", "mail/get_department_people", r -> SchoolServer.ok(tree(server, root(server), true)));
        // The people this user called lately (records of mail/insertRecentContacts), newest first;
        // the user is user_fk_code, else the user of the token.
        server.route("POST", "mail/getAllRecentContacts", r -> {
            String user = r.param("user_fk_code");
            if (isEmpty(user) && server.user(r) != null) {
                user = server.user(r).get("userFkCode").getAsString();
            }
            List<JsonObject> found = new ArrayList<>();
            JsonArray recent = server.list("recentContacts");
            for (int i = recent.size() - 1; i >= 0; i--) {
                JsonObject record = recent.get(i).getAsJsonObject();
                JsonObject p = server.find("mailPeople", "fk_code", record.get("contack_fk_code").getAsString());
                if (p != null && record.get("user_fk_code").getAsString().equals(user)) {
                    found.add(person(server, p));
                }
            }
            return SchoolServer.ok(page(found, r.param("page_Index"), r.param("page_Count"), false));
        });

        // v2 directory: the flat department list.
        server.route("GET", "basic/departmentById/select", r -> SchoolServer.ok(server.list("mailDepartments")));
        // The staff of a department, paged from pageNo 1.
        server.route("POST", "basic/workerByDeparkmentId/select", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : people(server, "teacher")) {
                if (meets(p, "department_list", Collections.singletonList(r.param("departmentFkCode")))) {
                    found.add(person(server, p));
                }
            }
            return records(page(found, r.param("pageNo"), r.param("pageSize"), true));
        });
        // The teachers of a class (fkCode), one row per subject taught there (none: a class teacher).
        server.route("POST", "basic/classes/getMMWorkerList", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : people(server, "teacher")) {
                if (meets(p, "class_list", Collections.singletonList(r.param("fkCode")))) {
                    List<String> subjects = strings(p.get("subject_list"));
                    for (String subject : subjects.isEmpty() ? Collections.singletonList("") : subjects) {
                        JsonObject row = person(server, p);
                        row.addProperty("courseName", subject);
                        found.add(row);
                    }
                }
            }
            return records(page(found, r.param("pageNo"), r.param("pageSize"), true));
        });
        // The students of a class, or of the school without classFkCode.
        server.route("POST", "basic/classes/getStudentList", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : people(server, "student")) {
                if (isEmpty(r.param("classFkCode")) || meets(p, "class_list", Collections.singletonList(r.param("classFkCode")))) {
                    found.add(person(server, p));
                }
            }
            return records(page(found, r.param("pageNo"), r.param("pageSize"), true));
        });
        // The school's parents.
        server.route("POST", "sys/SysSchoolUserCustom/selectList", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : people(server, "parent")) {
                found.add(person(server, p));
            }
            return records(page(found, r.param("pageNo"), r.param("pageSize"), true));
        });
        // v2 search by name or phone: staff, and students and parents of classFkCodes when given.
        server.route("POST", "mb/addresslist/search", r -> {
            List<String> classes = strings(r.body.get("classFkCodes"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : server.list("mailPeople")) {
                JsonObject p = e.getAsJsonObject();
                if (matches(p, r.param("keyWord"))
                        && (role(p).equals("teacher") || classes.isEmpty() || meets(p, "class_list", classes))) {
                    found.add(person(server, p));
                }
            }
            return SchoolServer.ok(page(found, r.param("pageNo"), r.param("pageSize"), true));
        });
        server.route("POST", "mb/addresslist/searchWorker", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : people(server, "teacher")) {
                if (matches(p, r.param("keyWord"))) {
                    found.add(person(server, p));
                }
            }
            return SchoolServer.ok(page(found, r.param("pageNo"), r.param("pageSize"), true));
        });
        // Contact cards: a staff member by fk code, a student by id.
        server.route("GET", "basic/workerFamily/select", r -> {
            JsonObject p = server.find("mailPeople", "fk_code", r.param("FkCode"));
            if (p == null || !role(p).equals("teacher")) {
                return SchoolServer.fail("无此教职工");
            }
            JsonObject worker = new JsonObject();
            worker.add("id", p.get("id"));
            worker.add("workerFkCode", p.get("fk_code"));
            worker.add("workerName", p.get("name"));
            worker.add("workerTel", p.get("phone"));
            worker.add("workerImg", p.get("head_image"));
            worker.add("workerGender", p.get("sex"));
            worker.add("professionalTitle", p.get("title"));
            worker.addProperty("departmentName", departmentNames(server, p));
            JsonObject detail = new JsonObject();
            detail.add("basicWorkerInfoBo", worker);
            detail.add("basicWorkerFamily", p.has("family") ? p.get("family") : new JsonArray());
            return SchoolServer.ok(detail);
        });
        server.route("GET", "basic/studentInfor/selectStudentDetail", r -> {
            JsonObject p = server.find("mailPeople", "id", r.param("stuId"));
            if (p == null || !role(p).equals("student")) {
                return SchoolServer.fail("无此学生");
            }
            JsonObject student = new JsonObject();
            student.add("id", p.get("id"));
            student.add("fkCode", p.get("fk_code"));
            student.add("stuName", p.get("name"));
            student.add("stuGender", p.get("sex"));
            student.add("tel", p.get("phone"));
            student.add("headImg", p.get("head_image"));
            student.add("schoolRollCode", p.get("schoolRollCode"));
            return SchoolServer.ok(student);
        });
        registerDocuments(server);
    }

    /**
     * The document endpoints (公文): documents ("pubDocs"), each hand-over of a document to one
     * person ("pubDocExchanges": operateType 1 审批, 2 办理, 3 抄送; operateStatus 0 open, 1 done;
     * fromExchange the step it came from) and the comments written ("pubDocRecords"). A document's
     * documentStatus: 1 处理中, 2 已归档 (concluded), 4 已退回 (returned to its submitter).
     */
    private static void registerDocuments(final SchoolServer server) {
        // The documents handed to a user: all, open (operateStatus 0) or done (1), by title, newest
        // first, paged from pageNo 1 (the old module names the user userFkCode).
        server.route("POST", "rg/mb/myReceiptDocument", r -> received(server, r, r.param("operatorFkCode")));
        server.route("POST", "mb/docxj/getAllReceived", r -> received(server, r, r.param("userFkCode")));
        // One document as its receiver sees it: the document, the comments and the state of the
        // receiver's step (documentExchangeFkCode, else the receiver's newest step).
        server.route("POST", "rg/mb/undoDealWith", r -> {
            JsonObject doc = server.find("pubDocs", "fkCode", r.param("documentFkCode"));
            JsonObject exchange = server.find("pubDocExchanges", "documentExchangeFkCode", r.param("documentExchangeFkCode"));
            if (exchange == null && doc != null && server.user(r) != null) {
                exchange = lastStep(server, doc, server.user(r).get("userFkCode").getAsString());
            }
            if (doc == null || exchange == null) {
                return SchoolServer.fail("无此公文");
            }
            JsonObject detail = doc.deepCopy();
            // Each attachment's content is served at its fileUrl.
            for (JsonElement file : detail.getAsJsonArray("attachmentlist")) {
                final byte[] content = file.getAsJsonObject().remove("content").getAsString().getBytes(StandardCharsets.UTF_8);
                String path = file.getAsJsonObject().remove("fileUrl").getAsString();
                server.route("GET", path, get -> content);
                file.getAsJsonObject().addProperty("fileUrl", server.url() + path);
            }
            detail.addProperty("returnSubmitter", doc.get("documentStatus").getAsInt() == 4 ? 1 : 0);
            // A step handed on by an earlier receiver (not by the submitter) is a next step.
            detail.addProperty("isTheNextStep", exchange.get("fromExchange").getAsString().isEmpty() ? 0 : 1);
            detail.add("documentExchangeFkCode", exchange.get("documentExchangeFkCode"));
            detail.add("operateStatus", exchange.get("operateStatus"));
            List<JsonObject> next = nextSteps(server, exchange);
            boolean nextOpen = true;
            for (JsonObject step : next) {
                nextOpen &= step.get("operateStatus").getAsInt() == 0;
            }
            detail.addProperty("rollbackStatus", nextOpen ? 0 : 1);
            detail.addProperty("nextPersonLength", next.size());
            detail.add("rgSelectJudgeAndAdministerBo", member(server, exchange.get("comerFkCode").getAsString()));
            JsonArray records = new JsonArray();
            for (JsonElement e : server.list("pubDocRecords")) {
                if (e.getAsJsonObject().get("documentFkCode").equals(doc.get("fkCode"))) {
                    JsonObject record = e.getAsJsonObject().deepCopy();
                    JsonObject person = server.find("mailPeople", "userFkCode", record.get("workerFkCode").getAsString());
                    record.addProperty("operatorName", person == null ? "" : person.get("name").getAsString());
                    record.addProperty("operatorDepartment", person == null ? "" : departmentNames(server, person));
                    records.add(record);
                }
            }
            detail.add("docRgGetDocumentRecordBos", records);
            return SchoolServer.ok(detail);
        });
        // Who the document went through, step by step.
        server.route("GET", "rg/mb/getDocumentFlow", r -> {
            String code = r.param("documentfkCode") != null ? r.param("documentfkCode") : r.param("documentFkCode");
            List<JsonObject> flow = new ArrayList<>();
            for (JsonElement e : server.list("pubDocExchanges")) {
                JsonObject exchange = e.getAsJsonObject();
                if (exchange.get("documentFkCode").getAsString().equals(code)) {
                    JsonObject step = new JsonObject();
                    step.addProperty("flow", name(server, exchange.get("comerFkCode").getAsString())
                            + " → " + name(server, exchange.get("operatorFkCode").getAsString()));
                    step.addProperty("operateType", OPERATE_TYPES[Math.min(exchange.get("operateType").getAsInt(), 7)]);
                    step.addProperty("operateStatus", exchange.get("operateStatus").getAsInt() == 1 ? "已处理" : "未处理");
                    String time = exchange.get("updateTime").getAsString();
                    step.addProperty("updateTime", time.isEmpty() ? "/" : time);
                    flow.add(step);
                }
            }
            return SchoolServer.ok(flow);
        });
        // The receiver's step is done: its comment is kept and the people picked get the
        // document, to review (psPersonList), handle (blPersonList) or read (csPersonList).
        server.route("POST", "rg/mb/nextStep", r -> {
            JsonObject form = r.body.getAsJsonObject("docrgUndoSaveFormList");
            JsonObject exchange = form == null ? null : server.find("pubDocExchanges", "documentExchangeFkCode", string(form.get("documentExchangeFkCode")));
            if (exchange == null) {
                return SchoolServer.fail("无此公文");
            }
            int given = 0;
            String[] lists = {"psPersonList", "blPersonList", "csPersonList"};
            for (int type = 1; type <= 3; type++) {
                JsonElement people = r.body.get(lists[type - 1]);
                if (people != null && people.isJsonArray()) {
                    for (JsonElement person : people.getAsJsonArray()) {
                        handOver(server, exchange, string(person.getAsJsonObject().get("personnelFkCode")), type);
                        given++;
                    }
                }
            }
            if (given == 0) {
                return SchoolServer.fail("请选择处理人");
            }
            finish(server, exchange, string(form.get("criticismContent")), exchange.get("operateType").getAsInt() == 2 ? 2 : 1);
            return SchoolServer.ok("提交成功");
        });
        // The receiver concludes the document: it is archived.
        server.route("POST", "rg/mb/conclude", r -> {
            JsonObject exchange = server.find("pubDocExchanges", "documentExchangeFkCode", r.param("documentExchangefkcode"));
            if (exchange == null) {
                return SchoolServer.fail("无此公文");
            }
            finish(server, exchange, r.param("criticismContent"), 2);
            server.find("pubDocs", "fkCode", exchange.get("documentFkCode").getAsString()).addProperty("documentStatus", 2);
            return SchoolServer.ok("办结成功");
        });
        // The receiver returns the document to its submitter.
        server.route("POST", "rg/mb/returnSubmitter", r -> {
            JsonObject exchange = server.find("pubDocExchanges", "documentExchangeFkCode", r.param("documentExchangeFkCode"));
            if (exchange == null) {
                return SchoolServer.fail("无此公文");
            }
            finish(server, exchange, r.param("criticismContent"), 1);
            server.find("pubDocs", "fkCode", exchange.get("documentFkCode").getAsString()).addProperty("documentStatus", 4);
            return SchoolServer.ok("返回成功");
        });
        // Takes a done step back while nobody it went to has acted: the step is open again.
        server.route("GET", "rg/mb/rollbackOperation", r -> {
            JsonObject exchange = server.find("pubDocExchanges", "documentExchangeFkCode", r.param("fkCode"));
            if (exchange == null || exchange.get("operateStatus").getAsInt() != 1) {
                return SchoolServer.fail("无可撤回的操作");
            }
            List<JsonObject> next = nextSteps(server, exchange);
            for (JsonObject step : next) {
                if (step.get("operateStatus").getAsInt() != 0) {
                    return SchoolServer.fail("下一步已处理，无法撤回");
                }
            }
            JsonArray tasks = server.list("homeTasks");
            for (JsonObject step : next) {
                server.list("pubDocExchanges").remove(step);
                for (int i = tasks.size() - 1; i >= 0; i--) {
                    if (step.get("documentExchangeFkCode").equals(tasks.get(i).getAsJsonObject().get("documentExchangeFKCode"))) {
                        tasks.remove(i);
                    }
                }
            }
            JsonArray records = server.list("pubDocRecords");
            for (int i = records.size() - 1; i >= 0; i--) {
                if (records.get(i).getAsJsonObject().get("documentExchangeFkCode").equals(exchange.get("documentExchangeFkCode"))) {
                    records.remove(i);
                }
            }
            exchange.addProperty("operateStatus", 0);
            exchange.addProperty("updateTime", "");
            addTask(server, exchange);
            return SchoolServer.ok("撤回成功");
        });
        // The heading of the document form: the name of the user's school.
        server.route("GET", "rg/studentInfor/getSchoolByBing", r -> {
            JsonObject user = server.find("users", "userFkCode", r.param("workerFkCode"));
            JsonObject school = user == null ? null : server.find("schools", "schoolFkCode", user.get("schoolFkCode").getAsString());
            return school == null ? SchoolServer.fail("无此学校") : SchoolServer.ok(school.get("schoolName").getAsString());
        });
        // Reading a document marks the user's messages about it (sign: the document code) read.
        server.route("POST", "mb/homePage/newMessage/readerBySign", r -> {
            for (JsonElement e : server.list("homeMessages")) {
                JsonObject message = e.getAsJsonObject();
                if (message.get("userFkCode").getAsString().equals(r.param("userFkCode"))
                        && !isEmpty(r.param("sign")) && string(message.get("messageParams")).contains(r.param("sign"))) {
                    message.addProperty("readerStatus", 1);
                }
            }
            return SchoolServer.ok(null);
        });

        // Member picker: the school's staff as a tree of departments (the leaves hold people).
        server.route("POST", "rg/mb/selectWorkerTree", r -> SchoolServer.ok(memberTree(server, root(server))));
        // The people this user handed documents to, by name.
        server.route("POST", "rg/mb/selectFrequentContacts", r -> {
            List<JsonObject> found = new ArrayList<>();
            List<String> codes = new ArrayList<>();
            for (JsonElement e : server.list("pubDocExchanges")) {
                String code = e.getAsJsonObject().get("operatorFkCode").getAsString();
                if (e.getAsJsonObject().get("comerFkCode").getAsString().equals(r.param("userFkCode")) && !codes.contains(code)) {
                    codes.add(code);
                    JsonObject member = member(server, code);
                    if (isEmpty(r.param("userName")) || member.get("personnelName").getAsString().contains(r.param("userName").trim())) {
                        found.add(member);
                    }
                }
            }
            return SchoolServer.ok(found);
        });
        // All the school's staff, by name.
        server.route("POST", "rg/mb/docxj/getAllTeaching", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : people(server, "teacher")) {
                if (matches(p, r.param("userName"))) {
                    found.add(member(server, p.get("userFkCode").getAsString()));
                }
            }
            return SchoolServer.ok(found);
        });
    }

    private static final String[] OPERATE_TYPES = {"办理", "审批", "办理", "抄送", "拟文", "返回提交人", "办结", "归档"};

    private static Object received(SchoolServer server, SchoolServer.Request r, String user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.list("pubDocExchanges")) {
            JsonObject exchange = e.getAsJsonObject();
            JsonObject doc = server.find("pubDocs", "fkCode", exchange.get("documentFkCode").getAsString());
            String status = r.param("operateStatus");
            String title = r.param("documentTitle");
            if (doc != null && exchange.get("operatorFkCode").getAsString().equals(user)
                    && (isEmpty(status) || exchange.get("operateStatus").getAsString().equals(status))
                    && (isEmpty(title) || doc.get("documentTitle").getAsString().contains(title.trim()))) {
                found.add(brief(server, doc, exchange));
            }
        }
        Collections.sort(found, (a, b) -> b.get("comeTime").getAsString().compareTo(a.get("comeTime").getAsString()));
        return records(page(found, r.param("pageNo"), r.param("pageSize"), true));
    }

    /** A list row of the receiver's step. */
    private static JsonObject brief(SchoolServer server, JsonObject doc, JsonObject exchange) {
        JsonObject brief = new JsonObject();
        brief.add("documentFkCode", doc.get("fkCode"));
        brief.add("documentExchangeFkCode", exchange.get("documentExchangeFkCode"));
        brief.add("documentTitle", doc.get("documentTitle"));
        brief.add("urgencyType", doc.get("urgencyType"));
        brief.add("timeLimit", doc.get("timeLimit"));
        brief.add("documentStatus", doc.get("documentStatus"));
        brief.add("comeTime", exchange.get("comeTime"));
        brief.add("comerFkCode", exchange.get("comerFkCode"));
        brief.addProperty("comerName", name(server, exchange.get("comerFkCode").getAsString()));
        brief.add("operateStatus", exchange.get("operateStatus"));
        brief.add("operateType", exchange.get("operateType"));
        brief.add("operatorFkCode", exchange.get("operatorFkCode"));
        brief.addProperty("operatorName", name(server, exchange.get("operatorFkCode").getAsString()));
        JsonArray next = new JsonArray();
        for (JsonObject step : nextSteps(server, exchange)) {
            JsonObject person = new JsonObject();
            person.add("fkCode", step.get("documentExchangeFkCode"));
            person.addProperty("operateType", step.get("operateType").getAsString());
            person.addProperty("operateStatus", step.get("operateStatus").getAsString());
            person.addProperty("nextPersonName", name(server, step.get("operatorFkCode").getAsString()));
            person.addProperty("state", step.get("operateStatus").getAsInt() == 1 ? "已处理" : "未处理");
            next.add(person);
        }
        brief.add("rgMyDocumentNextPersonBoList", next);
        return brief;
    }

    /** The steps the document took from this one. */
    private static List<JsonObject> nextSteps(SchoolServer server, JsonObject exchange) {
        List<JsonObject> next = new ArrayList<>();
        for (JsonElement e : server.list("pubDocExchanges")) {
            if (e.getAsJsonObject().get("fromExchange").equals(exchange.get("documentExchangeFkCode"))) {
                next.add(e.getAsJsonObject());
            }
        }
        return next;
    }

    private static JsonObject lastStep(SchoolServer server, JsonObject doc, String user) {
        JsonObject last = null;
        for (JsonElement e : server.list("pubDocExchanges")) {
            JsonObject exchange = e.getAsJsonObject();
            if (exchange.get("documentFkCode").equals(doc.get("fkCode")) && exchange.get("operatorFkCode").getAsString().equals(user)) {
                last = exchange;
            }
        }
        return last;
    }

    /** Hands the document on to one person, as a new open step and a to-do on their home page. */
    private static void handOver(SchoolServer server, JsonObject from, String operator, int type) {
        JsonObject step = new JsonObject();
        step.addProperty("documentExchangeFkCode", UUID.randomUUID().toString().replace("-", ""));
        step.add("documentFkCode", from.get("documentFkCode"));
        step.addProperty("operatorFkCode", operator);
        step.add("comerFkCode", from.get("operatorFkCode"));
        step.add("fromExchange", from.get("documentExchangeFkCode"));
        step.addProperty("operateType", type);
        step.addProperty("operateStatus", 0);
        step.addProperty("comeTime", now());
        step.addProperty("updateTime", "");
        server.list("pubDocExchanges").add(step);
        addTask(server, step);
    }

    /** The open step as a to-do of its receiver. */
    private static void addTask(SchoolServer server, JsonObject step) {
        JsonObject task = new JsonObject();
        task.add("userFkCode", step.get("operatorFkCode"));
        task.add("waitFkCode", step.get("documentFkCode"));
        task.add("waitName", server.find("pubDocs", "fkCode", step.get("documentFkCode").getAsString()).get("documentTitle"));
        task.addProperty("waitType", 2);
        task.addProperty("waitTypeName", "公文管理");
        task.addProperty("waitStatus", "0");
        task.addProperty("waitStatusName", "待办");
        task.add("createTime", step.get("comeTime"));
        task.add("operateType", step.get("operateType"));
        task.add("documentExchangeFKCode", step.get("documentExchangeFkCode"));
        server.list("homeTasks").add(task);
    }

    /** Closes a step with its comment (criticismType 1 review, 2 handling), and its to-do. */
    private static void finish(SchoolServer server, JsonObject exchange, String comment, int criticismType) {
        exchange.addProperty("operateStatus", 1);
        exchange.addProperty("updateTime", now());
        JsonArray tasks = server.list("homeTasks");
        for (int i = tasks.size() - 1; i >= 0; i--) {
            JsonObject task = tasks.get(i).getAsJsonObject();
            if (task.get("userFkCode").equals(exchange.get("operatorFkCode")) && task.get("waitFkCode").equals(exchange.get("documentFkCode"))) {
                tasks.remove(i);
            }
        }
        if (comment != null) {
            JsonObject record = new JsonObject();
            record.addProperty("fkCode", UUID.randomUUID().toString().replace("-", ""));
            record.add("documentFkCode", exchange.get("documentFkCode"));
            record.add("documentExchangeFkCode", exchange.get("documentExchangeFkCode"));
            record.add("workerFkCode", exchange.get("operatorFkCode"));
            record.addProperty("criticismContent", comment);
            record.addProperty("criticismTime", System.currentTimeMillis());
            record.addProperty("criticismType", criticismType);
            server.list("pubDocRecords").add(record);
        }
    }

    /** A department as the member picker shows it: sub-departments, or else its people. */
    private static JsonObject memberTree(SchoolServer server, JsonObject department) {
        JsonObject node = new JsonObject();
        node.add("name", department.get("name"));
        node.add("nodeFkCode", department.get("id"));
        node.add("pid", department.get("pId"));
        node.addProperty("type", false);
        JsonArray list = new JsonArray();
        for (JsonElement e : server.list("mailDepartments")) {
            if (e.getAsJsonObject().get("pId").equals(department.get("id"))) {
                list.add(memberTree(server, e.getAsJsonObject()));
            }
        }
        if (list.size() == 0) {
            for (JsonObject p : people(server, "teacher")) {
                if (meets(p, "department_list", Collections.singletonList(department.get("id").getAsString()))) {
                    JsonObject member = member(server, p.get("userFkCode").getAsString());
                    member.add("personnelDepartment", department.get("name"));
                    member.add("personnelDepartmentFkCode", department.get("id"));
                    list.add(member);
                }
            }
        }
        node.add("list", list);
        return node;
    }

    /** A staff member (by user code) as the picker and the documents name them. */
    private static JsonObject member(SchoolServer server, String userFkCode) {
        JsonObject p = server.find("mailPeople", "userFkCode", userFkCode);
        JsonObject member = new JsonObject();
        member.addProperty("type", true);
        member.addProperty("personnelFkCode", userFkCode);
        member.addProperty("personnelName", p == null ? userFkCode : p.get("name").getAsString());
        member.addProperty("personnelDepartment", p == null ? "" : departmentNames(server, p));
        if (p != null) {
            member.add("personnelDepartmentFkCode", p.getAsJsonArray("department_list").size() == 0 ? null : p.getAsJsonArray("department_list").get(0));
            member.add("identityType", p.get("docIdentity"));
            member.add("workerTel", p.get("phone"));
            member.add("imgUrl", p.get("head_image"));
        }
        return member;
    }

    private static String name(SchoolServer server, String userFkCode) {
        JsonObject p = server.find("mailPeople", "userFkCode", userFkCode);
        return p == null ? "" : p.get("name").getAsString();
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static JsonObject root(SchoolServer server) {
        return server.find("mailDepartments", "pId", "0");
    }

    /**
     * A department with its sub-departments as children (v1 shape: id, text, haveChildrens;
     * parentId below the top level), and with its people as attributes.mail when asked.
     */
    private static JsonObject tree(SchoolServer server, JsonObject department, boolean withPeople) {
        JsonObject node = new JsonObject();
        node.add("id", department.get("id"));
        node.add("text", department.get("name"));
        JsonObject parent = server.find("mailDepartments", "id", department.get("pId").getAsString());
        if (parent != null && !"0".equals(parent.get("pId").getAsString())) {
            node.add("parentId", parent.get("id"));
        }
        JsonArray children = new JsonArray();
        for (JsonElement e : server.list("mailDepartments")) {
            if (e.getAsJsonObject().get("pId").equals(department.get("id"))) {
                children.add(tree(server, e.getAsJsonObject(), withPeople));
            }
        }
        node.addProperty("haveChildrens", children.size() > 0);
        node.add("children", children);
        if (withPeople) {
            JsonArray mail = new JsonArray();
            for (JsonElement e : server.list("mailPeople")) {
                if (meets(e.getAsJsonObject(), "department_list", Collections.singletonList(department.get("id").getAsString()))) {
                    mail.add(person(server, e.getAsJsonObject()));
                }
            }
            JsonObject attributes = new JsonObject();
            attributes.add("mail", mail);
            node.add("attributes", attributes);
        }
        return node;
    }

    /** A person as the address-book beans read them. */
    private static JsonObject person(SchoolServer server, JsonObject p) {
        JsonObject out = new JsonObject();
        for (String field : new String[]{"id", "fk_code", "name", "sex", "phone", "head_image",
                "department_list", "class_list", "subject_list"}) {
            out.add(field, p.get(field));
        }
        out.addProperty("identity", role(p).equals("student") ? 1 : role(p).equals("parent") ? 2 : 3);
        out.addProperty("department_name", departmentNames(server, p));
        return out;
    }

    private static String departmentNames(SchoolServer server, JsonObject p) {
        StringBuilder names = new StringBuilder();
        for (String id : strings(p.get("department_list"))) {
            JsonObject department = server.find("mailDepartments", "id", id);
            if (department != null) {
                names.append(names.length() == 0 ? "" : ",").append(department.get("name").getAsString());
            }
        }
        return names.toString();
    }

    private static List<JsonObject> people(SchoolServer server, String role) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.list("mailPeople")) {
            if (role(e.getAsJsonObject()).equals(role)) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private static String role(JsonObject p) {
        return p.get("role").getAsString();
    }

    /** The v1 list's type: 1 teachers, 2 students, 3 parents. */
    private static String roleOfType(String type) {
        return "1".equals(type) ? "teacher" : "2".equals(type) ? "student" : "parent";
    }

    private static boolean matches(JsonObject p, String keyword) {
        if (isEmpty(keyword)) {
            return true;
        }
        JsonElement phone = p.get("phone");
        return p.get("name").getAsString().contains(keyword.trim())
                || (phone != null && !phone.isJsonNull() && phone.getAsString().contains(keyword.trim()));
    }

    /** Whether the person's list field shares a value with codes. */
    private static boolean meets(JsonObject p, String field, List<String> codes) {
        for (String value : strings(p.get(field))) {
            if (codes.contains(value)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> strings(JsonElement array) {
        List<String> values = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) {
                values.add(e.getAsString());
            }
        }
        return values;
    }

    /** One page (index from 0, or from 1 when oneBased); no size, or size 0, means all. */
    private static List<JsonObject> page(List<JsonObject> all, String index, String size, boolean oneBased) {
        int count = isEmpty(size) ? 0 : Integer.parseInt(size);
        if (count <= 0) {
            return all;
        }
        int number = isEmpty(index) ? 0 : Integer.parseInt(index) - (oneBased ? 1 : 0);
        int from = Math.max(number, 0) * count;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + count));
    }

    private static Object records(List<JsonObject> page) {
        JsonObject data = new JsonObject();
        data.add("records", SchoolServer.GSON.toJsonTree(page));
        return SchoolServer.ok(data);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private MailApi() {
    }
}
