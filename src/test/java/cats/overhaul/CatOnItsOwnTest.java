/*
 * Runs small world texts through Worlds.run, which drives the launcher for a number of ticks and
 * returns everything printed, then checks the cat's events, picked out with Worlds.lines. Each
 * event prints as "[tick] kind#n event", where n is the entity's place in the world text, so
 * "cat#1" is the cat on the first line. The launcher's class loader is built once and reused, so
 * every run after the first goes straight to World.run.
 */
package cats.overhaul;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The cat's jobs without villagers: rest poses, its owner, dropped items, fish on land. */
class CatOnItsOwnTest {
    @Test
    void untamedCatSitsAndSometimesFallsAsleep() throws Exception {
        // 400 checks: the 5% sleep roll fails them all once in about a billion runs.
        String out = Worlds.run("cat 0 64 0\n", 200_000);
        assertTrue(out.contains("Untamed cat set to sitting pose: cat#1"));
        assertTrue(out.contains("[CatEntityMixin] Untamed cat set to sleeping pose: cat#1"));
    }

    @Test
    void tamedSittingCatSleepsAndWakesWithItsOwnerNear() throws Exception {
        // The player is the only one in the world, so World.run makes it the tamed cat's owner,
        // and it stands 2 blocks away.
        String out = Worlds.run("cat 0 64 0 tamed sitting\nplayer 2 64 0\n", 50_000);
        assertTrue(out.contains("Tamed cat set to sleeping pose: cat#1"));
        assertTrue(out.contains("Tamed cat woke up: cat#1"));
    }

    @Test
    void catSleepsWhenItsOwnerIsGoneOrBeyond40Blocks() throws Exception {
        // With the player on the first line it is player#1, and the cats are cat#2 and cat#3. Only
        // cat#3, 41 blocks away, sits and sleeps on tick 1, while the cat at 39 blocks prints no
        // pose change.
        String out = Worlds.run("player 0 64 0\ncat 39 64 0 tamed\ncat 41 64 0 tamed\n", 10);
        assertEquals(List.of("[1] cat#3 sitting true", "[1] cat#3 sleeping true"), Worlds.lines(out, "] cat#"));
        // A tamed cat in a world with no player gets no owner from World.run, so it sits and
        // sleeps on tick 1 as well.
        assertEquals(List.of("[1] cat#1 sitting true", "[1] cat#1 sleeping true"), Worlds.lines(Worlds.run("cat 0 64 0 tamed\n", 10), "] cat#"));
    }

    @Test
    void catSitsOnceItsOwnerHasStoodStillFor500Ticks() throws Exception {
        String out = Worlds.run("cat 0 64 0 tamed\nplayer 2 64 0\n", 1400);
        // The first pose change comes on tick 1000, and none other prints in 1400 ticks.
        assertEquals(List.of("[1000] cat#1 sitting true", "[1000] cat#1 sitting-pose true"), Worlds.lines(out, "] cat#"));
    }

    @Test
    void catBatsADroppedItemEvery30Ticks() throws Exception {
        String out = Worlds.run("cat 0 64 0\nitem ball 2 64 0\n", 300);
        // Only the first two sounds are checked, on ticks 30 and 60, which are 30 ticks apart.
        assertEquals(List.of("[30] cat#1 sound field_14741", "[60] cat#1 sound field_14741"), Worlds.lines(out, "sound").subList(0, 2));
        // item#2 is the ball on the second line, and a bat shows as velocity added to it.
        assertTrue(out.contains("item#2 gets velocity"));
    }

    @Test
    void onlyItemsWithin5BlocksEachWayDrawTheCat() throws Exception {
        // The ball sits 4.5 blocks off on all three axes at once, which is still within reach on
        // each of them.
        assertTrue(Worlds.run("cat 0 64 0\nitem ball 4.5 68.5 -4.5\n", 40).contains("[30] cat#1 sound field_14741"));
        String out = Worlds.run("cat 0 64 0\nitem ball 5.5 64 0\n", 40);
        assertEquals(List.of(), Worlds.lines(out, "sound"));
        // At 5.5 blocks along x the ball is out of reach, so no sound prints and the cat ends
        // where it began.
        assertTrue(out.contains("cat#1 at (0.00, 64.00, 0.00)"));
    }

    @Test
    void catEatsDroppedCodOrSalmonAndHeals() throws Exception {
        for (String fish : List.of("cod", "salmon")) {
            // The stick in range too must not make the cat eat the same fish twice.
            String out = Worlds.run("cat 0 64 0 health=5\nitem " + fish + " 2 64 0\nitem stick 3 64 0\n", 20);
            // item#2 is the fish, and leaving the world is its removal.
            assertTrue(out.contains("item#2 leaves the world"), out);
            // Health 5 plus 2.0 gives 7.0, which is under class_1451's maximum of 10.
            assertTrue(out.contains("cat#1 heals 2.0, health 7.0"), out);
            assertEquals(1, Worlds.lines(out, "heals").size(), out);
        }
    }

    @Test
    void catHuntsAFishOnLandUntilItIsKilled() throws Exception {
        String out = Worlds.run("cat 0 64 0\nfish 6.5 64 0.5\n", 60);
        // class_1422 gives a fish 3 health and each attack takes 1, so the third attack kills it
        // and no fourth follows.
        assertEquals(3, Worlds.lines(out, "cat#1 attacks fish#2").size());
        assertTrue(out.contains("fish#2 leaves the world"));
        // While the cat hunts, a baby villager does not chase it: it stops where it was sent on tick 1.
        out = Worlds.run("cat 0 64 0\nfish 9.5 64 9.5\nvillager -3 64 -3 baby\n", 30);
        // Tick 1 sends the villager from (-3, 64, -3) toward the cat at the origin. Navigation
        // stops 0.9 blocks short, at 0.9/√2 ≈ 0.64 on each axis.
        assertTrue(out.contains("villager#3 at (-0.64, 64.00, -0.64)"), out);
    }

    @Test
    void catLeavesAFishAloneWhenThereIsWaterAtOrBelowIt() throws Exception {
        // The fish at x 6.5 and z 0.5 stands in block (6, 64, 0), so the water is either its own
        // block or the one beneath it.
        for (String water : List.of("water 6 64 0\n", "water 6 63 0\n")) {
            String out = Worlds.run("cat 0 64 0\nfish 6.5 64 0.5\n" + water, 60);
            // Not a single attack may print, and the water line labels a failure.
            assertEquals(List.of(), Worlds.lines(out, "attacks"), water);
        }
    }
}
