/*
 * People search response: code and msg as strings, with data as a list of unknown element type.
 */
package com.lorvavo.education.school.cloud.homepage.bean;

import java.util.List;

public class PeopleSearchBean {

    /**
     * code : 200
     * msg :
     * data : []
     */

    public String code;
    public String msg;
    public List<?> data;
}
