package org.litepal;

/**
 * Stand-in for LitePal's description of an extra database (see LitePal): the app builds one and
 * then stays on the default database.
 */
public class LitePalDB {

    public LitePalDB(String dbName, int version) {
    }
}
