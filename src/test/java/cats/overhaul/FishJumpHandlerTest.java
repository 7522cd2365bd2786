/*
 * Checks a fish on its own: on land it jumps on ticks 140 and 280 and prints a particle every
 * tick, and when surrounded by water it jumps without particles.
 */
package cats.overhaul;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class FishJumpHandlerTest {
    @Test
    void fishOnLandJumpsEvery140TicksAndSplashesEveryTick() throws Exception {
        String out = Worlds.run("fish 0.5 64 0.5\n", 300);
        // 300 ticks hold two multiples of 140, so there are two jumps.
        assertEquals(List.of("[140] fish#1 jumps", "[280] fish#1 jumps"), Worlds.lines(out, "jumps"));
        List<String> pushes = Worlds.lines(out, "gets velocity");
        assertEquals(2, pushes.size());
        // Each push is one of two fixed sideways velocities, printed as it is added.
        pushes.forEach(line -> assertTrue(line.endsWith("(0.50, 0.00, -0.30)") || line.endsWith("(-0.30, 0.00, 0.50)"), line));
        // One particle line prints per tick, for all 300 ticks.
        assertEquals(300, Worlds.lines(out, "world particle field_18306").size());
    }

    @Test
    void fishInWaterJumpsWithoutSplashing() throws Exception {
        StringBuilder world = new StringBuilder("fish 0.5 64 0.5\n");
        // Nine water blocks at y 64 around the fish's own block (0, 64, 0).
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                world.append("water ").append(x).append(" 64 ").append(z).append('\n');
            }
        }
        String out = Worlds.run(world.toString(), 200);
        assertEquals(List.of("[140] fish#1 jumps"), Worlds.lines(out, "jumps"));
        assertEquals(List.of(), Worlds.lines(out, "particle"));
    }
}
