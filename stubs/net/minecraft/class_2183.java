package net.minecraft;

/** Stand-in for Minecraft's entity anchors (not the game's code). */
public class class_2183 {
    public enum class_2184 {
        field_9851
    }
}
