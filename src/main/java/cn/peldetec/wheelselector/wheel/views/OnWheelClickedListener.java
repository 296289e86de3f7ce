package cn.peldetec.wheelselector.wheel.views;

/**
 * <p>描述：wheel item clicked listener interface</p>

 */
public interface OnWheelClickedListener {

	/**
	 * Callback method to be invoked when current item clicked
	 * @param wheel
	 *            the wheel view
	 * @param itemIndex
	 *            the index of clicked item
	 */
	void onItemClicked(WheelView wheel, int itemIndex);
}
