/*
 * Checks FieldDescriptor equality, hashing and property lookup. Descriptors built from the same
 * name and annotation are equal, a bare FieldDescriptor.of differs, and a built descriptor does
 * not pick up properties added to its builder later.
 */
package app.descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.annotation.Retention;

import org.junit.Test;

public class FieldDescriptorTest {

    @Test
    public void builtDescriptorsCompareByNameAndProperties() {
        FunctionalInterface tag = Runnable.class.getAnnotation(FunctionalInterface.class);
        FieldDescriptor.Builder builder = FieldDescriptor.builder("weight").addProperty(tag);
        FieldDescriptor built = builder.build();
        assertEquals(FieldDescriptor.builder("weight").addProperty(tag).build(), built);
        assertEquals(FieldDescriptor.builder("weight").addProperty(tag).build().hashCode(), built.hashCode());
        assertSame(tag, built.getProperty(FunctionalInterface.class));
        assertNotEquals(FieldDescriptor.of("weight"), built);

        builder.addProperty(FunctionalInterface.class.getAnnotation(Retention.class));
        // The Retention property added after build is absent from the built descriptor.
        assertNull(built.getProperty(Retention.class));
    }
}
