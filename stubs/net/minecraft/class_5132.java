package net.minecraft;

/** Stand-in for Minecraft's attribute container (not the game's code): only the builder's type. */
public class class_5132 {
    public static class class_5133 {
    }
}
