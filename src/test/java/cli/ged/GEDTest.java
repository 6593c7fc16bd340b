/*
 * Runs GED's main on example/graphs.txt against itself and checks the output: without a flag,
 * sixteen tab-separated lines on stdout whose last field ascends from 0.0 to 5.0; with --runtime,
 * sixteen integer lines in the file named by the second argument.
 */
package cli.ged;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

public class GEDTest {

    @Test
    public void printsPairsSortedByDistance() throws Exception {
        // Saved so the finally block restores stdout even when main throws.
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        try {
            GED.main(new String[] {"example/graphs.txt", "example/graphs.txt"});
        } finally {
            System.setOut(stdout);
        }
        assertEquals("3\t3\t3\t3\t0.0\n3\t2\t3\t2\t0.0\n3\t3\t3\t3\t0.0\n1\t0\t1\t0\t0.0\n"
                + "3\t3\t3\t2\t1.0\n3\t2\t3\t3\t1.0\n3\t2\t3\t3\t1.0\n3\t3\t3\t2\t1.0\n"
                + "3\t3\t3\t3\t2.0\n3\t3\t3\t3\t2.0\n3\t2\t1\t0\t4.0\n1\t0\t3\t2\t4.0\n"
                + "3\t3\t1\t0\t5.0\n3\t3\t1\t0\t5.0\n1\t0\t3\t3\t5.0\n1\t0\t3\t3\t5.0\n", out.toString());
    }

    @Test
    public void writesOneTimingPerPair() throws Exception {
        File times = File.createTempFile("times", ".txt");
        times.deleteOnExit();
        GED.main(new String[] {"example/graphs.txt", times.getPath(), "--runtime"});
        List<String> lines = Files.readAllLines(times.toPath());
        assertEquals(16, lines.size());
        for (String line : lines) {
            // Parsed only so that a non-integer line fails the test.
            Long.parseLong(line);
        }
    }
}
