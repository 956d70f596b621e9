/*
 * Names a contest by its name, section, id and district id, all required non-null and all used in
 * equals and hashCode. It serves as the contest key inside ElectionContest and ElectionPosition.
 */
package com.braralix.ballot;

import java.util.Objects;

public class ElectionContestName
{
    public final String name;
    public final String section;
    public final String id;
    public final String district_id;

    public ElectionContestName(final String the_name,
                               final String the_section,
                               final String the_id,
                               final String the_district_id)
    {
        this.name = Objects.requireNonNull(the_name);
        this.section = Objects.requireNonNull(the_section);
        this.id = Objects.requireNonNull(the_id);
        this.district_id = Objects.requireNonNull(the_district_id);
    }

    @Override
    public boolean equals(final Object the_other)
    {
        boolean result = false;
        if (the_other instanceof ElectionContestName)
        {
            final ElectionContestName ecn = (ElectionContestName)the_other;
            result = this.name.equals(ecn.name) &&
                     this.section.equals(ecn.section) &&
                     this.id.equals(ecn.id) &&
                     this.district_id.equals(ecn.district_id);
        }
        return result;
    }
    @Override
    public int hashCode()
    {
        return Objects.hash(this.name, this.section, this.id, this.district_id);
    }

    @Override
    public String toString()
    {
        // Shows only name and section, so contest names that differ only in id or district id
        // print the same while comparing unequal.
        return this.name + " (" + this.section + ")"; 
    }

}
