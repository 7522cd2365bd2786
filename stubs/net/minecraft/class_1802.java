package net.minecraft;

/** Stand-in for Minecraft's item list (not the game's code): the two the mod names. */
public class class_1802 {
    public static final Item field_8429 = new Item("cod");
    public static final Item field_8209 = new Item("salmon");
}
