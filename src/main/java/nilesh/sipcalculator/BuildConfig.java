package nilesh.sipcalculator;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
