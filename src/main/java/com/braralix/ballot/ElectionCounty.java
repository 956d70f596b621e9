/*
 * County value made of an id and a name, compared on both fields. toString returns only the name,
 * which is the form ElectionName.toString embeds.
 */
package com.braralix.ballot;

import java.util.Objects;

public final class ElectionCounty
{
    public final String id;
    public final String name;

    public ElectionCounty(final String the_id, final String the_name)
    {
        this.id = the_id;
        this.name = the_name;
    }

    @Override
    public boolean equals(final Object the_other)
    {
        boolean result = false;
        if (the_other instanceof ElectionCounty)
        {
            final ElectionCounty ec = (ElectionCounty)the_other;
            result = this.id.equals(ec.id) &&
                     this.name.equals(ec.name);
        }
        return result; 
    }

    @Override
    public int hashCode()
    {
        // Hashes the same two fields equals compares.
        return Objects.hash(this.id, this.name);
    }

    @Override
    public String toString()
    {
        return this.name;
    }
}
