/*
 * Drives a BallotMarkingDevice built on the shared election's params and key. The tests encrypt a
 * ballot marked at one position, decrypt every position to check it, and check that a ballot from
 * another election is refused.
 */
package com.braralix.devices.ballot;

import com.braralix.TestElection;
import com.braralix.ballot.ElectionPosition;
import com.braralix.ballot.derived.EncryptedBallot;
import com.braralix.ballot.derived.MarkedBallot;

import org.junit.Test;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class BallotMarkingDeviceTest {
    private final TestElection election = new TestElection("Marion");
    private final BallotMarkingDevice device = new BallotMarkingDevice(election.params, election.key);

    /**
     * Gives every position of the given election's ballot an entry, true only at the given
     * position, so the ballot is complete for that election.
     */
    private static MarkedBallot markOnly(TestElection the_election, ElectionPosition the_position) {
        Map<ElectionPosition, Boolean> marks = new HashMap<>();
        for (ElectionPosition position : the_election.ballot.getElectionPositions()) {
            marks.put(position, position.equals(the_position));
        }
        return new MarkedBallot(marks);
    }

    @Test
    public void encryptsEachPositionOfAMarkedBallot() {
        // Marks only the second candidate, leaving four positions unmarked.
        MarkedBallot marked = markOnly(election, election.candidate(1));
        EncryptedBallot encrypted = device.encryptBallot(marked);

        assertTrue(encrypted.isDerivedFrom(device.getElectionTemplate()));
        for (ElectionPosition position : election.ballot.getElectionPositions()) {
            // A mark decrypts to the generator 3 and no mark to 1.
            BigInteger expected = marked.getPositionValue(position) ? TestElection.GENERATOR : BigInteger.ONE;
            assertEquals(position.toString(), expected, election.decrypt(encrypted.getPositionValue(position)));
        }
        // One printed line per position, five in all.
        assertEquals(5, encrypted.toString().split("\n").length);
        assertTrue(encrypted.toString().contains("General (Marion, OR)"));
    }

    @Test
    public void refusesABallotOfAnotherElection() {
        // A different county means a different election name, so the device must throw rather than
        // encrypt.
        TestElection other = new TestElection("Polk");
        assertThrows(IllegalArgumentException.class,
                     () -> device.encryptBallot(markOnly(other, other.yes())));
    }
}
