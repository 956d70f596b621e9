/*
 * District value with a required id and name; equality and hashing use both fields.
 */
package com.braralix.ballot;

import java.util.Objects;

public final class ElectionDistrict
{
    public final String id;
    public final String name;

    public ElectionDistrict(final String the_id, final String the_name)
    {
        this.id = Objects.requireNonNull(the_id);
        this.name = Objects.requireNonNull(the_name);
    }

    @Override
    public boolean equals(final Object the_other)
    {
        boolean result = false;
        if (the_other instanceof ElectionDistrict)
        {
            final ElectionDistrict ed = (ElectionDistrict)the_other;
            // Both fields must match, so two districts with the same id but different names are
            // unequal.
            result = this.id.equals(ed.id) &&
                     this.name.equals(ed.name);
        }
        return result; 
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(this.id, this.name);
    }
}
