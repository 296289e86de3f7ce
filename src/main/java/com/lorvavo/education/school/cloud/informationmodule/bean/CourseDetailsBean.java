/*
 * Holds the parsed course detail answer (course, teacher and a flat list of catalogue entries) and
 * turns that flat list into per-chapter groups. The flat list stays as received in lesson. A
 * caller passes a list to setPackageingLessonData, which builds a SparseArray of groups that
 * getPackageingLessonData then returns, and until that call the grouped view is null.
 */
package com.lorvavo.education.school.cloud.informationmodule.bean;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of mobile/new/course/detail: the course, its teacher and its flat lesson list (chapter entries followed by their lessons).
 */
public class CourseDetailsBean {

    /**
     * Key of the group of lessons without a chapter (read by CoursesCatalogueListFragment).
     */
    public static final int NO_CHAPTER_KEY = 100801;

    private CourseData course;
    private TeacherData teacher;
    private List<LessonData> lesson;
    /**
     * Marked transient, so serialization leaves it out. It is derived rather than read from the
     * answer, and each setPackageingLessonData call rebuilds it whole.
     */
    private transient SparseArray<List<LessonData>> packageingLessonData;

    public CourseData getCourse() {
        return course;
    }

    public void setCourse(CourseData course) {
        this.course = course;
    }

    public TeacherData getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherData teacher) {
        this.teacher = teacher;
    }

    public List<LessonData> getLesson() {
        return lesson;
    }

    public void setLesson(List<LessonData> lesson) {
        this.lesson = lesson;
    }

    /**
     * Returns null until setPackageingLessonData has run once. After that it is never null, though
     * it may be empty.
     */
    public SparseArray<List<LessonData>> getPackageingLessonData() {
        return packageingLessonData;
    }

    /**
     * Groups the flat lesson list by chapter: each group is keyed by the chapter's id and starts
     * with the chapter entry, followed by its lessons in list order. Lessons whose chapter is not
     * in the list go to the group NO_CHAPTER_KEY, headed by an entry without a title.
     */
    public void setPackageingLessonData(List<LessonData> lessons) {
        // A fresh array on each call, so groups from an earlier list never carry over into this
        // one. A null or empty input leaves it empty.
        SparseArray<List<LessonData>> groups = new SparseArray<>();
        if (lessons != null) {
            // Chapters are registered in a first pass, so a lesson listed before its own chapter
            // still finds that chapter's group in the second pass.
            for (LessonData data : lessons) {
                // equalsIgnoreCase on the literal accepts any letter case and returns false for a
                // null itemType, so such entries are skipped rather than failing.
                if ("chapter".equalsIgnoreCase(data.getItemType())) {
                    List<LessonData> group = new ArrayList<>();
                    group.add(data);
                    // SparseArray.put replaces an existing value, so when two chapters share an id
                    // only the later chapter's group remains.
                    groups.put(data.getId(), group);
                }
            }
            for (LessonData data : lessons) {
                // Entries of any other type, including chapters and null types, are not added to a
                // group here.
                if (!"lesson".equalsIgnoreCase(data.getItemType())) {
                    continue;
                }
                // A lesson whose chapterId matches no chapter (for example 0, with no chapter of
                // id 0) falls through to the no-chapter group. Example: entries [chapter id 5,
                // lesson chapterId 5, lesson chapterId 9] give group 5 = [chapter 5, first lesson]
                // and group NO_CHAPTER_KEY = [untitled header, second lesson].
                List<LessonData> group = groups.get(data.getChapterId());
                if (group == null) {
                    group = groups.get(NO_CHAPTER_KEY);
                    if (group == null) {
                        // The synthetic header gives this group the same shape as a real chapter
                        // group, led by one chapter item. Its id stays 0 and its title is empty.
                        LessonData header = new LessonData();
                        header.setItemType("chapter");
                        header.setLessonTitle("");
                        group = new ArrayList<>();
                        group.add(header);
                        // The group is created only when it is first needed, so no header appears
                        // when every lesson has a known chapter.
                        groups.put(NO_CHAPTER_KEY, group);
                    }
                }
                group.add(data);
            }
        }
        // SparseArray keeps its keys sorted, so iterating by index visits groups by ascending
        // chapter id rather than list order. NO_CHAPTER_KEY comes after every chapter with a
        // smaller id.
        this.packageingLessonData = groups;
    }

    public static class CourseData {

        private int id;
        private String title;
        private String studentNum;
        private String videoCount;
        private String praise;
        private String about;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStudentNum() {
            return studentNum;
        }

        public void setStudentNum(String studentNum) {
            this.studentNum = studentNum;
        }

        public String getVideoCount() {
            return videoCount;
        }

        public void setVideoCount(String videoCount) {
            this.videoCount = videoCount;
        }

        public String getPraise() {
            return praise;
        }

        public void setPraise(String praise) {
            this.praise = praise;
        }

        public String getAbout() {
            return about;
        }

        public void setAbout(String about) {
            this.about = about;
        }
    }

    public static class TeacherData {

        private String name;
        private String teachAge;
        private String grade;
        private String subject;
        private String about;
        private String picture;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTeachAge() {
            return teachAge;
        }

        public void setTeachAge(String teachAge) {
            this.teachAge = teachAge;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getAbout() {
            return about;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }

    /**
     * One catalogue entry: itemType "chapter" (id is the chapter's) or "lesson" (chapterId names its chapter).
     */
    public static class LessonData {

        private int id;
        private int lessonId;
        private int chapterId;
        private String itemType;
        private String lessonTitle;
        private String mediaUri;
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLessonId() {
            return lessonId;
        }

        public void setLessonId(int lessonId) {
            this.lessonId = lessonId;
        }

        public int getChapterId() {
            return chapterId;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getLessonTitle() {
            return lessonTitle;
        }

        public void setLessonTitle(String lessonTitle) {
            this.lessonTitle = lessonTitle;
        }

        public String getMediaUri() {
            return mediaUri;
        }

        public void setMediaUri(String mediaUri) {
            this.mediaUri = mediaUri;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
