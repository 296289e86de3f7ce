/*
 * Lists, as strings, the fully qualified names of two initialiser classes in other app modules.
 */
package com.utils;

public class ModuleConfig {

    public static final String[] MODULT_APPLICATION_SETTING = {
            "com.lorvavo.education.school.cloud.apicloudmodule.ApplicationInit",
            "com.lorvavo.education.school.cloud.communicatemodule.CommunicateApplicationInit"

    };
}
