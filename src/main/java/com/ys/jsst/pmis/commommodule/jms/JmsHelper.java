/*
 * Static queries and updates over stored JMS message rows, run through LitePal's DataSupport and
 * keyed by msg_id, msg_type code, from_id or the business keys key1 to key3. The ack column is a
 * string flag: setAck writes "1" and clearAck writes "0". The finders for new messages treat a row
 * as unacknowledged when its ack is not "1", or, in findAllNewMessage, when it is exactly "0" or
 * blank. Every method taking a MsgType matches on its exact code(), never on a prefix.
 */
package com.ys.jsst.pmis.commommodule.jms;

import android.content.ContentValues;

import com.ys.jsst.pmis.commommodule.jms.bean.entity.JmsMessageEntity;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.List;

import org.litepal.crud.DataSupport;

public abstract class JmsHelper {

    /**
     * Returns true when at least one stored row has the entity's msg_id. No other field is
     * compared, so a row with the same id but different content still counts as existing.
     */
    public static boolean exists(JmsMessageEntity entity) {

        List<JmsMessageEntity> jmsMessageEntities = DataSupport.where("msg_id = ?", entity.getMsg_id()).find(JmsMessageEntity.class);
        if (jmsMessageEntities != null && jmsMessageEntities.size() > 0) {

            return true;
        }

        return false;
    }


    /**
     * Flags every row sharing this msg_id as acknowledged, which hides those rows from
     * findNewMessage and findFirstNewMessageBy.
     */
    public static void setAck(String msg_id) {
        ContentValues values = new ContentValues();
        values.put("ack", "1");

        DataSupport.updateAll(JmsMessageEntity.class, values, "msg_id = ?", msg_id);
    }

    /**
     * Resets the flag to "0", so the rows show up again in every finder for unacknowledged
     * messages.
     */
    public static void clearAck(String msg_id) {
        ContentValues values = new ContentValues();
        values.put("ack", "0");

        DataSupport.updateAll(JmsMessageEntity.class, values, "msg_id = ?", msg_id);
    }

    /**
     * 根据 msg_id删除一条消息
     *
     * @param msg_id
     */
    public static void deleteById(String msg_id) {
        DataSupport.deleteAll(JmsMessageEntity.class, "msg_id = ?", msg_id);
    }

    /**
     * 删除一条消息
     * @param msg
     */
    public static void delete(JmsMessageEntity msg) {
        // Only the entity's msg_id is used, so every row carrying that id is removed, not just
        // this instance.
        deleteById(msg.getMsg_id());
    }

    /**
     * 根据业务中的key1和key2 删除一条消息
     *
     * @param key1
     * @param key2
     */
    public static void delete(String key1, String key2) {
        // Neither msg_type nor ack is checked, so matching rows of every type are removed.
        DataSupport.deleteAll(JmsMessageEntity.class, "key1 = ? and key2 =?", key1, key2);
    }

    /**
     * 删除类型为msg_type的所有消息
     *
     * @param msg_type
     */
    public static void deleteAll(MsgType msg_type) {
        DataSupport.deleteAll(JmsMessageEntity.class, "msg_type = ? ", msg_type.code());
    }

    /**
     * 根据类型为msg_type 根据from_id 删除所有消息
     *
     * @param msg_type
     * @param from_id
     */
    public static void deleteAll(MsgType msg_type, String from_id) {
        DataSupport.deleteAll(JmsMessageEntity.class, "msg_type = ? and from_id = ?", msg_type.code(), from_id);
    }

    /**
     * 根据类型为msg_type 根据业务中的key1、key2和key3 删除所有消息
     *
     * @param msg_type
     * @param key1
     * @param key2
     * @param key3
     */

    public static void deleteAll(MsgType msg_type, String key1, String key2, String key3) {

        DataSupport.deleteAll(JmsMessageEntity.class, "msg_type = ? and key1 = ? and key2 = ? and key3 = ?", msg_type.code(), key1, key2, key3);
    }

    /**
     * 查找所有未确认消息
     *
     * @return
     */
    public static List<JmsMessageEntity> findAllNewMessage() {
        // Unlike findNewMessage, this accepts only the exact ack values "0" and blank, and it
        // spans all message types.
        return DataSupport.where("ack = ? or ack = ?", "0", "").find(JmsMessageEntity.class);
    }

    public static List<JmsMessageEntity> findAllMessage() {
        return DataSupport.findAll(JmsMessageEntity.class);
    }

    /**
     * 根据类型为msg_type 查询所有未确认消息
     *
     * @param msg_type
     * @return
     */
    public static List<JmsMessageEntity> findNewMessage(MsgType msg_type) {
        return DataSupport.where("msg_type = ? and  ack != ?", msg_type.code(), "1").find(JmsMessageEntity.class);
    }

    /**
     * 根据类型及业务中的key1和key2查询消息，key2为空时只按key1查询
     *
     * @param msg_type
     * @param key1
     * @param key2
     * @return
     */
    public static List<JmsMessageEntity> findNewMessage(MsgType msg_type, String key1, String key2) {
        List<JmsMessageEntity> all;
        // Neither branch filters on ack, so acknowledged messages are returned too. When key2 is
        // empty, for example, every row of the type with the given key1 is returned, whatever its
        // key2 holds.
        if (StringUtils.isNotEmpty(key2)) {
            all = DataSupport.where("msg_type = ? and key1 = ? and key2 = ?", msg_type.code(), key1, key2).find(JmsMessageEntity.class);
        } else {
            all = DataSupport.where("msg_type = ? and key1 = ? ", msg_type.code(), key1).find(JmsMessageEntity.class);
        }

        return all;
    }

    /**
     * 根据类型为msg_type 根据from_id查询所有未确认消息
     *
     * @param msg_type
     * @param from_id
     * @return
     */
    public static List<JmsMessageEntity> findNewMessage(MsgType msg_type, String from_id) {
        // Combines the type, sender and not-acknowledged conditions. Each must hold for a row to
        // be returned.
        return DataSupport.where("msg_type = ? and from_id = ? and ack != ? ", msg_type.code(), from_id, "1").find(JmsMessageEntity.class);
    }

    /**
     * 根据类型为msg_type  查询第一条未确认消息
     *
     * @param msg_type
     * @return
     */
    public static JmsMessageEntity findFirstNewMessageBy(MsgType msg_type) {
        // Returns a single row, the first match in LitePal's default ordering, rather than a list.
        return DataSupport.where("msg_type = ? and  ack != ? ", msg_type.code(), "1").findFirst(JmsMessageEntity.class);
    }

}
