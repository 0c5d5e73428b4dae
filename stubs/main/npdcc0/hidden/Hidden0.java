// Stand-in for the code protector's runtime. Each special_clinit_N_M ran a class's moved static
// initialiser; that state is set in Java now, so each method is empty.
package npdcc0.hidden;

public final class Hidden0 {
    private Hidden0() {
    }

    public static void special_clinit_2_20(Class<?> cls) {
    }

    public static void special_clinit_3_20(Class<?> cls) {
    }

    public static void special_clinit_4_20(Class<?> cls) {
    }

    public static void special_clinit_5_20(Class<?> cls) {
    }

    public static void special_clinit_6_20(Class<?> cls) {
    }

    public static void special_clinit_7_20(Class<?> cls) {
    }

    public static void special_clinit_8_30(Class<?> cls) {
    }

    public static void special_clinit_9_30(Class<?> cls) {
    }

    public static void special_clinit_10_20(Class<?> cls) {
    }

    public static void special_clinit_11_30(Class<?> cls) {
    }

    public static void special_clinit_12_30(Class<?> cls) {
    }

    public static void special_clinit_13_30(Class<?> cls) {
    }

    public static void special_clinit_14_20(Class<?> cls) {
    }

    public static void special_clinit_15_20(Class<?> cls) {
    }

    public static void special_clinit_16_30(Class<?> cls) {
    }

    public static void special_clinit_17_20(Class<?> cls) {
    }

    public static void special_clinit_18_20(Class<?> cls) {
    }

    public static void special_clinit_19_30(Class<?> cls) {
    }

    public static void special_clinit_20_20(Class<?> cls) {
    }

    public static void special_clinit_21_30(Class<?> cls) {
    }

    public static void special_clinit_22_30(Class<?> cls) {
    }

    public static void special_clinit_23_20(Class<?> cls) {
    }

    public static void special_clinit_24_30(Class<?> cls) {
    }

    public static void special_clinit_25_20(Class<?> cls) {
    }

    public static void special_clinit_26_30(Class<?> cls) {
    }

    public static void special_clinit_27_20(Class<?> cls) {
    }

    public static void special_clinit_28_20(Class<?> cls) {
    }

    public static void special_clinit_29_20(Class<?> cls) {
    }

    public static void special_clinit_30_20(Class<?> cls) {
    }

    public static void special_clinit_31_60(Class<?> cls) {
    }

    public static void special_clinit_32_30(Class<?> cls) {
    }

    public static void special_clinit_33_30(Class<?> cls) {
    }

    public static void special_clinit_34_30(Class<?> cls) {
    }

    public static void special_clinit_35_20(Class<?> cls) {
    }

    public static void special_clinit_36_30(Class<?> cls) {
    }

    public static void special_clinit_37_30(Class<?> cls) {
    }

    public static void special_clinit_38_30(Class<?> cls) {
    }

    public static void special_clinit_39_00(Class<?> cls) {
    }
}
