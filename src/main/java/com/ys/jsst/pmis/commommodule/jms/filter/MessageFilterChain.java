/*
 * Holds message filters in the order they were added and runs them on a JmsMessageEntity until one
 * returns true. Each filter gets the chain itself, so it can call doFilter to pass the message on,
 * and the shared iterator makes that nested call resume at the next filter.
 */
package com.ys.jsst.pmis.commommodule.jms.filter;

import com.ys.jsst.pmis.commommodule.jms.bean.entity.JmsMessageEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class MessageFilterChain {

    private List<IMessageFilter> chain = new ArrayList<IMessageFilter>();

    /**
     * Created on the first doFilter call and kept afterwards, so every later call, nested or not,
     * moves on from the last filter that ran.
     */
    private Iterator<IMessageFilter> iterator = null;

    public MessageFilterChain() {
    }

    /**
     * 添加过滤器
     * @param filter
     */
    public void addFilter(IMessageFilter filter) {
        this.chain.add(filter);
    }

    /**
     * 移除指定的过滤器
     * @param filter
     */
    public void removeFilter(IMessageFilter filter) {
        if (this.chain.contains(filter)) {
            this.chain.remove(filter);
        }
    }

    /**
     * 添加过滤器链
     * @param filters
     */
    public void addAllFilter(Collection<IMessageFilter> filters) {
        this.chain.addAll(filters);
    }

    /**
     * 清空过滤器
     */
    public void clearFilter() {
        this.chain.clear();
    }

    /**
     * 按照添加的顺序开始执行过滤器
     * @param data 接收到的消息对象
     * @return  返回true，表示消息被完成处理；返回false，则后续的其他业务类将继续处理对应的消息
     */
    public boolean doFilter(JmsMessageEntity data) {
        // Stays false when data is null or the chain is empty.
        boolean astrict = false;

        if (data != null) {
            if (this.iterator == null) {
                this.iterator = this.chain.iterator();
            }

            while (this.iterator.hasNext()) {
                astrict = this.iterator.next().doFilter(data, this);
                // A true result stops the loop, so later filters never see the message.
                if (true == astrict) {
                    break;
                }
            }
        }

        return astrict;
    }
}
