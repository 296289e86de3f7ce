/*
 * Builds a three-level tree of NodeInt rows, with a school on top, a grade under it and a class
 * under the grade. It checks which rows CollapseableMultiAdapter2 lists as parent rows are
 * clicked.
 */
package com.ys.jsst.pmis.commommodule.ui.adapter.collapseableadapter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** A tree of NodeInt rows with the default comparator opens and closes by its parent rows. */
@RunWith(RobolectricTestRunner.class)
public class CollapseableMultiAdapter2Test {

    @Test
    public void parentRowsShowAndHideTheirChildren() {
        NodeInt school = node(NodeInt.TOP_PARENT_ID, 0);
        school.setShowChild(true);
        NodeInt grade = node(1, NodeInt.TOP_PARENT_ID);
        NodeInt clazz = node(2, 1);
        CollapseableMultiAdapter2 adapter = new CollapseableMultiAdapter2();
        adapter.setAllDatas(Arrays.asList(school, grade, clazz));
        // Only the school shows its children, so the grade is listed but the class under the
        // closed grade stays hidden.
        assertEquals(Arrays.asList(school, grade), adapter.getItems());

        adapter.parentClick(grade, 1);
        assertEquals(Arrays.asList(school, grade, clazz), adapter.getItems());
        adapter.parentClick(school, 0);
        // Closing the school hides the class too, even though the grade above it was open.
        assertEquals(Arrays.asList(school), adapter.getItems());
    }

    private static NodeInt node(int id, int parentId) {
        NodeInt node = new NodeInt();
        node.setId(id);
        node.setParentId(parentId);
        return node;
    }
}
