/*
 * Checks EncryptionFactory against hand-computed values in the test group: public keys as powers
 * of the generator, the aggregate key as a product of ten keys, and encrypting a mark. It also
 * checks rejecting an out-of-range random value and combining two votes, decrypting through the
 * shared election's summed secret.
 */
package com.braralix.crypto;

import com.braralix.TestElection;
import com.braralix.crypto.data.EncryptedVote;
import com.braralix.crypto.key.KeyPair;
import com.braralix.crypto.key.PrivateKey;

import org.junit.Test;

import java.math.BigInteger;
import java.util.List;

import static com.braralix.TestElection.GENERATOR;
import static com.braralix.TestElection.PRIME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class EncryptionFactoryTest {
    private final TestElection election = new TestElection("Marion");
    private final EncryptionFactory factory = election.factory;

    @Test
    public void publicKeyIsGeneratorToThePrivateKey() {
        // 3^5 = 243, below 991, so no reduction takes place.
        assertEquals(BigInteger.valueOf(243),
                     factory.generatePublicKey(new PrivateKey(BigInteger.valueOf(5))).getValue());
    }

    @Test
    public void aggregateKeyIsTheProductOfExactlyTenKeys() {
        BigInteger product = BigInteger.ONE;
        for (KeyPair trustee : election.trustees) {
            product = product.multiply(trustee.getPublicKey().getValue()).mod(PRIME);
        }
        assertEquals(product, election.key.getKey());
        // A copied list with equal keys must give an equal aggregate key.
        assertEquals(election.key, factory.computeAggregateKey(List.copyOf(election.public_keys)));

        // Nine keys instead of the ten trustees must be rejected.
        assertThrows(IllegalArgumentException.class,
                     () -> factory.computeAggregateKey(election.public_keys.subList(0, 9)));
    }

    @Test
    public void encryptsAMarkAsGeneratorToTheMark() {
        BigInteger r = BigInteger.valueOf(7);
        // With r = 7, a is 3^7 mod 991 and b is the generator times key^7, so the mark shows up as
        // one extra factor of g.
        EncryptedVote marked = factory.encryptVote(true, election.key, r);
        assertEquals(GENERATOR.modPow(r, PRIME), marked.getA());
        assertEquals(GENERATOR.multiply(election.key.getKey().modPow(r, PRIME)).mod(PRIME), marked.getB());
        assertEquals(GENERATOR, election.decrypt(marked));
        // An unmarked vote decrypts to g^0 = 1, whatever random value was used.
        assertEquals(BigInteger.ONE,
                     election.decrypt(factory.encryptVote(false, election.key, factory.freshRandom())));
    }

    @Test
    public void refusesARandomValueOutsideTheGroup() {
        // The prime itself is refused as a random value.
        assertThrows(IllegalArgumentException.class,
                     () -> factory.encryptVote(true, election.key, PRIME));
    }

    @Test
    public void combinedVotesEncryptTheSumOfTheMarks() {
        EncryptedVote combined =
            factory.combineVotes(factory.encryptVote(true, election.key, factory.freshRandom()),
                                 factory.encryptVote(true, election.key, factory.freshRandom()));
        // Two marks decrypt to 9 = 3^2, the generator raised to the sum 1 + 1, so combining adds
        // marks in the exponent.
        assertEquals(BigInteger.valueOf(9), election.decrypt(combined));
    }
}
