/*
 * Robolectric test checking that AppContext's instance is the test application, and that its
 * transient-variable store returns a value put under a key, typed by the caller, and null for an
 * unknown key.
 */
package com.obsato.android.common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class AppContextTest {

    @Test
    public void initialisedByAppAndKeepsTransientVariables() {
        assertSame(RuntimeEnvironment.getApplication(), AppContext.getInstance());
        AppContext.putTransientVariable("count", 3);
        Integer count = AppContext.getTransientVariable("count");
        assertEquals(Integer.valueOf(3), count);
        assertNull(AppContext.getTransientVariable("none"));
    }
}
