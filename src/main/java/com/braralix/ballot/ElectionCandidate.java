/*
 * Value object for a candidate with a required name, party and id, compared field by field.
 */
package com.braralix.ballot;

import java.util.Objects;

public class ElectionCandidate
{
    public final String name;
    public final String party;
    public final String id;

    public ElectionCandidate(final String the_name,
                             final String the_party,
                             final String the_id)
    {
        this.name = Objects.requireNonNull(the_name);
        this.party = Objects.requireNonNull(the_party);
        this.id = Objects.requireNonNull(the_id);
    }

    @Override
    public boolean equals(final Object the_other)
    {
        boolean result = false;
        if (the_other instanceof ElectionCandidate)
        {
            final ElectionCandidate ec = (ElectionCandidate)the_other;
            result = this.name.equals(ec.name) && 
                     this.party.equals(ec.party) &&
                     this.id.equals(ec.id);
        }
        return result;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(this.name, this.party, this.id);
    }

    @Override
    public String toString()
    {
        // Yields text shaped like "N (P) [id = 7]"; ElectionPosition.toString embeds this form for
        // candidate positions.
        return this.name + " (" + this.party + ") [id = " + this.id+ "]";
    }
}
