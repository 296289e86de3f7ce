/*
 * Lets a list item report whether it shows a floating header and the tag it uses.
 */
package com.zentarel.indexlib.suspension;

public interface ISuspensionInterface {

    boolean isShowSuspension();

    String getSuspensionTag();

}
