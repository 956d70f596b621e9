/*
 * Holds one election's ballot: its name plus the lists of districts, precincts, ballot styles and
 * contests. The name must be non-null, and each list passes through
 * Initializers.unmodifiableRequireNonNullList before it is stored. getElectionPositions flattens
 * the contests into every choice a voter could mark, tagging each choice with its contest name and
 * this ballot's election name. equals and hashCode cover all five fields.
 */
package com.braralix.ballot;

import com.braralix.util.Initializers;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class ElectionBallot
{
    public final ElectionName name;
    public final List<ElectionDistrict> districts;
    public final List<ElectionPrecinct> precincts;
    public final List<ElectionBallotStyle> ballot_styles;
    public final List<ElectionContest> contests;

    public ElectionBallot(final ElectionName the_name,
                          final List<ElectionDistrict> the_districts,
                          final List<ElectionPrecinct> the_precincts,
                          final List<ElectionBallotStyle> the_ballot_styles,
                          final List<ElectionContest> the_contests)
    {
        this.name = Objects.requireNonNull(the_name);
        this.districts = Initializers.unmodifiableRequireNonNullList(the_districts);
        this.precincts = Initializers.unmodifiableRequireNonNullList(the_precincts);
        this.ballot_styles = Initializers.unmodifiableRequireNonNullList(the_ballot_styles);
        this.contests = Initializers.unmodifiableRequireNonNullList(the_contests);
    }

    /**
     * Builds a fresh HashSet on each call, so the caller owns the result. Duplicates collapse
     * through ElectionPosition's equals and hashCode. Example: one yes/no contest plus a candidate
     * contest with 3 candidates gives 2 + 3 = 5 positions.
     */
    public Set<ElectionPosition> getElectionPositions()
    {
        final Set<ElectionPosition> positions = new HashSet<>();
        this.contests.forEach(c -> {
            // The type decides which fields are filled: a yes/no contest has null candidates, so
            // it must not reach the candidate loop.
            if (c.type == ElectionContestType.YES_NO)
            {
                positions.add(new ElectionPosition(ElectionYesNoValue.NO, c.name, this.name));
                positions.add(new ElectionPosition(ElectionYesNoValue.YES, c.name, this.name));
            }
            else
            {
                c.candidates.forEach(cand -> {
                    positions.add(new ElectionPosition(cand, c.name, this.name));
                });
            }
        });
        return positions;
    }

    @Override
    public boolean equals(final Object the_other)
    {
        boolean result = false;
        if (the_other instanceof ElectionBallot)
        {
            final ElectionBallot eb = (ElectionBallot)the_other;
            // List.equals is order-sensitive, so the same contests in a different order make the
            // ballots unequal.
            result = this.name.equals(eb.name) &&
                     this.districts.equals(eb.districts) &&
                     this.precincts.equals(eb.precincts) &&
                     this.ballot_styles.equals(eb.ballot_styles) &&
                     this.contests.equals(eb.contests);
        }
        return result;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same five fields that equals compares, so equal ballots hash alike.
        return Objects.hash(this.name,
                            this.districts,
                            this.precincts,
                            this.ballot_styles,
                            this.contests);
    }
}
