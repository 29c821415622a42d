package androidx.fragment.app;

/**
 * The app's string helper (not part of the fragment library despite its package): the data-binding
 * mappers' error messages, a text followed by the value it names.
 */
public final class c0_2 {
    private c0_2() {
    }

    public static String a(String text, Object value) {
        return text + value;
    }
}
