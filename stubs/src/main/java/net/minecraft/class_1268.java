// Stands in for the game's hands: field_5808 is the main hand, field_5810 the other.
package net.minecraft;

public enum class_1268 {
    field_5808,
    field_5810
}
