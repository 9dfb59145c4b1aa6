/*
 * Checks, by reflection, every class in two source packages that extends aj. It walks the source
 * folders and loads each class from its file name, skipping those outside aj. Each remaining class
 * is exercised through aj.w, the private method b and its public constructors, and the number
 * found is asserted at the end.
 */
package com.google.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.google.cache.model.CacheMessageInfo;
import com.google.cache.model.ProtoDetails;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.junit.Test;

public class MessagesTest {
    @Test
    public void everyMessageAnswersItsMethods() throws Exception {
        // b is not public, so it is looked up by its exact parameter types (int, Object) and
        // opened with setAccessible. A change to that signature throws NoSuchMethodException
        // before any class is checked.
        Method b = aj.class.getDeclaredMethod("b", int.class, Object.class);
        b.setAccessible(true);
        int messages = 0;
        for (String pkg : new String[] {"com.google.a.c.a", "com.google.cache.model"}) {
            // The path is relative to the working directory, so the test must run from the module
            // root. If a folder is missing, dir.list() gives null and the loop throws
            // NullPointerException.
            File dir = new File("src/main/java/" + pkg.replace('.', '/'));
            for (String file : dir.list()) {
                // Each entry's name with .java removed is used as a class name, so every file in
                // these folders must be a loadable top-level class. Any other file makes
                // Class.forName throw ClassNotFoundException.
                Class<?> type = Class.forName(pkg + "." + file.replace(".java", ""));
                if (!aj.class.isAssignableFrom(type)) {
                    continue;
                }
                messages++;
                aj message = (aj) aj.w(type);
                assertSame(type, message.getClass());
                assertSame(message, b.invoke(message, 6, null));
                assertSame(message, b.invoke(message, 7, null));
                Object fresh = b.invoke(message, 4, null);
                assertSame(type, fresh.getClass());
                assertNotSame(message, fresh);
                assertNotNull(b.invoke(message, 5, null));
                assertNotNull(b.invoke(message, 3, null));
                // Every public constructor is called with the single argument 0, so each must take
                // one int-compatible parameter. A public no-argument constructor would fail with
                // IllegalArgumentException.
                for (Constructor<?> constructor : type.getConstructors()) {
                    assertSame(type, constructor.newInstance(0).getClass());
                }
            }
        }
        // Pins the number of matching classes across both packages: adding or removing one fails
        // here until 83 is changed.
        assertEquals(83, messages);
        CacheMessageInfo builder = ProtoDetails.newBuilder();
        assertNotNull(builder);
    }
}
