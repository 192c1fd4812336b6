/*
 * Runs main.main end to end with *out* captured: the example input routed on two threads with -p
 * printing the maze, and the usage text for bad argument lists.
 */
package labyrinth;

import static labyrinth.Clj.out;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MainTest {
    @Test
    void routesTheExampleOnTwoThreadsAndPrintsTheMaze() {
        String printed = out(() -> main.main(new String[] {"-i", "inputs/example.txt", "-t", "2", "-p"}));
        assertTrue(printed.contains("Threads         = 2\n"), printed);
        assertTrue(printed.contains("Paths routed    = 6\n"), printed);
        assertTrue(printed.contains("[z = 1]\n"), printed);
        assertTrue(printed.endsWith("Verification passed.\n"), printed);
    }

    @Test
    void noInputAnUnknownOptionOrACountBelowOnePrintsTheUsage() {
        // Missing -i, an unknown -q, a dangling -i, and a 0 given to -x or -t must each print the
        // usage.
        for (String[] args : new String[][] {{}, {"-t", "2"}, {"-i", "inputs/example.txt", "-q"}, {"-i"},
                                             {"-i", "inputs/example.txt", "-x", "0"}, {"-i", "inputs/example.txt", "-t", "0"}}) {
            String printed = out(() -> main.main(args));
            assertTrue(printed.startsWith("Usage: ") && printed.contains("-p "), printed);
        }
    }
}
