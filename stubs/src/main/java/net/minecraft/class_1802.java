// Stands in for the game's item list, holding only the item the mod uses.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8551 = new class_1792();
}
