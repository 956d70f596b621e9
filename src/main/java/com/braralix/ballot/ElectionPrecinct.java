/*
 * Precinct value with a required id and name; equality and hashing use both fields.
 */
package com.braralix.ballot;

import java.util.Objects;

public final class ElectionPrecinct
{
    public final String id;
    public final String name;

    public ElectionPrecinct(final String the_id, final String the_name)
    {
        this.id = Objects.requireNonNull(the_id);
        this.name = Objects.requireNonNull(the_name);
    }

    @Override
    public boolean equals(final Object the_other)
    {
        boolean result = false;
        if (the_other instanceof ElectionPrecinct)
        {
            final ElectionPrecinct ep = (ElectionPrecinct)the_other;
            // Both fields must match, so a precinct with the same id but another name is unequal.
            result = this.id.equals(ep.id) &&
                     this.name.equals(ep.name);
        }
        return result; 
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(this.id, this.name);
    }
}
