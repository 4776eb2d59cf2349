package androidx.databinding;

/**
 * The component type the hand-kept bindings take; the data-binding compiler would generate it.
 * The app has no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
