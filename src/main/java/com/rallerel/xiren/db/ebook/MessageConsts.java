/*
 * Constants for a message-topic client: a client-id key, a default topic, school and group topic
 * formats whose %s takes an identifier, MQTT QoS levels with their property name, and "1"/"0"
 * on-off flags.
 */
package com.rallerel.xiren.db.ebook;

public interface MessageConsts {
    // 客户端id
    String PTP_CLIENTID = "PTP_CLIENTID";

    // 公开事件
    String TOPIC_DEFAULT = "t/event";

    // 学校事件
    String TOPIC_SCHOOL_FORMAT = "t/school/%s";

    // 分组
    String TOPIC_GROUP_FORMAT = "t/group/%s";

    // qos服务质量
    enum QoS {
        AT_MOST_ONCE,//最多只有一次(没有确认机制)
        AT_LEAST_ONCE,//至少有一次(有确认机制，每次消息传递都是有效的)
        EXACTLY_ONCE//只有一次(确认,先保存起来，防止重复)
    }

    String QOS_PROPERTY_NAME = "ActiveMQ.MQTT.QoS";

    String ON = "1";
    String OFF = "0";
}
