// Stand-in for the code protector's runtime. It bound the shipped native bodies of each class;
// those bodies are Java now, so there is nothing left to register.
package npdcc0;

public final class DtcLoader {
    private DtcLoader() {
    }

    public static void registerNativesForClass(int classId, Class<?> cls) {
    }
}
