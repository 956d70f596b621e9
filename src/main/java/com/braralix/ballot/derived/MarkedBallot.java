package com.braralix.ballot.derived;

import com.braralix.ballot.ElectionBallot;
import com.braralix.ballot.ElectionPosition;
import com.braralix.util.Initializers;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A {@link MarkedBallot} is an {@link ElectionBallot} which has been marked
 * with a boolean value for every single {@link ElectionPosition} included
 * on the {@link ElectionBallot}. The boolean value represents whether or not
 * the voter has cast a selection for the given {@link ElectionPosition}.<br>
 * <br>
 * {@link MarkedBallot} is immutable.
 */
public class MarkedBallot implements DerivedBallot {
    private final Map<ElectionPosition, Boolean> positions;

    public MarkedBallot(Map<ElectionPosition, Boolean> the_positions) {
        positions = Initializers.unmodifiableRequireNonNullMap(the_positions);
    }

    public Set<ElectionPosition> getAllPositions() {
        return positions.keySet();
    }

    /**
     * Unboxing the stored value means a position absent from this ballot throws
     * NullPointerException rather than returning false.
     */
    public boolean getPositionValue(ElectionPosition the_position) {
        return positions.get(the_position).booleanValue();
    }

    @Override
    public boolean isDerivedFrom(ElectionBallot the_election_ballot) {
        // Compares position sets only and ignores the marks, so an all-false ballot still counts
        // as derived.
        return positions.keySet().equals(the_election_ballot.getElectionPositions());
    }

    @Override
    public boolean equals(Object the_other) {
        boolean result = false;
        if (the_other instanceof MarkedBallot) {
            MarkedBallot mb = (MarkedBallot)the_other;
            // Equal only when both ballots mark the same positions the same way.
            result = mb.positions.equals(positions);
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

        // Line order is the map's iteration order, which this class does not fix.
        for (ElectionPosition position : positions.keySet()) {
            sb.append(position.toString());
            sb.append(" = ");
            sb.append(positions.get(position).toString());
            sb.append('\n');
        }

        return sb.toString();
    }
}
