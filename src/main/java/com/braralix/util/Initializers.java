package com.braralix.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Collects helper methods to support class initialization, especially dealing with diverse
 * collection types.
 */
public final class Initializers {
    private Initializers() {
    }

    /**
     * Check that all elements are non-null.
     *
     * @param the_collection The collection to be checked, not null
     * @return The original collection, now verified to have no null elements.
     */
    public static <T> Collection<T> requireNonNullElements(final Collection<T> the_collection) {
        Objects.requireNonNull(the_collection);
        if (the_collection.stream().anyMatch(Objects::isNull)) {
            throw new NullPointerException("collection contains a null element");
        }
        // Returns the same instance, not a copy.
        return the_collection;
    }

    public static <T> List<T> unmodifiableRequireNonNullList(final List<T> the_list) {
        // The copy is taken after the null check, so later changes to the caller's list do not
        // show through.
        return Collections.unmodifiableList(new ArrayList<>(requireNonNullElements(the_list)));
    }

    public static <K, V> Map<K, V> unmodifiableRequireNonNullMap(final Map<K, V> the_map) {
        Objects.requireNonNull(the_map);
        // Rejects any null key or value before copying.
        if (the_map.keySet().stream().anyMatch(Objects::isNull)
                || the_map.values().stream().anyMatch(Objects::isNull)) {
            throw new NullPointerException("map contains a null key or value");
        }
        // Copying into a HashMap means the result's iteration order need not match the input's.
        return Collections.unmodifiableMap(new HashMap<>(the_map));
    }
}
