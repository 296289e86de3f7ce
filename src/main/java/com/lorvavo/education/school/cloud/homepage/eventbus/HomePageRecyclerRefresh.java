/*
 * Empty marker class: only its type carries meaning, with no data.
 */
package com.lorvavo.education.school.cloud.homepage.eventbus;

public class HomePageRecyclerRefresh {
}
