// Stands in for the game's text renderer; class_332 draws the text with a plain font.
package net.minecraft;

public class class_327 {
}
