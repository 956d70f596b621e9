/*
 * Value object naming a ballot style by id together with the precinct ids and district ids it
 * covers; equals and hashCode use all three fields.
 */
package com.braralix.ballot;

import com.braralix.util.Initializers;

import java.util.List;
import java.util.Objects;

public final class ElectionBallotStyle
{
    public final String id;
    public final List<String> precinct_ids;
    public final List<String> district_ids;

    public ElectionBallotStyle(final String the_id,
                               final List<String> the_precinct_ids,
                               final List<String> the_district_ids)
    {
        this.id = Objects.requireNonNull(the_id);
        // The id lists are compared as lists, so their order and any repeated entries affect
        // equality.
        this.precinct_ids = Initializers.unmodifiableRequireNonNullList(the_precinct_ids);
        this.district_ids = Initializers.unmodifiableRequireNonNullList(the_district_ids);
    }


    @Override
    public boolean equals(final Object the_other)
    {
        boolean result = false;
        if (the_other instanceof ElectionBallotStyle)
        {
            final ElectionBallotStyle ebs = (ElectionBallotStyle)the_other;
            result = this.id.equals(ebs.id) &&
                     this.precinct_ids.equals(ebs.precinct_ids) &&
                     this.district_ids.equals(ebs.district_ids);
        }
        return result;
    }

    @Override
    public int hashCode() { return Objects.hash(this.id, this.precinct_ids, this.district_ids); }

}
