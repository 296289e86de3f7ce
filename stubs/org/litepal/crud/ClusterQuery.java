package org.litepal.crud;

import android.database.Cursor;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LitePal's query builder (see org.litepal.LitePal): the conditions of where(), an
 * order, and find or findFirst over a class's table.
 */
public class ClusterQuery {

    String[] conditions;
    private String orderBy;

    public ClusterQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return find(modelClass, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = find(modelClass, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    private <T> List<T> find(Class<T> modelClass, String limit) {
        List<T> list = new ArrayList<>();
        Cursor cursor = LitePal.getDatabase().query(LitePal.tableName(modelClass), null,
                DataSupport.clause(conditions), DataSupport.args(conditions), null, null, orderBy, limit);
        try {
            while (cursor.moveToNext()) {
                list.add(DataSupport.read(cursor, modelClass));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
