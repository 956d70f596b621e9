/*
 * Turns a marked ballot into an encrypted one. It first checks that the ballot's positions match
 * the election template held in the params, then encrypts each position's boolean with the
 * aggregate key, drawing a new random value for each position. The factory is built from the same
 * params, so it encrypts in the group those params supply.
 */
package com.braralix.devices.ballot;

import com.braralix.ballot.ElectionBallot;
import com.braralix.ballot.ElectionPosition;
import com.braralix.ballot.derived.EncryptedBallot;
import com.braralix.ballot.derived.MarkedBallot;
import com.braralix.crypto.EncryptionFactory;
import com.braralix.crypto.data.EncryptedVote;
import com.braralix.crypto.key.AggregatePublicKey;
import com.braralix.settings.ElectionParams;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A simple device for encrypting {@link MarkedBallot} instances into
 * {@link EncryptedBallot} instances.
 */
public class BallotMarkingDevice {
    private final ElectionParams params;
    private final AggregatePublicKey key;
    private final EncryptionFactory factory;

    public BallotMarkingDevice(ElectionParams the_params,
                               AggregatePublicKey the_key) {
        params = Objects.requireNonNull(the_params);
        key = Objects.requireNonNull(the_key);
        // The factory is derived entirely from params, which is why it is left out of equals and
        // hashCode.
        factory = new EncryptionFactory(the_params);
    }

    /**
     * Gets the {@link ElectionBallot} template that should govern the
     * construction of any {@link MarkedBallot} instances.
     */
    public ElectionBallot getElectionTemplate() {
        return params.getElectionBallot();
    }

    /**
     * Encrypts a {@link MarkedBallot}, and produces an {@link EncryptedBallot}.
     */
    public EncryptedBallot encryptBallot(MarkedBallot the_ballot) {
        Objects.requireNonNull(the_ballot);

        // Any mismatch in the position set throws before encryption starts, so no partly encrypted
        // ballot is produced.
        if (!the_ballot.isDerivedFrom(params.getElectionBallot())) {
            throw new IllegalArgumentException("Ballot is from the wrong election");
        }

        Map<ElectionPosition, EncryptedVote> encrypted_positions = new HashMap<>();

        for (ElectionPosition position : the_ballot.getAllPositions()) {
            // Each position calls freshRandom separately; reusing one r would make every
            // position's first component g^r identical. freshRandom already reduces mod the prime,
            // so the value passes encryptVote's range check.
            encrypted_positions.put(position,
                                    factory.encryptVote(the_ballot.getPositionValue(position),
                                                        key,
                                                        factory.freshRandom()));
        }

        return new EncryptedBallot(encrypted_positions);
    }

    @Override
    public boolean equals(Object the_other) {
        boolean result = false;
        if (the_other instanceof BallotMarkingDevice) {
            BallotMarkingDevice bmd = (BallotMarkingDevice)the_other;
            // Two devices are equal when their key and params match, whatever state their
            // factories hold.
            result = key.equals(bmd.key) && params.equals(bmd.params);
        }

        return result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, params);
    }
}
