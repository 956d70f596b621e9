package com.braralix.util;

/**
 * Provides helper methods to support {@link Object#equals(Object)}
 * implementations.
 */
public final class EqualsHelper {
    private EqualsHelper() {
    }

    /**
     * Compare two objects, handling null.
     * 
     * @param the_first
     *            The first object, nullable
     * @param the_second
     *            The second object, nullable
     * @return If both objects are null, they are equal. If the first is null
     *         but the second is not, they are not equal. Otherwise, dispatch
     *         {@link Object#equals(Object)}
     */
    public static boolean nullableEquals(final Object the_first, final Object the_second) {
        boolean result;
        // Only the first argument is null-checked; a non-null first with a null second is left to
        // its own equals method.
        if (the_first == null) {
            result = the_second == null;
        } else {
            result = the_first.equals(the_second);
        }
        return result;
    }
}
