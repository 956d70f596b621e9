/*
 * Builds one shared election from a county name: the same ballot, params and factory each time,
 * but with ten fresh trustee key pairs per instance. While making the keys it also keeps the sum
 * of all private keys, so tests can decrypt a vote directly. It also provides helpers that build
 * ElectionPosition values equal to the ballot's own, for lookups in marked and encrypted ballots.
 */
package com.braralix;

import com.braralix.ballot.ElectionBallot;
import com.braralix.ballot.ElectionBallotStyle;
import com.braralix.ballot.ElectionCandidate;
import com.braralix.ballot.ElectionContest;
import com.braralix.ballot.ElectionContestName;
import com.braralix.ballot.ElectionCounty;
import com.braralix.ballot.ElectionDistrict;
import com.braralix.ballot.ElectionName;
import com.braralix.ballot.ElectionPosition;
import com.braralix.ballot.ElectionPrecinct;
import com.braralix.ballot.ElectionYesNoValue;
import com.braralix.crypto.EncryptionFactory;
import com.braralix.crypto.data.EncryptedVote;
import com.braralix.crypto.key.AggregatePublicKey;
import com.braralix.crypto.key.KeyPair;
import com.braralix.crypto.key.PrivateKey;
import com.braralix.crypto.key.PublicKey;
import com.braralix.settings.ElectionParams;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The election the tests share: a mayor contest of three candidates and a yes/no measure, with
 * ten trustees whose private keys add up to the secret that decrypts a vote.
 */
public final class TestElection {
    /**
     * Tests check factory output against these, for example 3^5 mod 991 = 243, so they must match
     * the group the factory takes from the params.
     */
    public static final BigInteger PRIME = BigInteger.valueOf(991);
    public static final BigInteger GENERATOR = BigInteger.valueOf(3);

    public final ElectionName name;
    public final ElectionContestName mayor = new ElectionContestName("Mayor", "City", "mayor", "d1");
    public final ElectionContestName measure = new ElectionContestName("Measure 1", "State", "m1", "d1");
    public final List<ElectionCandidate> candidates =
        Arrays.asList(new ElectionCandidate("Ada Lee", "Blue", "c1"),
                      new ElectionCandidate("Ben Ortiz", "Green", "c2"),
                      new ElectionCandidate("Cy Park", "Red", "c3"));
    public final ElectionBallot ballot;
    public final ElectionParams params;
    public final EncryptionFactory factory;
    public final List<KeyPair> trustees = new ArrayList<>();
    public final List<PublicKey> public_keys = new ArrayList<>();
    public final AggregatePublicKey key;
    /**
     * Sum of the trustees' private keys, not reduced by any modulus; decrypt reads it and nothing
     * else does.
     */
    private BigInteger secret = BigInteger.ZERO;

    /**
     * The county only changes the election name, so instances with different counties have ballots
     * that do not count as the same election.
     */
    public TestElection(String the_county) {
        name = new ElectionName("General", "OR", new ElectionCounty("41047", the_county), "2026-11-03");
        ballot = new ElectionBallot(name,
            Arrays.asList(new ElectionDistrict("d1", "City")),
            Arrays.asList(new ElectionPrecinct("p1", "North")),
            Arrays.asList(new ElectionBallotStyle("s1", Arrays.asList("p1"), Arrays.asList("d1"))),
            Arrays.asList(new ElectionContest(mayor, 1, candidates),
                          new ElectionContest(measure, "Fund the library")));
        params = new ElectionParams(ballot);
        factory = new EncryptionFactory(params);
        // Trustee i's public key is added to public_keys at index i, and its private key is added
        // into secret, keeping both lists and the sum in step.
        for (int i = 0; i < params.getTrusteeCount(); i++) {
            PrivateKey private_key = new PrivateKey(factory.freshRandom());
            trustees.add(new KeyPair(factory.generatePublicKey(private_key), private_key));
            public_keys.add(trustees.get(i).getPublicKey());
            secret = secret.add(private_key.getValue());
        }
        // Computed only after all ten keys exist, since the factory needs the full list.
        key = factory.computeAggregateKey(public_keys);
    }

    public ElectionPosition yes() {
        return new ElectionPosition(ElectionYesNoValue.YES, measure, name);
    }

    /**
     * Builds a value equal to the ballot's own mayor position for candidates index 0 to 2; any
     * other index fails in List.get.
     */
    public ElectionPosition candidate(int the_index) {
        return new ElectionPosition(candidates.get(the_index), mayor, name);
    }

    /** b * a^(-x) mod p, with x the sum of the trustees' private keys: g^m for a mark m. */
    public BigInteger decrypt(EncryptedVote the_vote) {
        // With key = g^x, a = g^r and b = g^m·g^(xr), the product b·a^(−x) leaves g^m. For
        // example, x = 5 and r = 7 give back 3 for a mark and 1 for no mark.
        return the_vote.getB().multiply(the_vote.getA().modPow(secret.negate(), PRIME)).mod(PRIME);
    }
}
