/*
 * Holds one encrypted vote per election position in a single map, and checks that map's key set
 * against a ballot template. Equality, hashing and the text form all come from that one map.
 */
package com.braralix.ballot.derived;

import com.braralix.ballot.ElectionBallot;
import com.braralix.ballot.ElectionPosition;
import com.braralix.crypto.data.EncryptedVote;
import com.braralix.util.Initializers;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * An {@link EncryptedBallot} is an {@link ElectionBallot} which has been
 * marked with encrypted {@link EncryptedVote} values for every single
 * {@link ElectionPosition} included on the {@link ElectionBallot}.<br>
 * <br>
 * {@link EncryptedBallot} is immutable.
 */
public class EncryptedBallot implements DerivedBallot {
    /**
     * Holds whatever the Initializers helper returns for the given map; every method reads from
     * it, and nothing in this class writes to it after construction.
     */
    private final Map<ElectionPosition, EncryptedVote> positions;

    public EncryptedBallot(Map<ElectionPosition, EncryptedVote> the_positions) {
        positions = Initializers.unmodifiableRequireNonNullMap(the_positions);
    }

    public Set<ElectionPosition> getAllPositions() {
        return positions.keySet();
    }

    public EncryptedVote getPositionValue(ElectionPosition the_position) {
        return positions.get(the_position);
    }

    @Override
    public boolean isDerivedFrom(ElectionBallot the_election_ballot) {
        // Set equality ignores order but needs the same count and the same names. A ballot that is
        // missing a position, has an extra one, or has a renamed one returns false.
        return positions.keySet().equals(the_election_ballot.getElectionPositions());
    }

    @Override
    public boolean equals(Object the_other) {
        boolean result = false;

        if (the_other instanceof EncryptedBallot) {
            EncryptedBallot eb = (EncryptedBallot)the_other;
            // Map equality compares entries, not map types, so two ballots holding the same
            // positions and votes are equal even if built from different map implementations.
            result = positions.equals(eb.positions);
        }

        return result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(positions);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Produces one "position = vote" line per entry, in the map's iteration order; an empty
        // map yields an empty string.
        for (ElectionPosition position : positions.keySet()) {
            sb.append(position.toString());
            sb.append(" = ");
            sb.append(positions.get(position).toString());
            sb.append('\n');
        }

        return sb.toString();
    }
}
