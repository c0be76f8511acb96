package androidx.databinding;

/**
 * The app declares no instance binding adapters, so the component has no getters. The runtime
 * library only refers to this type; it does not ship it.
 */
public interface DataBindingComponent {
}
