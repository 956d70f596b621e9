package com.braralix.crypto;

import com.braralix.crypto.data.EncryptedVote;
import com.braralix.crypto.key.AggregatePublicKey;
import com.braralix.crypto.key.PrivateKey;
import com.braralix.crypto.key.PublicKey;
import com.braralix.settings.ElectionParams;
import com.braralix.util.Initializers;

import java.math.BigInteger;
import java.util.List;
import java.util.Objects;

/**
 * A class for performing all of the (relatively simple) operations that are
 * part of the encryption protocol.
 */
public class EncryptionFactory {
    private final ElectionParams params;
    private final MultiplicativeSubgroup group;

    public EncryptionFactory(ElectionParams the_params) {
        params = Objects.requireNonNull(the_params);
        group = params.getGroup();
    }

    /**
     * Returns a fresh random member of the associated group. Useful for
     * selecting the random values used during encryption.
     */
    public BigInteger freshRandom() {
        return group.freshMember();
    }

    /**
     * Returns a new {@link PublicKey} derived from the given
     * {@link PrivateKey}.
     */
    public PublicKey generatePublicKey(PrivateKey the_private_key) {
        // The public key is generator^private mod prime. For example, prime 11, generator 2 and
        // private value 3 give 8.
        return new PublicKey(params.getGroup().fromGenerator(Objects.requireNonNull(the_private_key).getValue()));
    }

    /**
     * Produces an {@link EncryptedVote} for the given boolean value
     * ("has this vote been selected?") against the aggregate key stored
     * as <code>the_k</code>, using the random value <code>the_r</code>.
     */
    public EncryptedVote encryptVote(boolean the_marked,
                                          AggregatePublicKey the_k, BigInteger the_r) {
        Objects.requireNonNull(the_k);
        Objects.requireNonNull(the_r);

        // normalize leaves the value unchanged only when 0 <= r < prime, so negative or oversized
        // values are rejected rather than reduced.
        if (!group.normalize(the_r).equals(the_r)) {
            throw new IllegalArgumentException("Random value must be between 0 and " + group.getPrime().subtract(BigInteger.ONE));
        }

        BigInteger vote;
        if (the_marked) {
            vote =
                BigInteger.ONE;
        } else {
            vote = BigInteger.ZERO;
        }

        // The mark is encoded as generator^0 = 1 or generator^1, so combined ciphertexts add marks
        // in the exponent.
        BigInteger m = group.fromGenerator(vote);

        BigInteger a = group.normalize(group.fromGenerator(the_r));

        // With prime 11, generator 2, key 8 and r 3, a marked vote gives a = 2^3 = 8 and b = 2 *
        // 8^3 mod 11 = 1.
        BigInteger b =
            group.normalize(m.multiply(the_k.getKey().modPow(the_r, group.getPrime())));

        return new EncryptedVote(a, b);
    }

    /**
     * Produces a new {@link AggregatePublicKey} from the given list of
     * {@link PublicKey}s.
     */
    public AggregatePublicKey computeAggregateKey(List<PublicKey> the_keys) {
        Initializers.requireNonNullElements(the_keys);

        // Exactly one key per trustee is required. Order does not change the product, but it does
        // affect AggregatePublicKey equality.
        if (the_keys.size() != params.getTrusteeCount()) {
            throw new IllegalArgumentException("Invalid number of public keys supplied");
        }

        BigInteger aggregate_key = BigInteger.ONE;
        for (PublicKey public_key : the_keys) {
            aggregate_key = aggregate_key.multiply(public_key.getValue());
            // Reducing after each step keeps the running product below prime squared. Keys 4 and 8
            // mod 11 give 10.
            aggregate_key = params.getGroup().normalize(aggregate_key);
        }

        return new AggregatePublicKey(the_keys, aggregate_key);
    }

    /**
     * Produces a new {@link EncryptedVote} by combining the two
     * given {@link EncryptedVote}s.
     */
    public EncryptedVote combineVotes(EncryptedVote vote_1, EncryptedVote vote_2) {
        Objects.requireNonNull(vote_1);
        Objects.requireNonNull(vote_2);

        // Multiplying the components gives (g^(r1+r2), g^(m1+m2)*k^(r1+r2)), so the result
        // encrypts the sum of the two marks.
        return new EncryptedVote(group.normalize(vote_1.getA().multiply(vote_2.getA())),
                                 group.normalize(vote_1.getB().multiply(vote_2.getB())));
    }
}
