/*
 * The two answers to a yes/no contest; the lowercase label is the text ElectionPosition.toString
 * prints.
 */
package com.braralix.ballot;

public enum ElectionYesNoValue
{
    YES("yes"),
    NO("no");

    public final String label;

    private ElectionYesNoValue(final String the_label)
    {
        this.label = the_label;
    }
}
