/*
 * Identifies an election by name, state, county and date, all required non-null. The date is kept
 * as a string and compared as text. Every ElectionPosition carries one, so positions from
 * different elections never compare equal even when contest and candidate match.
 */
package com.braralix.ballot;

import java.util.Objects;

public class ElectionName
{
    public final String name;
    public final String state;
    public final ElectionCounty county;
    public final String date;

    public ElectionName(final String the_name,
                        final String the_state,
                        final ElectionCounty the_county,
                        final String the_date)
    {
        this.name = Objects.requireNonNull(the_name);
        this.state = Objects.requireNonNull(the_state);
        this.county = Objects.requireNonNull(the_county);
        this.date = Objects.requireNonNull(the_date);
    }

    @Override
    public boolean equals(final Object the_other)
    {
        boolean result = false;
        if (the_other instanceof ElectionName)
        {
            final ElectionName en = (ElectionName)the_other;
            result = this.name.equals(en.name) &&
                     this.state.equals(en.state) &&
                     this.county.equals(en.county) &&
                     this.date.equals(en.date);
        }
        return result;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(this.name, this.state, this.county, this.date);
    }

    @Override
    public String toString()
    {
        // Produces text shaped like "N (C, S), D", where C is the county name from
        // ElectionCounty.toString.
        return this.name + " (" + this.county + ", " + this.state + "), " + this.date;
    }
}
