/*
 * Holds two static int identifiers, assigned once when the class initializes.
 */
package com.huawei.ads;

public final class R$string {
    public static int firstStringId;
    public static int secondStringId;

    static {
        firstStringId = 2131689519;
        secondStringId = 2131689520;
    }
}
