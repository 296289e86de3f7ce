package com.eva.android;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Stand-in for the eva framework (not served): a list that tells its observers what changed. Each
 * change made with notify=true sends an {@link UpdateDataToObserver} naming the kind of change and
 * the element (for a batch, the number of elements instead).
 */
public class ArrayListObservable<T> extends Observable
{
	private final ArrayList<T> dataList = new ArrayList<T>();

	/** The backing list itself (adapters share it). */
	public ArrayList<T> getDataList()
	{
		return dataList;
	}

	public T get(int index)
	{
		return dataList.get(index);
	}

	public void add(T element)
	{
		add(element, true);
	}

	public void add(T element, boolean notifyObserver)
	{
		dataList.add(element);
		if(notifyObserver)
			notifyObservers(new UpdateDataToObserver<T>(UpdateTypeToObserver.add, element));
	}

	public void add(int index, T element, boolean notifyObserver)
	{
		dataList.add(index, element);
		if(notifyObserver)
			notifyObservers(new UpdateDataToObserver<T>(UpdateTypeToObserver.add, element));
	}

	public void add(List<T> elements, boolean notifyObserver)
	{
		dataList.addAll(elements);
		if(notifyObserver)
			notifyObservers(new UpdateDataToObserver<T>(UpdateTypeToObserver.addList, null, elements.size()));
	}

	public void remove(T element)
	{
		if(dataList.remove(element))
			notifyObservers(new UpdateDataToObserver<T>(UpdateTypeToObserver.remove, element));
	}

	public void remove(int index, boolean notifyObserver)
	{
		T removed = dataList.remove(index);
		if(notifyObserver)
			notifyObservers(new UpdateDataToObserver<T>(UpdateTypeToObserver.remove, removed));
	}

	public void clear()
	{
		dataList.clear();
		notifyObservers(new UpdateDataToObserver<T>(UpdateTypeToObserver.clear, null));
	}

	public void removeObserver(Observer observer)
	{
		deleteObserver(observer);
	}

	/**
	 * Sends the given data to every observer, whether or not the list changed. Observers (lists on
	 * the screen) hear it on the main thread, also of a change made on another thread.
	 */
	@Override
	public void notifyObservers(final Object data)
	{
		if(Looper.myLooper() != Looper.getMainLooper())
		{
			new Handler(Looper.getMainLooper()).post(() -> notifyObservers(data));
			return;
		}
		setChanged();
		super.notifyObservers(data);
	}

	/** What kind of change an update reports. */
	public enum UpdateTypeToObserver
	{
		add, addList, remove, clear, unknow
	}

	/** One update sent to the observers. */
	public static class UpdateDataToObserver<T>
	{
		private final UpdateTypeToObserver updateType;
		private final T extraData;
		private final int msgCount;

		public UpdateDataToObserver(UpdateTypeToObserver updateType, T extraData)
		{
			this(updateType, extraData, extraData == null ? 0 : 1);
		}

		public UpdateDataToObserver(UpdateTypeToObserver updateType, T extraData, int msgCount)
		{
			this.updateType = updateType;
			this.extraData = extraData;
			this.msgCount = msgCount;
		}

		public UpdateTypeToObserver getUpdateType()
		{
			return updateType;
		}

		/** The element added or removed; null for a batch or a clear. */
		public T getExtraData()
		{
			return extraData;
		}

		/** How many elements the change concerns. */
		public int getMsgCount()
		{
			return msgCount;
		}
	}
}
