package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's villager (not the game's code): a passive entity with an inventory. */
public class class_1646 extends class_1296 {
    final Inventory inventory = new Inventory();

    class_1646(World world, class_243 pos, boolean baby) {
        super(world, "villager", pos, 20);
        this.baby = baby;
    }

    public Inventory method_35199() {
        return inventory;
    }

    /** The villager's inventory: a count per item. */
    public class Inventory {
        final Map<Item, Integer> counts = new LinkedHashMap<>();

        public void method_5491(class_1799 stack) {
            counts.merge(stack.item, stack.count, Integer::sum);
            event("inventory gets " + stack);
        }

        public int method_18861(Item item) {
            return counts.getOrDefault(item, 0);
        }

        public void method_20631(Item item, int count) {
            counts.merge(item, -count, Integer::sum);
            event("inventory loses " + item + " x" + count);
        }
    }
}
