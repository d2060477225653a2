// Stand-in for kotlin-stdlib's internal JDK 8 platform implementations (an obfuscated name): the
// Android SDK level it reads from android.os.Build.VERSION by reflection, null off Android.
package vh;

public class a_2 {
    public static final class a_3 {
        public static final Integer a = sdkVersion();

        private static Integer sdkVersion() {
            try {
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                return value instanceof Integer ? (Integer) value : null;
            } catch (Throwable unknown) {
                return null;
            }
        }
    }
}
