/*
 * Describes one contest in one of two shapes, chosen by the constructor: a candidate contest with
 * a seat count and a candidate list, or a yes/no question with a description. Fields that a shape
 * does not use stay null, so type tells which fields are valid. equals and hashCode branch on type
 * to compare only that shape's fields.
 */
package com.braralix.ballot;

import com.braralix.util.Initializers;

import java.util.List;
import java.util.Objects;

public final class ElectionContest
{
    public final ElectionContestName name;
    /**
     * Boxed so it can be null for yes/no contests; the int argument is autoboxed in the candidate
     * constructor.
     */
    public final Integer seats;
    public final List<ElectionCandidate> candidates;
    /**
     * Fixed at false for every instance, yet still compared in equals and hashed.
     */
    public final boolean allow_write_ins = false;
    public final ElectionContestType type;
    public final String description;
    

    public ElectionContest(final ElectionContestName the_name,
                           final int the_seats,
                           final List<ElectionCandidate> the_candidates)
    {
        this.name = Objects.requireNonNull(the_name);
        this.seats = the_seats;
        this.type = ElectionContestType.CANDIDATE;
        this.candidates = Initializers.unmodifiableRequireNonNullList(the_candidates);
        this.description = null;
    }

    public ElectionContest(final ElectionContestName the_name,
                           final String the_description)
    {
        this.name = Objects.requireNonNull(the_name);
        this.type = ElectionContestType.YES_NO;
        // Code that reads candidates or seats has to check type first, as
        // ElectionBallot.getElectionPositions does.
        this.candidates = null;
        this.seats = null;
        this.description = Objects.requireNonNull(the_description);
    }

    @Override
    public boolean equals(final Object the_other)
    {
        boolean result = false;
        if (the_other instanceof ElectionContest)
        {
            final ElectionContest ec = (ElectionContest)the_other;
            // The branch follows this object's type; the check after it makes contests of
            // different types unequal even when the branch's fields match.
            if (this.type == ElectionContestType.YES_NO)
            {
                result = this.name.equals(ec.name) &&
                         this.description.equals(ec.description);
            }
            else
            {
                result = this.name.equals(ec.name) &&
                         this.seats.equals(ec.seats) &&
                         this.candidates.equals(ec.candidates) &&
                         this.allow_write_ins == ec.allow_write_ins;
            }
            result &= this.type == ec.type;
        }
        return result;
    }

    @Override
    public int hashCode()
    {
        // Each branch hashes the same fields its equals branch compares, keeping equal contests at
        // equal hashes.
        return this.type == ElectionContestType.YES_NO ?
               Objects.hash(this.name, this.description) :
               Objects.hash(this.name, this.seats, this.candidates, this.allow_write_ins);
    }
}
