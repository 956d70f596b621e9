/*
 * Pairs the combined key value used for encryption with the list of public keys it was built from.
 */
package com.braralix.crypto.key;

import com.braralix.util.Initializers;

import java.math.BigInteger;
import java.util.List;
import java.util.Objects;

public class AggregatePublicKey {
    private final List<PublicKey> public_keys;
    private final BigInteger single_key;

    public AggregatePublicKey(List<PublicKey> the_public_keys, BigInteger the_single_key) {
        public_keys = Initializers.unmodifiableRequireNonNullList(the_public_keys);
        // getKey exposes only this value; the key list affects only equals and hashCode, and list
        // equality depends on order, so the same value built from reordered keys compares unequal.
        single_key = Objects.requireNonNull(the_single_key);
    }

    public BigInteger getKey() {
        return single_key;
    }

    @Override
    public boolean equals(Object the_other) {
        boolean result = false;
        if (the_other instanceof AggregatePublicKey) {
            AggregatePublicKey apk = (AggregatePublicKey)the_other;
            result = public_keys.equals(apk.public_keys) && single_key.equals(apk.single_key);
        }
        return result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(public_keys, single_key);
    }
}
