/*
 * Declares an empty package-private class that has no members and no behavior.
 */
package com.ys.jsst.pmis.commommodule.util;

class Xutils {
}
