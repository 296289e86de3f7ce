/*
 * Collects each bean's resource name into a new list in the same order; null names are kept and a
 * null list throws.
 */
package com.ys.jsst.pmis.commommodule.utils;

import com.ys.jsst.pmis.commommodule.bean.UserResourcesBean;

import java.util.ArrayList;
import java.util.List;

public class UserResourcesUtil
{

	public static List<String> getValueableResourcesStrs(List<UserResourcesBean> dataList)
	{
		List<String> resourcesStrs = new ArrayList<String>();
		for (int i = 0, size = dataList.size(); i < size; i++)
		{
			resourcesStrs.add(dataList.get(i).getResourceName());
		}
		return resourcesStrs;
	}

}
