package com.braralix.ballot.derived;

import com.braralix.ballot.ElectionBallot;

/**
 * Any kind of ballot which is derived from an {@link ElectionBallot}.
 * A {@link DerivedBallot} can be converted back to an
 * {@link ElectionBallot} if and only if it has the same number
 * of {@link ElectionPosition} entries, and has the same naming
 * for each {@link ElectionPosition} entry.
 */
public interface DerivedBallot {
    /**
     * Returns whether or not this ballot is derived from the given
     * {@link ElectionBallot}, that is, whether or not this ballot
     * contains the same {@link ElectionPosition} keys as the given
     * ballot.
     */
    public boolean isDerivedFrom(ElectionBallot the_election_ballot);
}
