package cn.peldetec.wheelselector.mulpicker;

import java.util.Map;

/**
 * <p>描述：地址选择的确定后回调接口</p>
 */
public interface AddressConfirmListener {
    /**
     * 确定
     * @param province 省
     * @param city 市
     * @param district 县（区）
     */
    void confirm(Map<String, Object> province, Map<String, Object> city, Map<String, Object> district);
}
