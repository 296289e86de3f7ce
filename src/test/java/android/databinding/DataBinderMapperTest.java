/*
 * Reads the data-binding mapper's source as text and checks it against the app's real layouts
 * under Robolectric. The import lines give a map from simple binding class names to full names.
 * Each case of the form R.layout.x returning Y.bind gives a layout and its class. Each such layout
 * is inflated in a themed context; it must carry the root tag layout/x_0 and bind through
 * DataBindingUtil to exactly that class. Failures are collected, not thrown, so one run lists
 * every layout that fails.
 */
package android.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every layout that the mapper names inflates with its root tag, and DataBindingUtil binds it to
 * the binding class the mapper names for it.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    /**
     * Group 1 is the full class name and group 2 the simple name ending in Binding, matched only
     * at line starts.
     */
    private static final Pattern IMPORT = Pattern.compile("^import ([\\w.]+\\.(\\w+Binding));", Pattern.MULTILINE);
    /**
     * Any whitespace may stand between the brace and return; group 1 is the layout name, and group
     * 2 the simple class name looked up in the import map.
     */
    private static final Pattern CASE = Pattern.compile(
            "case [\\w.]*R\\.layout\\.(\\w+): \\{\\s*return (\\w+)\\.bind\\(");

    @Test
    public void everyMappedLayoutBindsToItsBindingClass() throws Exception {
        // The path is relative, so the test must run with the module folder as its working
        // directory.
        String mapper = new String(Files.readAllBytes(
                Paths.get("src/main/java/android/databinding/DataBinderMapper.java")), StandardCharsets.UTF_8);
        Map<String, String> classes = new HashMap<>();
        for (Matcher m = IMPORT.matcher(mapper); m.find(); ) {
            classes.put(m.group(2), m.group(1));
        }
        // Wrapping the application in the app theme lets layouts that read theme attributes
        // inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.lorvavo.education.school.ys.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        List<String> failures = new ArrayList<>();
        int layouts = 0;
        // The counter rises once for each case found, whether that layout passes or fails.
        for (Matcher m = CASE.matcher(mapper); m.find(); layouts++) {
            String name = m.group(1);
            try {
                // Layout ids come from reflection on R.layout, so a case naming a layout that has
                // no id ends in the catch with NoSuchFieldException.
                int id = com.lorvavo.education.school.ys.R.layout.class.getField(name).getInt(null);
                View view = inflater.inflate(id, parent, false);
                // A data-binding layout's root carries the tag layout/<name>_0; when the tag
                // differs, binding is not attempted for that layout.
                if (!("layout/" + name + "_0").equals(view.getTag())) {
                    failures.add(name + ": root tag " + view.getTag());
                    continue;
                }
                ViewDataBinding binding = DataBindingUtil.bind(view);
                if (binding == null || !binding.getClass().getName().equals(classes.get(m.group(2)))) {
                    failures.add(name + ": bound to " + (binding == null ? null : binding.getClass().getName())
                            + ", not " + classes.get(m.group(2)));
                }
            } catch (Throwable e) {
                // Catching Throwable makes an inflation error or a failing bind count against this
                // layout while the loop goes on.
                failures.add(name + ": " + e);
            }
        }
        // Guards against the patterns matching too little, which would let the test pass with
        // nothing checked.
        assertTrue("mapper cases read: " + layouts, layouts >= 476);
        assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
