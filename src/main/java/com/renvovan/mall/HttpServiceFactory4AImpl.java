/*
 * Provides one app-wide factory that lazily creates and caches the HTTP service used to reach the
 * mall server. Static helpers send raw SQL text through such a service and reshape the reply.
 * queryDataRoot wraps the SQL in a request and sends it, and queryData unpacks the reply into
 * rows. queryItems and queryIdNames build on queryData to return the first row or id and name
 * pairs. constructGetSql assembles the SELECT text they send.
 */
package com.renvovan.mall;

import com.eva.android.HttpService4A;
import com.eva.android.HttpServiceFactory4A;
import com.eva.epc.common.dto.IdName;
import com.eva.epc.common.util.CommonUtils;
import com.eva.framework.dto.DataFromClient;
import com.eva.framework.dto.DataFromServer;

import java.util.Vector;

public class HttpServiceFactory4AImpl extends HttpServiceFactory4A
{
	/**
	 * Single shared instance, created on the first getInstance call.
	 */
	private static HttpServiceFactory4AImpl instance = null;
	
	/**
	 * 为本App工厂类的单实例提供访问入口哦.
	 * 
	 * @return 返回本App的工厂类实现类的单实例
	 */
	public static HttpServiceFactory4AImpl getInstance()
	{
		if(instance == null)
			instance = new HttpServiceFactory4AImpl();
		return instance;
	}
	
	@Override
	public HttpService4A getService(String serviceName)
	{
		// Services are cached by name in the base class map; only default_service is created on
		// demand, and any other uncached name returns null.
		HttpService4A serviceInstance = (HttpService4A)this.getServiceInstances().get(serviceName);
		
		if(serviceInstance == null)
		{
			if("default_service".equals(serviceName))
			{
				// Registered right after creation so later calls reuse the same instance.
				serviceInstance = new HttpService4A(serviceName, MallGlobal.HTTP_SERVER_CONTROLLER_URL_ROOT, "MyController");
				
				this.addServices(serviceName, serviceInstance);
			}
		}
		
		return serviceInstance;
	}
	
	
	/**
	 * 本App专用的辅助工具类.
	 */
	public static class AToolKits
	{
		/**
		 * 用于从服务端获取Vector格式的数据集.
		 * <p>
		 * 此方法为queryDataRoot()方法的进一步封装，服务端返回的Vector&lt;Vector&gt;格式数据集
		 * 封装于DataFromServer的returnValue中。
		 *
		 * @param httpService 使用哪个http服务访问远程数据
		 * @param SQLStr 要执行的SQL语句
		 * @return 返回的结果Vector<Vector>，调用失败时返回null
		 */
		public static Vector<Vector> queryData(HttpService4A httpService, String SQLStr)
		{
			boolean success = true;
			// 调用结果集的Vector形态封装
			Vector<Vector> retVec	= null;
			
			// A failed call leaves retVec null, while success without a return value yields an
			// empty Vector, so callers can tell failure from no rows.
			DataFromServer dfs = HttpServiceFactory4AImpl.AToolKits.queryDataRoot(httpService, SQLStr);
			// 检查调用api是否成功
			success = HttpServiceFactory4A.isSuccess(dfs, null);

			// 正确获得本业务数据
			if(success)
			{
				// 后台处理成功
				if(dfs.getReturnValue() == null)
					// 后台成功但无返回值时返回空的Vector
					retVec = new Vector<Vector>();
				else
					// 获取数据
					retVec = (Vector)dfs.getReturnValue();
			}
			
			return retVec;
		}
		
		/**
		 * 用于从服务端获取DataFromServer格式的查询结果.
		 */
		public static DataFromServer queryDataRoot(HttpService4A httpService, String SQLStr)
		{
			// Fails with a RuntimeException instead of sending anything.
			if(httpService == null)
				throw new RuntimeException("queryDataRoot中httpService不可为null，请确认！");
			
			// The SQL string travels as the request's new data under processor 0 and dispatch id
			// 22.
			DataFromClient dfc = DataFromClient.n().setProcessorId(0).setJobDispatchId(22).setNewData(SQLStr);
			return httpService.sendObjToServer(dfc);
		}
		
		
		/**
		 * 返回符合条件的一条项对应的指定列的值.
		 *
		 * @param table 表名
		 * @param columns 需返回的列名（多列时可用","分隔）
		 * @param where 搜索条件
		 * @return 成功返回指定列对应的值，该返回可只含1个元素时也可含多个元素，由队列中第n个元素(String)对应调用方传入的columns中的第n个
		 */
		public static String[] queryItems(HttpService4A httpService, String table, String columns, String where)
		{
			return queryItems(httpService, constructGetSql(table, columns, where));
		}

		/**
		 * 返回查询结果中第一行各列的值.
		 *
		 * @param SQLStr
		 * @return
		 */
		public static String[] queryItems(HttpService4A httpService, String SQLStr)
		{
			String[] ret = null;
			Vector<Vector> retVec = queryData(httpService, SQLStr);
			// Only the first row is returned, and null means failure or no rows. Its cells must be
			// Strings, since toArray into a String[] throws ArrayStoreException otherwise.
			if(retVec != null && retVec.size() > 0)
			{
				Vector r = retVec.get(0);
				ret = new String[r.size()];
				r.toArray(ret);
			}
			return ret;
		}

		/**
		 *  加工命令，用于具有id和name的名称字典表
		 *
		 * @param table
		 * @param queryFieldNames 要查询的字段名，第1个为id，第2个为name，即IdName对象中的id和name。如：id,name
		 * @param where
		 * @param other
		 * @return
		 */
		public static IdName[] queryIdNames(HttpService4A httpService, String table, String queryFieldNames, String where, String other)
		{
			// When other is empty, the result is ordered by the first requested column, e.g.
			// queryFieldNames "id,name" gives " ORDER BY id".
			return queryIdNames(httpService, constructGetSql(table, queryFieldNames, where,
					CommonUtils.isStringEmpty(other, true) ? " ORDER BY " + queryFieldNames.split(",")[0] : other));
		}

		/** 加工命令，用于具有id和name的名称字典表 */
		public static IdName[] queryIdNames(HttpService4A httpService, String SQLStr)
		{
			IdName[] citems;
			Vector<Vector> vecs = queryData(httpService, SQLStr);
			// Keeps three outcomes apart: null for a failed call, an empty array for no rows,
			// otherwise one IdName per row.
			if(vecs == null)
			{
				citems = null;
			}
			else if(vecs.size() == 0)
			{
				citems = new IdName[0];
			}
			else
			{
				citems = new IdName[vecs.size()];
				citems = constructIdNames(vecs);
			}
			return citems;
		}

		/** 加工命令，用于具有id和name的名称字典表；只有1列时id与name相同 */
		public static IdName[] constructIdNames(Vector<Vector> itemsVec)
		{
			IdName[] citems;
			if (itemsVec == null || itemsVec.size() == 0)
			{
				citems = new IdName[0];
			}
			else
			{
				citems = new IdName[itemsVec.size()];
				// The first row's width decides for all rows. With one column each id doubles as
				// the name; otherwise column 1 is the name and further columns are ignored.
				boolean oneColumn = itemsVec.get(0).size() == 1;// 1列的表
				for (int i = 0; i < itemsVec.size(); i++)
				{
					Vector row = itemsVec.get(i);
					Object id = row.get(0);
					Object name = oneColumn ? id : row.get(1);
					citems[i] = new IdName(id, name);
				}
			}
			return citems;
		}


		/**
		 * 辅助构造Get请求中的Sql语句.
		 *
		 * @param table 表名
		 * @param columns 需返回的列名
		 * @param where 搜索条件
		 * @return
		 */
		public static String constructGetSql(String table, String columns, String where)
		{
			return constructGetSql(table, columns, where, null);
		}

		/**
		 * 辅助构造Get请求中的Sql语句.
		 *
		 * @param table 表名
		 * @param columns 需返回的列名
		 * @param where 搜索条件
		 * @param other 其它查询条件
		 * @return
		 */
		public static String constructGetSql(String table, String columns, String where, String other)
		{
			// columns is appended as given and FROM only when table is non-empty, e.g. ("t",
			// "a,b", "x=1", null) gives "SELECT a,b FROM t WHERE x=1" followed by two spaces.
			StringBuffer sql = new StringBuffer("SELECT ").append(columns);
			if (!CommonUtils.isStringEmpty(table))
			{
				sql.append(" FROM ").append(table);
			}
			if (!CommonUtils.isStringEmpty(where, true))
			{
				sql.append(" WHERE ").append(where).append("  ");// 后面多留两个空格，这样方便后面的 ORDER XXX 之类的子句没有空格也能过
			}
			// other is appended with no separator of its own, so without a WHERE clause it must
			// bring its own leading space, as the ORDER BY built in queryIdNames does.
			if (!CommonUtils.isStringEmpty(other, true))
			{
				sql.append(other);
			}

			return sql.toString();
		}
	}
}
