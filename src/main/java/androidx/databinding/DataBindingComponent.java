package androidx.databinding;

/**
 * The app's binding component, in generated form: the app declares no instance binding adapters,
 * so it has no getters.
 */
public interface DataBindingComponent {
}
