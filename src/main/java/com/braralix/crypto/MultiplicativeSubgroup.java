/*
 * Does modular arithmetic over a prime fixed at construction: it reduces values mod the prime,
 * raises the stored generator to a power, and draws random residues. Equality and hashing use the
 * prime and the generator, not the random source.
 */
package com.braralix.crypto;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Objects;

public class MultiplicativeSubgroup {
    private final SecureRandom random;
    private final BigInteger prime;
    private final BigInteger generator;

    public MultiplicativeSubgroup(long the_prime, long the_generator) {
        prime = BigInteger.valueOf(the_prime);
        generator = BigInteger.valueOf(the_generator);
        random = new SecureRandom();
    }

    public BigInteger freshMember() {
        // nextLong can be negative, but BigInteger.mod always returns a non-negative result (for
        // example, -5 mod 7 gives 2), so results fall in 0 to prime−1.
        return normalize(BigInteger.valueOf(random.nextLong()));
    }

    public BigInteger normalize(BigInteger the_value) {
        Objects.requireNonNull(the_value);
        // BigInteger.mod throws ArithmeticException if the prime is not positive.
        return the_value.mod(prime);
    }

    public BigInteger fromGenerator(BigInteger the_value) {
        Objects.requireNonNull(the_value);
        // A negative exponent works only when the generator is invertible mod the prime; otherwise
        // modPow throws ArithmeticException.
        return generator.modPow(the_value, prime);
    }

    public BigInteger getPrime() {
        return prime;
    }

    @Override
    public boolean equals(Object the_other) {
        boolean result = false;
        if (the_other instanceof MultiplicativeSubgroup) {
            MultiplicativeSubgroup ms = (MultiplicativeSubgroup)the_other;
            result = prime.equals(ms.prime) && generator.equals(ms.generator);
        }

        return result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(prime, generator);
    }
}
