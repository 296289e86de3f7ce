package com.lorvavo.education.school.cloud.informationmodule.presenter.body;

/**
 * Body of a new course question (mobile/course/thread/createThreadByCourseId). The request itself
 * is sent as form fields courseId and content, so nothing is read from this object.
 */
public class IssueQuestionBody {
}
