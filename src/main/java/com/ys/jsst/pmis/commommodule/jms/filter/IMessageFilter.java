package com.ys.jsst.pmis.commommodule.jms.filter;

import com.ys.jsst.pmis.commommodule.jms.bean.entity.JmsMessageEntity;

/**
 * Returning true ends the chain, so the remaining filters skip this message.
 */
public interface IMessageFilter {

    /**
     * 消息处理过滤器方法
     * @param data  消息对象
     * @param chain 过滤器链
     * @return  返回true，表示过滤器将消息处理完成，不执行后续的过滤器
     *          返回false，表示过滤器只是对消息进行特定处理，后续的过滤器依然会进行消息处理
     */
    boolean doFilter(JmsMessageEntity data, MessageFilterChain chain);
}
