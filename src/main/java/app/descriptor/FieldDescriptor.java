package app.descriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Metadata about individual fields of a class.
 */
public final class FieldDescriptor {

    /**
     * Equality and hash code use only the name and the property map.
     */
    private final String name;

    private final Map<Class<?>, Object> properties;

    /**
     * @return new builder
     */
    public static Builder builder(String name) {
        return new Builder(name);
    }

    /**
     * @return metadata descriptor with fieldName and no properties
     */
    public static FieldDescriptor of(String name) {
        // Descriptors built this way share the immutable empty map, so callers cannot add
        // properties afterward.
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    /**
     * The specific name of the field.
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * Annotation based qualifier. If a property is not present in the metadata then it is
     * represented by null.
     *
     * @return property
     */
    @SuppressWarnings("unchecked") // safe because properties are keyed by type.
    public <T extends Annotation> T getProperty(Class<T> annotationType) {
        return (T) properties.get(annotationType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldDescriptor)) return false;
        FieldDescriptor other = (FieldDescriptor) o;
        return this.name.equals(other.name) && this.properties.equals(other.properties);
    }

    @Override
    public int hashCode() {
        // Combines name and properties the usual way; it matches the fields compared in equals.
        return 31 * name.hashCode() + properties.hashCode();
    }

    @Override
    public String toString() {
        // Lists only the annotation values, not their type keys.
        return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + "}";
    }

    private FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /** Builder-pattern for FieldDescriptor properties. */
    public static final class Builder {

        private final String name;
        private Map<Class<?>, Object> properties = null;

        Builder(String name) {
            this.name = name;
        }

        /**
         * @see FieldDescriptor
         * @return fieldDescriptor.
         */
        public FieldDescriptor build() {
            // The map is copied on build, so later addProperty calls never change a descriptor
            // already built. The copy is also unmodifiable.
            return new FieldDescriptor(
                    name,
                    properties == null
                            ? Collections.<Class<?>, Object>emptyMap()
                            : Collections.unmodifiableMap(new HashMap<>(properties)));
        }

        /**
         * Adds a Qualifier property, name is taken from the annotation class type.
         *
         * @return the current builder.
         */
        public <T extends Annotation> Builder addProperty(T property) {
            // The map is created lazily, so a builder with no properties builds with the shared
            // empty map.
            if (properties == null) {
                properties = new HashMap<>();
            }
            properties.put(property.annotationType(), property);
            return this;
        }
    }
}
