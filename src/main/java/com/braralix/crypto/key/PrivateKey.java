/*
 * Wraps a BigInteger used as the exponent when a public key is generated; equality and hashing use
 * only that value.
 */
package com.braralix.crypto.key;

import java.math.BigInteger;
import java.util.Objects;

public class PrivateKey {
    private final BigInteger value;

    public PrivateKey(BigInteger the_value) {
        // Rejects null here with NullPointerException, so getValue never returns null.
        value = Objects.requireNonNull(the_value);
    }

    public BigInteger getValue() {
        return value;
    }

    @Override
    public boolean equals(Object the_other) {
        boolean result = false;
        if (the_other instanceof PrivateKey) {
            PrivateKey pk = (PrivateKey)the_other;
            result = value.equals(pk.value);
        }
        return result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }
}
