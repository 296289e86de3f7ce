package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in server's login endpoints: SMS codes, phone and password login, password reset and
 * change, phone binding, and the roles a phone holds.
 */
final class LoginApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(final SchoolServer server) {
        final Set<String> verifiedPhones = new HashSet<>();

        server.route("POST", "login/CkeckPhone", r ->
                byPhone(server, r.param("phone")) == null ? SchoolServer.fail("手机号未注册") : SchoolServer.ok(null));
        server.route("POST", "login/getCode", r -> sendCode(server, r.param("phone"), true));
        // The code for a number about to be bound: the number need not be registered yet.
        server.route("GET", "mb/my/getCode", r -> sendCode(server, r.param("phone"), false));
        server.route("GET", "mb/my/getVerificationCode", r -> sendCode(server, r.param("phone"), true));

        server.route("POST", "mb/validate-code/login", r -> {
            String phone = r.param("user_phone_number");
            JsonObject user = byPhone(server, phone);
            if (user == null) {
                return SchoolServer.fail("手机号未注册");
            }
            if ("true".equals(r.param("free_password"))) {
                JsonObject session = server.user(r);
                if (session == null || !phone.equals(session.get("phone").getAsString())) {
                    return SchoolServer.fail("请先登录");
                }
            } else if (!useCode(server, phone, r.param("code"))) {
                return SchoolServer.fail("验证码错误");
            }
            return session(server, r, user);
        });
        server.route("POST", "mb/login", r -> {
            JsonObject user = byAccount(server, r.param("userAccount"));
            if (user == null || !user.get("passWord").getAsString().equals(r.param("passWord"))) {
                return SchoolServer.fail("账号或密码错误");
            }
            return session(server, r, user);
        });

        server.route("POST", "mb/my/checkCode", r -> {
            String phone = r.param("phone");
            if (!useCode(server, phone, r.param("validateCode"))) {
                return SchoolServer.ok(codeAnswer(1));
            }
            verifiedPhones.add(phone);
            return SchoolServer.ok(codeAnswer(0));
        });
        server.route("POST", "mb/my/updatePwdByPhone", r -> {
            String phone = r.param("phone");
            JsonObject user = byPhone(server, phone);
            if (user == null || !verifiedPhones.remove(phone)) {
                return SchoolServer.fail("请先验证手机号");
            }
            return SchoolServer.ok(codeAnswer(setPassword(user, r.param("pwd"))));
        });
        server.route("POST", "mb/my/updatePassword", r -> {
            JsonObject user = byAccount(server, r.param("userAccount"));
            if (user != null && !user.get("passWord").getAsString().equals(r.param("beforePwd"))) {
                return SchoolServer.ok(codeAnswer(3));
            }
            return SchoolServer.ok(codeAnswer(setPassword(user, r.param("pwd"))));
        });
        // The phone bound to an account: empty data when none is bound.
        server.route("GET", "mb/my/ckeckPhone", r -> {
            JsonObject user = byAccount(server, r.param("userAccount"));
            if (user == null) {
                return SchoolServer.fail("用户不存在");
            }
            JsonElement phone = user.get("phone");
            return SchoolServer.ok(phone == null || phone.isJsonNull() ? "" : phone.getAsString());
        });
        // "1" bound, "2" the number belongs to another account, "0" no such user.
        server.route("POST", "mb/my/bindingMobilePhoneNumber", r -> {
            JsonObject user = server.find("users", "userFkCode", r.param("userFkCode"));
            String phone = r.param("phone");
            if (user == null) {
                return SchoolServer.ok("0");
            }
            JsonObject owner = byPhone(server, phone);
            if (owner != null && owner != user) {
                return SchoolServer.ok("2");
            }
            user.addProperty("phone", phone);
            return SchoolServer.ok("1");
        });
        // The family-committee server: the parent roles of a phone.
        server.route("POST", "committee/family/getRole", r -> {
            JsonObject user = byPhone(server, r.param("ptaUserId"));
            String roles = user == null ? "" : user.get("roles").toString();
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("householdRole", roles.contains("我是家长"));
            result.put("familyRole", roles.contains("我是家委管理"));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("success", user != null);
            answer.put("result", result);
            return answer;
        });
    }

    static JsonObject byPhone(SchoolServer server, String phone) {
        return phone == null ? null : server.find("users", "phone", phone);
    }

    static JsonObject byAccount(SchoolServer server, String account) {
        if (account == null) {
            return null;
        }
        JsonObject user = server.find("users", "userAccount", account);
        return user != null ? user : byPhone(server, account);
    }

    /**
     * Sends a new 4-digit code to a phone (a registered one when registeredOnly): the phone's owner
     * reads it (SchoolServer.smsCode).
     */
    private static Object sendCode(SchoolServer server, String phone, boolean registeredOnly) {
        if (phone == null || registeredOnly && byPhone(server, phone) == null) {
            return SchoolServer.fail("手机号未注册");
        }
        server.smsCodes.put(phone, String.format("%04d", RANDOM.nextInt(10000)));
        return SchoolServer.ok(codeAnswer(0));
    }

    /** Sets a user's new password: 0 done, 1 no user or no password, 2 the same as the old one. */
    private static int setPassword(JsonObject user, String pwd) {
        if (user == null || pwd == null || pwd.isEmpty()) {
            return 1;
        }
        if (pwd.equals(user.get("passWord").getAsString())) {
            return 2;
        }
        user.addProperty("passWord", pwd);
        return 0;
    }

    /** True when the code is the one last sent to the phone; a code serves once. */
    private static boolean useCode(SchoolServer server, String phone, String code) {
        String sent = server.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        server.smsCodes.remove(phone);
        return true;
    }

    /** The answer of a code or password request: isSuccessful 0 when done, else why not; successful. */
    private static Map<String, Object> codeAnswer(int status) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("isSuccessful", status);
        answer.put("successful", status == 0);
        return answer;
    }

    /**
     * Opens a session: the token in the x-auth-token header, the user's data (school merged in;
     * the app keeps the password to check the old one before a change).
     */
    private static Object session(SchoolServer server, SchoolServer.Request r, JsonObject user) {
        r.responseHeaders.put("x-auth-token", server.newToken(user));
        JsonObject data = user.deepCopy();
        data.remove("roles");
        JsonObject school = server.find("schools", "schoolFkCode", user.get("schoolFkCode").getAsString());
        if (school != null) {
            for (Map.Entry<String, JsonElement> e : school.entrySet()) {
                if (!data.has(e.getKey())) {
                    data.add(e.getKey(), e.getValue());
                }
            }
        }
        return SchoolServer.ok(data);
    }

    private LoginApi() {
    }
}
