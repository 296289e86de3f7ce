package cn.peldetec.wheelselector.singleselect;

/**
 * <p>描述：WHEEL 列表选择项点击确定的回调接口</p>
 */
public interface ItemConfirmListener {
    /**
     * 点击了确定
     * @param position 选中的position
     * @param child 选中的child
     */
    void confirm(int position, String child);
}
