/*
 * Holds seven public static int arrays of identifiers, each assigned once in the static
 * initializer when the class first loads.
 */
package com.huawei.ads;

public final class R$styleable {
    /**
     * These fields are not final, so other code may replace an array or change its elements after
     * loading.
     */
    public static int[] firstAttrSet;
    public static int[] secondAttrSet;
    public static int[] thirdAttrSet;
    public static int[] fourthAttrSet;
    public static int[] fifthAttrSet;
    public static int[] sixthAttrSet;
    public static int[] seventhAttrSet;

    static {
        // Each array lists its values in ascending order; this one and the seventh both start with
        // the same value.
        R$styleable.firstAttrSet = new int[] { 16843173, 16843551, 2130903080 };
        R$styleable.secondAttrSet = new int[] { 2130903462, 2130903827 };
        R$styleable.thirdAttrSet = new int[] { 16842931, 2130903574, 2130903575, 2130903576, 2130903621, 2130903630, 2130903631 };
        R$styleable.fourthAttrSet = new int[] { 2130903386, 2130903387, 2130903388, 2130903389, 2130903390, 2130903391 };
        R$styleable.fifthAttrSet = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903384, 2130903392, 2130903393, 2130903394, 2130903959 };
        R$styleable.sixthAttrSet = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        R$styleable.seventhAttrSet = new int[] { 16843173, 16844052 };
    }
}
