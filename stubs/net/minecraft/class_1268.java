package net.minecraft;

/** Stand-in for Minecraft's hands (not the game's code). */
public enum class_1268 {
    field_5808
}
