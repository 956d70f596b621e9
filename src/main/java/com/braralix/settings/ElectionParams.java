package com.braralix.settings;

import com.braralix.ballot.ElectionBallot;
import com.braralix.crypto.MultiplicativeSubgroup;

import java.util.Objects;

/**
 * Represents the parameters of an election. 
 */
public class ElectionParams {
    private static final long DEFAULT_TRUSTEES = 10;
    private static final long DEFAULT_THRESHOLD = 10;
    private static final long DEFAULT_PRIME = 991;
    private static final long DEFAULT_GENERATOR = 3;
    
    private final long trustee_count;
    private final long threshold;
    private final MultiplicativeSubgroup group;
    private final ElectionBallot election_ballot;
    
    /**
     * Create an election parameters object
     * @param the_election_ballot The described ballot
     */
    public ElectionParams(final ElectionBallot the_election_ballot) {
        // Every instance gets the same default counts and group, so two parameter objects can
        // differ only in their ballot.
        trustee_count = DEFAULT_TRUSTEES;
        threshold = DEFAULT_THRESHOLD;
        group = new MultiplicativeSubgroup(DEFAULT_PRIME, DEFAULT_GENERATOR);
        // A null ballot throws NullPointerException here, so equals and hashCode can use
        // election_ballot without a null check.
        election_ballot = Objects.requireNonNull(the_election_ballot);
    }

    /**
     * Get trustee count
     * @return The trustee count
     */
    public long getTrusteeCount() {
        return trustee_count;
    }

    /**
     * Get threshold
     * @return The threshold
     */
    public long getThreshold() {
        return threshold;
    }

    /**
     * Get multiplicative subgroup
     * @return The mutliplicative subgroup
     */
    public MultiplicativeSubgroup getGroup() {
        return group;
    }

    /**
     * Get the ballot
     * @return The ballot
     */
    public ElectionBallot getElectionBallot() {
        return election_ballot;
    }

    @Override
    public boolean equals(final Object the_other) {
        boolean result = false;
        // instanceof is false for null, so equals(null) returns false.
        if (the_other instanceof ElectionParams) {
            final ElectionParams ep = (ElectionParams) the_other;
            result = trustee_count == ep.trustee_count
                    && threshold == ep.threshold
                    && group.equals(ep.group)
                    && election_ballot.equals(ep.election_ballot);
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects get equal hash codes.
        return Objects.hash(trustee_count, threshold, group, election_ballot);
    }
}
