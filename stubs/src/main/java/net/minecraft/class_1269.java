// Stands in for the game's action result: field_5812 the use is taken, field_5811 it passes on.
package net.minecraft;

public enum class_1269 {
    field_5812,
    field_5811
}
