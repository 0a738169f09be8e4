/*
 * Inflates every generated view binding class of the app and checks that each returns a root view,
 * so a layout whose ids do not match its binding fails here. The classes are found by listing the
 * main classes output folder next to this test's compiled class.
 */
package com.symezo.ftsskey.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import com.symezo.ftsskey.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

@RunWith(RobolectricTestRunner.class)
public class BindingInflationTest {

    /** Every binding class inflates its layout: bind throws when an id is missing or mistyped. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // A theme wrapper is used so views that read theme attributes can inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_NoActionBar));
        File dir = new File(ViewBinding.class.getClassLoader()
                .getResource("com/symezo/ftsskey/databinding/BindingInflationTest.class").toURI())
                .getParentFile();
        // Assumes the main and test outputs sit in sibling folders named classes and test-classes.
        File mainDir = new File(dir.getPath().replace("test-classes", "classes"));
        int count = 0;
        for (String name : mainDir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.symezo.ftsskey.databinding." + name.replace(".class", ""));
            try {
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(name, binding.getRoot());
            } catch (InvocationTargetException e) {
                // The reflective call wraps failures; the cause is rethrown under the binding's
                // file name.
                throw new AssertionError(name + ": " + e.getCause(), e.getCause());
            }
            count++;
        }
        // The count fails the test if the folder lookup finds fewer or more bindings than
        // expected.
        assertEquals(46, count);
    }
}
