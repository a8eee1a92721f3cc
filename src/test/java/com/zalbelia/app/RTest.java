/*
 * Reflects over R's nested classes and checks every public field id: top byte 0x7f, one type byte
 * per class, and no id repeated anywhere.
 */
package com.zalbelia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsLieInTheAppPackageOneTypeEachAndNeverRepeat() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // The unsigned shift keeps just the top byte, so 0x7f020001 gives 0x7f.
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // Bits 16 to 23, so 0x7f020001 gives 0x02.
                typeBytes.add((id >> 16) & 0xff);
                assertTrue(field.getName(), seen.add(id));
            }
            assertEquals(type.getSimpleName(), 1, typeBytes.size());
        }
        // Keeps the test from passing vacuously when no fields were read.
        assertTrue("no ids found", !seen.isEmpty());
    }
}
