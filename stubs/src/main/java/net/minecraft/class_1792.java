// Stands in for the game's item; each item is one instance in class_1802.
package net.minecraft;

public class class_1792 {
}
