package cn.peldetec.wheelselector.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel adapter interface
 * Provider for building custom wheel items.
 */
public interface WheelViewAdapter {

	/**
	 * Register an observer that is called when changes happen to the data used
	 * by this adapter.
	 *
	 * @param observer
	 *            the object that gets notified when the data set changes.
	 */
	void registerDataSetObserver(DataSetObserver observer);

	/**
	 * Unregister an observer that has previously been registered with this
	 * adapter via {@link #registerDataSetObserver}.
	 *
	 * @param observer
	 *            the object to unregister.
	 */
	void unregisterDataSetObserver(DataSetObserver observer);

	/**
	 * Get a View that displays the data at the specified position in the data
	 * set. You can either create a View manually or inflate it from an XML
	 * layout file. When the View is inflated, the parent View will apply layout
	 * parameters provided in the XML file.
	 *
	 * @param index
	 *            the position of the item whose data we want within the adapter's data set.
	 * @param convertView
	 *            the old view to reuse or null.
	 * @param parent
	 *            the parent that this view will eventually be attached to.
	 * @return the item View corresponding to the data at the specified position.
	 */
	View getItem(int index, View convertView, ViewGroup parent);

	/**
	 * Get the number of items in the data set represented by this Adapter. This
	 * is the number of items in the adapter's data set, not a number of items
	 * given by {@link #getItem}.
	 *
	 * @return count of items.
	 */
	int getItemsCount();

	/**
	 * Returns an emptyItem for current cycled view
	 *
	 * @param convertView
	 *            the old view to reuse or null.
	 * @param parent
	 *            the parent that this view will eventually be attached to.
	 * @return empty item view Or null, if item views should not be cycled
	 */
	View getEmptyItem(View convertView, ViewGroup parent);
}
