package net.minecraft;

/** Stand-in for Minecraft's item stack (not the game's code). */
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    final Item item;
    final int count;

    public class_1799(Item item) {
        this(item, 1);
    }

    public class_1799(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * The empty stack gives null here, but the game's stack gives air.
     */
    public Item method_7909() {
        return item;
    }

    @Override
    public String toString() {
        return count == 0 ? "nothing" : item + " x" + count;
    }
}
