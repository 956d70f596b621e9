/*
 * Describes a one-district election with a mayor contest and a yes/no measure, wraps it in
 * ElectionParams, and builds the election key from one generated key per trustee. It then marks a
 * ballot and encrypts it on a BallotMarkingDevice built from the same params and key. The marks
 * are keyed by the positions the device's template lists, so the order of steps matters: params
 * and the aggregate key must exist before the device, and the device before the marks.
 */
import com.braralix.ballot.ElectionBallot;
import com.braralix.ballot.ElectionBallotStyle;
import com.braralix.ballot.ElectionCandidate;
import com.braralix.ballot.ElectionContest;
import com.braralix.ballot.ElectionContestName;
import com.braralix.ballot.ElectionCounty;
import com.braralix.ballot.ElectionDistrict;
import com.braralix.ballot.ElectionName;
import com.braralix.ballot.ElectionPosition;
import com.braralix.ballot.ElectionPrecinct;
import com.braralix.ballot.ElectionYesNoValue;
import com.braralix.ballot.derived.MarkedBallot;
import com.braralix.crypto.EncryptionFactory;
import com.braralix.crypto.key.AggregatePublicKey;
import com.braralix.crypto.key.PrivateKey;
import com.braralix.crypto.key.PublicKey;
import com.braralix.devices.ballot.BallotMarkingDevice;
import com.braralix.settings.ElectionParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describes a small election, makes the trustees' keys and the election key, marks a ballot and
 * encrypts it on a ballot-marking device. Run after the build:
 * java -cp target/classes example/BallotExample.java
 */
public class BallotExample {
    public static void main(String[] the_args) {
        ElectionName name = new ElectionName("General", "OR",
                                             new ElectionCounty("41047", "Marion"), "2026-11-03");
        // Kept in a variable so the marking loop below can match the mayor position for this
        // candidate.
        ElectionCandidate chosen = new ElectionCandidate("Ada Lee", "Blue", "c1");
        ElectionContest mayor = new ElectionContest(
            new ElectionContestName("Mayor", "City", "mayor", "d1"), 1,
            Arrays.asList(chosen,
                    new ElectionCandidate("Ben Ortiz", "Green", "c2"),
                    new ElectionCandidate("Cy Park", "Red", "c3")));
        ElectionContest measure = new ElectionContest(
            new ElectionContestName("Measure 1", "State", "m1", "d1"), "Fund the library");
        ElectionBallot ballot = new ElectionBallot(
            name, Arrays.asList(new ElectionDistrict("d1", "City")),
            Arrays.asList(new ElectionPrecinct("p1", "North")),
            Arrays.asList(new ElectionBallotStyle("s1", Arrays.asList("p1"), Arrays.asList("d1"))),
            Arrays.asList(mayor, measure));

        ElectionParams params = new ElectionParams(ballot);
        EncryptionFactory factory = new EncryptionFactory(params);
        List<PublicKey> public_keys = new ArrayList<>();
        // Draws a fresh random private key per trustee; only the public halves are kept, so
        // nothing here could decrypt the result.
        for (int i = 0; i < params.getTrusteeCount(); i++) {
            public_keys.add(factory.generatePublicKey(new PrivateKey(factory.freshRandom())));
        }
        // The election key combines every trustee's public key; the tests show the factory rejects
        // a list of the wrong size.
        AggregatePublicKey key = factory.computeAggregateKey(public_keys);
        BallotMarkingDevice device = new BallotMarkingDevice(params, key);

        Map<ElectionPosition, Boolean> marks = new HashMap<>();
        // Every position the device knows gets an entry, so the marked ballot covers the whole
        // template and not just the chosen positions.
        for (ElectionPosition position : device.getElectionTemplate().getElectionPositions()) {
            // True only for the mayor position of the chosen candidate and the YES position of the
            // measure. The other two candidates and the measure's NO position stay false, giving
            // two true and three false.
            marks.put(position, chosen.equals(position.candidate)
                                || position.yes_no == ElectionYesNoValue.YES);
        }
        MarkedBallot marked = new MarkedBallot(marks);

        System.out.println("Marked ballot:");
        System.out.print(marked);
        System.out.println("Encrypted ballot:");
        // Prints each position's encrypted pair rather than the mark, so the two printouts line up
        // position by position.
        System.out.print(device.encryptBallot(marked));
    }
}
