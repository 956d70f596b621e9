/*
 * Bundles a public key with a private key, both required to be non-null, and compares pairs by
 * both parts.
 */
package com.braralix.crypto.key;

import java.util.Objects;

public class KeyPair {
    private final PublicKey public_key;
    private final PrivateKey private_key;

    public KeyPair(PublicKey the_public_key, PrivateKey the_private_key) {
        // The constructor does not check that the public key was generated from the private key;
        // any two non-null keys are accepted.
        public_key = Objects.requireNonNull(the_public_key);
        private_key = Objects.requireNonNull(the_private_key);
    }

    public PrivateKey getPrivateKey() {
        return private_key;
    }

    public PublicKey getPublicKey() {
        return public_key;
    }

    @Override
    public boolean equals(Object the_other) {
        boolean result = false;
        if (the_other instanceof KeyPair) {
            KeyPair kp = (KeyPair)the_other;
            result = public_key.equals(kp.public_key) && private_key.equals(kp.private_key);
        }
        return result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(public_key, private_key);
    }
}
