package org.litepal;

/**
 * Stand-in for LitePal's description of an extra database (see LitePal): its name and version, which
 * LitePal.use switches to.
 */
public class LitePalDB {

    final String dbName;
    final int version;

    public LitePalDB(String dbName, int version) {
        this.dbName = dbName;
        this.version = version;
    }
}
