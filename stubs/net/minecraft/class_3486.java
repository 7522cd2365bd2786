package net.minecraft;

/** Stand-in for Minecraft's fluid tags (not the game's code). */
public class class_3486 {
    public static final Object field_15517 = "water";
}
