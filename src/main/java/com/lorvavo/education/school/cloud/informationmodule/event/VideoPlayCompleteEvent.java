/*
 * A fieldless marker event; an instance carries nothing beyond its type.
 */
package com.lorvavo.education.school.cloud.informationmodule.event;

public class VideoPlayCompleteEvent {
    /**
     * 视频播放完成
     */
}
