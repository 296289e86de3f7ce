/*
 * Holds role strings: three labels for teacher, family-committee manager and parent, plus two
 * coded role identifiers kept apart from them.
 */
package com.utils;

/**
 * 常量
 */
public class Constant {
    /**
     * 角色相关
     */
    public static class Role {
        public static final String I_TEACHER = "我是老师";
        public static final String I_HOUSE_MANAGER = "我是家委管理";
        public static final String I_PATRIARCH = "我是家长";

        public static final String SERVER_PATRIARCH = "ROLE-IND-P-USER-PARENTS";
        public static final String SERVER_TEACHER = "ROLE-IND-P-ADMIN-BS-TC";
    }


}
