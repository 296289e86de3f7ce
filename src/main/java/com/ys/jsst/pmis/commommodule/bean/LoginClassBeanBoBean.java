/*
 * Describes one class (ID, name, grade, teachers, head counts) and its selection state, which is
 * kept in two forms: a boolean and two 1/2 codes for the student and parent circles. The setters
 * of each form update the other, so the last setter called decides what both forms read. The class
 * implements Serializable, so every field added here must stay of a serializable type.
 */
package com.ys.jsst.pmis.commommodule.bean;

import java.io.Serializable;

public class LoginClassBeanBoBean implements Serializable {
    private String classFkCode;  // 班级id
    private String className;    // 班级名称
    private String classTeacherName;    // 班主任姓名
    private String studentCount;    // 学生人数
    private String gradeName;    // 年级名称

    private String manageTeacher;// 班主任
    private int classCount;// 班级总人数

    private boolean isSelect;   // 是否选中

    /**
     * 是否选中学生班级圈子 1.选中 2.未选中
     */
    private int isStudentSelect;
    /**
     * 是否选中家长班级圈子 1.选中 2.未选中
     */
    private int isPatriarchSelect;

    /**
     * @param gradeName
     * @param className
     * @param isSelect
     */
    public LoginClassBeanBoBean(String gradeName,String className, boolean isSelect) {
        // Only the boolean is set here; the two circle codes stay at 0, which is neither 1 nor 2,
        // until setSelect or their own setters run.
        this.gradeName = gradeName;
        this.className = className;
        this.isSelect = isSelect;
    }

    public LoginClassBeanBoBean() {

    }

    public String getClassFkCode() {
        return classFkCode;
    }

    public void setClassFkCode(String classFkCode) {
        this.classFkCode = classFkCode;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    /**
     * getFk_Code and getClassFkCode read the same field, as do the Class_Name and Grade_Name
     * accessors with their plain-named twins, so a write through either name shows up in both.
     */
    public String getFk_Code() {
        return classFkCode;
    }

    public void setFk_Code(String classFkCode) {
        this.classFkCode = classFkCode;
    }

    public String getClass_Name() {
        return className;
    }

    /**
     * No setter in this class writes manageTeacher or classCount, so these getters return null and
     * 0 unless the fields are filled some other way.
     */
    public String getHeadmaster() {
        return manageTeacher;
    }

    public int getClass_number() {
        return classCount;
    }

    public void setClass_Name(String className) {
        this.className = className;
    }

    public String getGrade_Name() {
        return gradeName;
    }

    public void setGrade_Name(String gradeName) {
        this.gradeName = gradeName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        // Maps the boolean onto both circle codes: true gives 1 and 1, false gives 2 and 2.
        isStudentSelect = isSelect?1:2;
        isPatriarchSelect = isSelect?1:2;
    }

    public int isStudentSelect() {
        return isStudentSelect;
    }

    public void setStudentSelect(int studentSelect) {
        isStudentSelect = studentSelect;
        // The class counts as selected when either circle code is 1; e.g. student 2 with parent 1
        // still leaves isSelect true, and only both codes being other than 1 clears it.
        isSelect = isStudentSelect==1?true:isPatriarchSelect==1?true:false;
    }

    public int isPatriarchSelect() {
        return isPatriarchSelect;
    }

    public void setPatriarchSelect(int patriarchSelect) {
        isPatriarchSelect = patriarchSelect;
        // Applies the same rule as the student setter, recomputed after the parent code changes.
        isSelect = isStudentSelect==1?true:isPatriarchSelect==1?true:false;
    }

    public String getClassTeacherName() {
        return classTeacherName;
    }

    public void setClassTeacherName(String classTeacherName) {
        this.classTeacherName = classTeacherName;
    }

    public String getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(String studentCount) {
        this.studentCount = studentCount;
    }
}
