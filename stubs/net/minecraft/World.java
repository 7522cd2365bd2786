/*
 * Builds a world from text, one entity or water block per line, then ticks every live entity in
 * list order and sweeps out removed ones after each tick. At the end it prints a line for each
 * entity left. Every event prints as "[tick] name event". Block lookups know only water, and
 * World.run gives each tamed cat the first player as its owner.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Stand-in for Minecraft's server world (not the game's code): the entities of a world file, ticked
 * in order; blocks are air unless the file puts water there. Prints each event with its tick.
 */
public class World {
    public final boolean field_9236 = false;
    final List<Entity> entities = new ArrayList<>();
    final Set<class_2338> water = new HashSet<>();
    int tick;

    int add(Entity entity) {
        entities.add(entity);
        return entities.size();
    }

    void event(Entity entity, String what) {
        say(entity.name + " " + what);
    }

    private void say(String line) {
        System.out.println("[" + tick + "] " + line);
    }

    public <T extends Entity> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.removed && box.contains(entity.pos) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public void method_8406(String particle, double x, double y, double z, double vx, double vy, double vz) {
        say("world particle " + particle + " at " + new class_243(x, y, z));
    }

    public class_2680 method_8320(class_2338 pos) {
        return new class_2680(water.contains(pos));
    }

    public List<class_1657> method_18456() {
        return entities.stream().filter(entity -> entity instanceof class_1657 && !entity.removed).map(class_1657.class::cast).toList();
    }

    /** Reads a world file (see the README), ticks it, then prints a line per entity left in it. */
    public static void run(String text, int ticks) {
        World world = new World();
        String[] lines = text.split("\n");
        for (int n = 0; n < lines.length; n++) {
            String[] t = lines[n].replaceAll("#.*", "").trim().split("\\s+");
            if (t[0].isEmpty()) {
                continue;
            }
            int at = t[0].equals("item") ? 2 : 1;
            if (t.length < at + 3) {
                throw new IllegalArgumentException("line " + (n + 1) + ": expected " + t[0] + (at == 2 ? " NAME" : "") + " X Y Z");
            }
            class_243 pos = new class_243(Double.parseDouble(t[at]), Double.parseDouble(t[at + 1]), Double.parseDouble(t[at + 2]));
            List<String> flags = List.of(t).subList(at + 3, t.length);
            switch (t[0]) {
                case "cat" -> {
                    class_1451 cat = new class_1451(world, pos);
                    cat.tamed = flags.contains("tamed");
                    cat.sitting = cat.inSittingPose = flags.contains("sitting");
                    cat.sleeping = flags.contains("sleeping");
                    flags.stream().filter(f -> f.startsWith("health=")).forEach(f -> cat.health = Float.parseFloat(f.substring(7)));
                }
                case "player" -> new class_3222(world, pos);
                case "villager" -> new class_1646(world, pos, flags.contains("baby"));
                case "item" -> new class_1542(world, pos, new class_1799(switch (t[1]) {
                    case "cod" -> class_1802.field_8429;
                    case "salmon" -> class_1802.field_8209;
                    default -> new Item(t[1]);
                }));
                case "fish" -> new class_1422(world, pos);
                case "water" -> world.water.add(new class_2338((int) pos.field_1352, (int) pos.field_1351, (int) pos.field_1350));
                default -> throw new IllegalArgumentException("line " + (n + 1) + ": unknown kind " + t[0]);
            }
        }
        List<class_1657> players = world.method_18456();
        for (Entity entity : world.entities) {
            if (entity instanceof class_1451 cat && cat.tamed && !players.isEmpty()) {
                cat.owner = players.get(0);
            }
        }
        for (world.tick = 1; world.tick <= ticks; world.tick++) {
            for (Entity entity : List.copyOf(world.entities)) {
                if (!entity.removed) {
                    entity.method_5773();
                }
            }
            world.entities.removeIf(entity -> entity.removed);
        }
        System.out.println("after " + ticks + " ticks:");
        world.entities.forEach(entity -> System.out.println("  " + entity.describe()));
    }
}
