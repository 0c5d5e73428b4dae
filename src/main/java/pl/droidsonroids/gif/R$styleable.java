/*
 * Holds two static two-element int arrays, initialized inline at class load.
 */
package pl.droidsonroids.gif;

public final class R$styleable {
    public static int[] firstAttrSet = new int[] { 2130903400, 2130903436 };
    public static int[] secondAttrSet = new int[] { 2130903397, 2130903657 };
}
