/*
 * The two contest kinds, each carrying a lowercase label.
 */
package com.braralix.ballot;

public enum ElectionContestType
{
    CANDIDATE("candidate"),
    YES_NO("yesno");

    public final String label;

    private ElectionContestType(final String the_label)
    {
        this.label = the_label;
    }
}
