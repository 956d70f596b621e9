/*
 * Checks that the shared ballot expands into its positions and that a MarkedBallot built from a
 * map over them reports its source ballot, values and printed form.
 */
package com.braralix.ballot;

import com.braralix.TestElection;
import com.braralix.ballot.derived.MarkedBallot;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ElectionBallotTest
{
    private final TestElection election = new TestElection("Marion");

    @Test
    public void listsNoAndYesForAMeasureAndOnePositionPerCandidate()
    {
        final Set<ElectionPosition> positions = this.election.ballot.getElectionPositions();
        // Three candidate positions plus YES and NO for the measure make five.
        assertEquals(5, positions.size());
        assertTrue(positions.contains(this.election.yes()));
        assertTrue(positions.contains(
            new ElectionPosition(ElectionYesNoValue.NO, this.election.measure, this.election.name)));
        for (int i = 0; i < this.election.candidates.size(); i++)
        {
            assertTrue(positions.contains(this.election.candidate(i)));
        }
    }

    @Test
    public void marksABallotAndPrintsOneLinePerPositionWithTheCountyName()
    {
        final Map<ElectionPosition, Boolean> marks = new HashMap<>();
        this.election.ballot.getElectionPositions().forEach(p -> marks.put(p, false));
        marks.put(this.election.yes(), true);
        final MarkedBallot marked = new MarkedBallot(marks);

        assertTrue(marked.isDerivedFrom(this.election.ballot));
        // Same ballot except the county, so the election name differs and the marked ballot must
        // not match it.
        assertFalse(marked.isDerivedFrom(new TestElection("Polk").ballot));
        assertTrue(marked.getPositionValue(this.election.yes()));
        assertFalse(marked.getPositionValue(this.election.candidate(0)));

        final String[] lines = marked.toString().split("\n");
        assertEquals(5, lines.length);
        for (final String line : lines)
        {
            // The printed name shows county name, state and date, not the county code.
            assertTrue(line, line.contains("General (Marion, OR), 2026-11-03"));
        }
        assertTrue(marked.toString().contains(
            "{yes [General (Marion, OR), 2026-11-03, Measure 1 (State)]} = true\n"));
        // Map.copyOf gives an unmodifiable map; the ballot must still read its values.
        assertTrue(new MarkedBallot(Map.copyOf(marks)).getPositionValue(this.election.yes()));
    }
}
