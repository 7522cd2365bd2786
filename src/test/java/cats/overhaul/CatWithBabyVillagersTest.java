package cats.overhaul;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The cat's jobs with baby villagers: play, feeding, being carried, fleeing. */
class CatWithBabyVillagersTest {
    /** Eight baby villagers on one spot: with that many, a cod comes within about 40 ticks. */
    private static final String EIGHT_BABIES = "villager 1.5 64 0 baby\n".repeat(8);

    @Test
    void babyVillagersPlayWithTheCatAndAdultsDoNot() throws Exception {
        String out = Worlds.run("cat 0 64 0\nvillager 1.5 64 0 baby\nvillager -1.5 64 0\n", 200);
        assertEquals(List.of("[80] villager#2 sound field_19152", "[160] villager#2 sound field_19152"), Worlds.lines(out, "] villager#"));
        assertEquals(List.of("[80] cat#1 sound field_14741", "[160] cat#1 sound field_14741"), Worlds.lines(out, "field_14741"));
        assertTrue(out.contains("villager#2 at (0.90, 64.00, 0.00)") && out.contains("villager#3 at (-1.50, 64.00, 0.00)"), out);
    }

    @Test
    void playStopsAfterItsTimeWhileAVillagerStaysNear() throws Exception {
        List<String> pets = Worlds.lines(Worlds.run("cat 0 64 0\nvillager 1.5 64 0 baby\n", 1000), "cat#1 sound field_14741");
        assertFalse(pets.isEmpty());
        pets.forEach(line -> assertTrue(Integer.parseInt(line.substring(1, line.indexOf(']'))) < 600, line));
    }

    @Test
    void playTimeStartsAgainOnceNoVillagerIsNear() throws Exception {
        // The ball drifts about 1.1 blocks a bat, every 30 ticks: the cat can't come within 10 blocks
        // of the villager before tick 600, when play time is up, and does long before tick 990.
        String out = Worlds.run("cat 0 64 0 tamed\nplayer 18 64 9\nitem ball 1 64 0.5\nvillager 35 64 10 baby\n", 990);
        assertFalse(out.contains("villager#4 at (35.00, 64.00, 10.00)"), out);
    }

    @Test
    void babyVillagerFeedsTheCatACod() throws Exception {
        String out = Worlds.run("cat 0 64 0 sitting health=8\n" + "villager 8 64 0 baby\n".repeat(8), 300);
        String holder = Worlds.lines(out, "inventory gets cod x1").get(0).replaceAll(".*(villager#\\d+).*", "$1");
        assertTrue(out.contains("[CatEntityMixin] Cat corrected to standing pose: cat#1"));
        assertTrue(out.contains(holder + " inventory loses cod x1") && out.contains(holder + " holds nothing"), out);
        assertTrue(out.contains("cat#1 heals 2.0, health 10.0"));
        assertTrue(out.contains("[CatEntityMixin] Baby villager fed fish to cat: cat#1"));
    }

    @Test
    void fedCatIsCarriedFromCount200To450() throws Exception {
        String out = Worlds.run("cat 0 64 0\nplayer 5 64 5\n" + EIGHT_BABIES, 460);
        assertEquals(List.of("[200] cat#1 starts riding villager#3", "[450] cat#1 stops riding villager#3"), Worlds.lines(out, "riding"));
        assertTrue(out.contains("[450] player#2 receives packet: passengers of cat#1"));
        assertTrue(out.contains("[450] villager#3 sound field_19152"));
    }

    @Test
    void catFedAfterCount200IsCarriedAtTheNextChance() throws Exception {
        // Three babies: the cod comes near tick 100 and is fed near tick 220, after the first chance.
        String out = Worlds.run("cat 0 64 0\n" + "villager 1.5 64 0 baby\n".repeat(3), 700);
        assertEquals(List.of("[401] cat#1 starts riding villager#2", "[651] cat#1 stops riding villager#2"), Worlds.lines(out, "riding"));
    }

    @Test
    void hurtCatThatWasPickedUpFleesAndHisses() throws Exception {
        String out = Worlds.run("cat 0 64 0 health=5\n" + EIGHT_BABIES, 450);
        assertEquals(List.of("[200] cat#1 starts riding villager#2", "[201] cat#1 stops riding villager#2"), Worlds.lines(out, "riding"));
        assertTrue(out.contains("cat#1 sound field_14938"));
        // The villagers stood on the cat's +x side, so it runs along -x.
        assertTrue(out.matches("(?s).*cat#1 at \\(-[1-9]\\d\\.\\d\\d, 64\\.00, 0\\.00\\).*"), out);
    }
}
