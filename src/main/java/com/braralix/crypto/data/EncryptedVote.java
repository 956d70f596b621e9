package com.braralix.crypto.data;

import java.math.BigInteger;
import java.util.Objects;

/**
 * One encrypted mark, the ElGamal pair (a, b), both non-null. Two votes are equal only when both
 * values are equal, matching hashCode, which covers both.
 */
public class EncryptedVote {
    private final BigInteger a;
    private final BigInteger b;

    public EncryptedVote(BigInteger the_a, BigInteger the_b) {
        a = Objects.requireNonNull(the_a);
        b = Objects.requireNonNull(the_b);
    }

    public BigInteger getA() {
        return a;
    }

    public BigInteger getB() {
        return b;
    }

    @Override
    public boolean equals(Object the_other) {
        boolean result = false;
        if (the_other instanceof EncryptedVote) {
            EncryptedVote ev = (EncryptedVote)the_other;
            result = a.equals(ev.a) && b.equals(ev.b);
        }
        return result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
