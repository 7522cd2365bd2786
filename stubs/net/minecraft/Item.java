package net.minecraft;

/** Stand-in for Minecraft's item (not the game's code): a name. */
public class Item {
    final String name;

    public Item(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
