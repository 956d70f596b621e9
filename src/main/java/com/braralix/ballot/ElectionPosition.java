/*
 * One choice a voter can mark: either a candidate or a yes/no answer, within a contest of an
 * election. Each constructor sets only one of candidate and yes_no and leaves the other null. The
 * contest and election name are always required. ElectionBallot.getElectionPositions collects
 * these into a HashSet, so equals and hashCode decide what counts as a duplicate.
 */
package com.braralix.ballot;

import com.braralix.util.EqualsHelper;

import java.util.Objects;

public class ElectionPosition
{
    public final ElectionCandidate candidate;
    public final ElectionYesNoValue yes_no;
    public final ElectionContestName contest;
    public final ElectionName election_name;

    public ElectionPosition(final ElectionCandidate the_candidate,
                            final ElectionContestName the_contest,
                            final ElectionName the_election_name)
    {
        this.candidate = Objects.requireNonNull(the_candidate);
        this.contest = Objects.requireNonNull(the_contest);
        this.election_name = Objects.requireNonNull(the_election_name);
        // A null yes_no marks a candidate position; toString relies on this to pick its format.
        this.yes_no = null;
    }

    public ElectionPosition(final ElectionYesNoValue the_yesno,
                            final ElectionContestName the_contest,
                            final ElectionName the_election_name)
    {
        this.candidate = null;
        this.contest = Objects.requireNonNull(the_contest);
        this.election_name = Objects.requireNonNull(the_election_name);
        this.yes_no = Objects.requireNonNull(the_yesno);
    }

    @Override
    public boolean equals(final Object the_other)
    {
        boolean result = false;
        if (the_other instanceof ElectionPosition)
        {
            final ElectionPosition ep = (ElectionPosition)the_other;
            // The two possibly-null fields go through EqualsHelper.nullableEquals, while contest
            // and election_name are always set and compared directly.
            result = EqualsHelper.nullableEquals(this.yes_no, ep.yes_no) &&
                     EqualsHelper.nullableEquals(this.candidate, ep.candidate) &&
                     this.contest.equals(ep.contest) &&
                     this.election_name.equals(ep.election_name);
        }
        return result;
    }

    @Override
    public int hashCode()
    {
        // Objects.hash accepts the null field, which is always present in one of the two shapes.
        return Objects.hash(this.candidate,
                            this.yes_no,
                            this.contest,
                            this.election_name);
    }

    @Override
    public String toString()
    {
        String result;
        // Example: a yes position prints as "{yes [E, C]}", with E and C taken from the election
        // name and contest name toString.
        if (this.yes_no == null)
        {
            result = "{" + this.candidate + " [" + this.election_name + ", " + this.contest + "]}";
        }
        else
        {
            result = "{" + this.yes_no.label + " [" + this.election_name + ", " + this.contest + "]}";
        }
        return result;
    }
}
